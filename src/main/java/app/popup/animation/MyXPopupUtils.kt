/*
 * Shows a caller-built BasePopupView through the XPopup builder using a fixed set of presets.
 * Every builder chain starts from a new builder for the given context and sets a black shadow
 * color. It then applies the dismissal, shadow, drag, anchoring or animation options for that
 * preset, wraps the view with asCustom and calls show at once. No method returns the popup or the
 * builder, and no state is kept between calls. Options a preset does not set are left to the
 * library defaults.
 */
package app.popup.animation

import android.content.Context
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup.Builder as XPopupBuilder

object MyXPopupUtils {

    @JvmStatic
    fun showSimplePopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        // Either an outside touch or the back key closes it, and the shadow background is on;
        // passing null to setPopupCallback registers no listener.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(null)
            .hasShadowBg(true)
            .asCustom(xpopup)
            .show()
    }

    /**
     * With only context, popup and view given, the popup runs in view mode at the anchor with no
     * horizontal offset, can be dragged, and uses ScrollAlphaFromBottom.
     */
    @JvmStatic
    fun showAttachedPopup(
        context: Context,
        xpopup: BasePopupView,
        view: View?,
         popupAnimation: PopupAnimation = PopupAnimation.ScrollAlphaFromBottom,  attach: Boolean=true,  offsetX: Int =0,  enableDrag: Boolean=true
    ) {
        // The attach flag goes straight to isViewMode, and view is passed to atView unchanged even
        // when it is null.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(null)
            .isViewMode(attach)
            .atView(view)
            .offsetX(offsetX)
            .enableDrag(enableDrag)
            .popupAnimation(popupAnimation)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showPopupWithOffset(
        context: Context,
        xpopup: BasePopupView
    ) {
        // Same options as showSimplePopup, plus an explicit vertical offset of zero.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(null)
            .offsetY(0)
            .hasShadowBg(true)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showAttachedScrollAlpha(
        context: Context,
        xpopup: BasePopupView,
        view: View
    ) {
        // A fixed form of showAttachedPopup: view mode is forced on, drag is off, and no offsetX
        // is set, so the view must be non-null here.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(null)
            .isViewMode(true)
            .atView(view)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
            .asCustom(xpopup)
            .show()
    }

    /**
     * This is the only preset that installs TranslateXAnimator, so the popup slides in along the X
     * axis instead of using a built-in animation.
     */
    @JvmStatic
    fun showPopupWithCallback(
        context: Context,
        xpopup: BasePopupView,
        dismissOnTouchOutside: Boolean = true,
        dismissOnBackPressed: Boolean = true,
        callback: PopupCallback? = null
    ) {
        // hasShadowBg is not set, so whether a shadow shows depends on the library default.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .customAnimator(TranslateXAnimator())
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .dismissOnBackPressed(dismissOnBackPressed)
            .setPopupCallback(callback)
            .asCustom(xpopup)
            .show()
    }

    /**
     * #E6000000 is black at 230/255 alpha, about 90 percent, and fills the shadow background.
     * Touching outside does not close it; the back key does.
     */
    @JvmStatic
    fun showDarkOverlayPopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .shadowBgColor(Color.parseColor("#E6000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(xpopup)
            .show()
    }

    /**
     * The three behaviour flags have no defaults here; showConfigurablePopupDefault and
     * showDefaultPopup are the versions that fill them in.
     */
    @JvmStatic
    fun showConfigurablePopup(
        context: Context,
        xpopup: BasePopupView,
        dismissOnTouchOutside: Boolean,
        dismissOnBackPressed: Boolean,
        hasShadowBg: Boolean,
        callback: PopupCallback? = null
    ) {
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .dismissOnBackPressed(dismissOnBackPressed)
            .setPopupCallback(callback)
            .hasShadowBg(hasShadowBg)
            .asCustom(xpopup)
            .show()
    }

    /**
     * Both dismissal paths are turned off, so neither an outside touch nor the back key closes
     * this popup.
     */
    @JvmStatic
    fun showNonCancelablePopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(null)
            .hasShadowBg(true)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showConfigurablePopupDefault(
        context: Context,
        xpopup: BasePopupView,
         dismissOnTouchOutside: Boolean = true,  dismissOnBackPressed: Boolean = true,  hasShadowBg: Boolean = true
    ) {
        // Adds defaults for all three flags and always passes a null callback.
        showConfigurablePopup(context, xpopup, dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg, null)
    }

    @JvmStatic
    fun showNonDraggablePopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        // Only dragging differs from the library defaults here; the shadow flag is not set.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(null)
            .enableDrag(false)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showPopupWithoutShadow(
        context: Context,
        xpopup: BasePopupView
    ) {
        // Turns the shadow background off and does not call setPopupCallback.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(false)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showTouchPopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        // isClickThrough(false) stops touches from passing to the views underneath, and
        // isDestroyOnDismiss(false) asks the library to keep the popup rather than destroy it when
        // it is dismissed.
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .isDestroyOnDismiss(false)
            .asCustom(xpopup)
            .show()
    }

    /**
     * #99000000 is black at 153/255 alpha, about 60 percent, and fills the shadow background.
     * Only the back key closes it.
     */
    @JvmStatic
    fun showTransparentPopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        XPopupBuilder(context)
            .shadowBgColor(Color.parseColor("#000000"))
            .shadowBgColor(Color.parseColor("#99000000"))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .hasShadowBg(true)
            .asCustom(xpopup)
            .show()
    }

    @JvmStatic
    fun showDefaultPopup(
        context: Context,
        xpopup: BasePopupView
    ) {
        // Same result as calling showConfigurablePopupDefault with no optional arguments: both
        // dismissal paths on, shadow on, no callback.
        showConfigurablePopup(context, xpopup, true, true, true, null)
    }
}
