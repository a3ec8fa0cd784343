/*
 * Exposes MyXPopupUtils' popup routines as top-level Kotlin functions and Context extensions, and
 * each one forwards straight to MyXPopupUtils with the same arguments. The file-level JvmName
 * gives Java callers a single facade class, XPopupUtilsKt. showPopup, showPop, showRatioPopup and
 * showXPopup all reach showDefaultPopup.
 */
@file:JvmName("XPopupUtilsKt")

package app.popup.animation

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * MyXPopupUtils as top-level functions (`showDefaultPopup(context, popup)` or
 * `context.showDefaultPopup(popup)`), and as the Java facade XPopupUtilsKt.
 */

fun showSimplePopup(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showSimplePopup(context, xpopup)

/**
 * Without a new JVM name, this extension would compile to static showSimplePopup(Context,
 * BasePopupView), the same signature as the function above, and the class would not compile.
 */
@JvmName("showSimplePopupExt")
fun Context.showSimplePopup(xpopup: BasePopupView) = MyXPopupUtils.showSimplePopup(this, xpopup)

fun showDefaultPopup(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(context, xpopup)

@JvmName("showDefaultPopupExt")
fun Context.showDefaultPopup(xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(this, xpopup)

/** Same as showDefaultPopup. */
fun showPopup(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(context, xpopup)

fun showPop(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(context, xpopup)

/**
 * No ratio is applied here; the call goes through the default path.
 */
fun showRatioPopup(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(context, xpopup)

fun Context.showXPopup(xpopup: BasePopupView) = MyXPopupUtils.showDefaultPopup(this, xpopup)

/** Without a [view] the popup has no anchor. */
@JvmOverloads
fun showAttachedPopup(
    context: Context,
    xpopup: BasePopupView,
    view: View? = null,
    popupAnimation: PopupAnimation = PopupAnimation.ScrollAlphaFromBottom,
    attach: Boolean = true,
    offsetX: Int = 0,
    enableDrag: Boolean = true
) = MyXPopupUtils.showAttachedPopup(context, xpopup, view, popupAnimation, attach, offsetX, enableDrag)

/**
 * The JvmOverloads on showAttachedPopup already generates a static (Context, BasePopupView, View)
 * overload, so this extension needs its own JVM name. The remaining settings are left to
 * MyXPopupUtils.
 */
@JvmName("showAttachedPopupExt")
fun Context.showAttachedPopup(xpopup: BasePopupView, view: View) = MyXPopupUtils.showAttachedPopup(this, xpopup, view)

fun showAttachedScrollAlpha(context: Context, xpopup: BasePopupView, view: View) =
    MyXPopupUtils.showAttachedScrollAlpha(context, xpopup, view)

fun showPopupWithOffset(context: Context, xpopup: BasePopupView) = MyXPopupUtils.showPopupWithOffset(context, xpopup)

/**
 * JvmOverloads gives Java overloads that drop trailing flags from the right, and each dropped flag
 * defaults to true.
 */
@JvmOverloads
fun showConfigurablePopupDefault(
    context: Context,
    xpopup: BasePopupView,
    dismissOnTouchOutside: Boolean = true,
    dismissOnBackPressed: Boolean = true,
    hasShadowBg: Boolean = true
) = MyXPopupUtils.showConfigurablePopupDefault(context, xpopup, dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg)
