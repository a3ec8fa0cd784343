/*
 * Opens the login popups and phone-binding pages from an Activity, Fragment or Context. Each popup
 * function uses the popup from ServiceLocator.subModuleInit() when it returns one, and otherwise
 * builds a CSMobileLoginXPopup; it then sets the callback and options and shows the popup through
 * an XPopup builder. The bind and verify functions instead route to AppInfo.loginPath() with an
 * optional "type" bundle. MobileLoginPopups forwards to several of these as @JvmStatic members.
 */
package app.login.popup

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import service.ServiceLocator
import app.net.AppInfo
import com.lxj.xpopup.XPopup
import Router.navigateActivity
import Router.navigateFragment
import Router.navigateFromContext
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup
import com.elvivan.lib_login.widget.dialog.CSMobileLoginXPopup

fun Activity.showLoginPopupWithOptions(callback: ((Boolean) -> Unit)?) {
    // The receiver must also be a LifecycleOwner, or these casts throw. A sub-module popup that is
    // not a BaseMobileLoginXPopup fails the cast rather than falling back.
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)
    pop.setBindCallback(callback)
    // The popup is shown with neither a shadow nor a blur background behind it.
    XPopup.Builder(this)
        .hasShadowBg(false)
        .autoDismiss(false)
        .hasBlurBg(false)
        .asCustom(pop)
        .show()
}

fun Fragment.showBindPhoneFragment() {
    val ch = ServiceLocator.serviceCenter()!!
    // Both bind functions send type 2. The Context version below lets the caller pick the type.
    navigateFragment(AppInfo.loginPath(), bundleOf("type" to 2))
}

fun Activity.showBindPhoneDialog() {
    val ch = ServiceLocator.serviceCenter()!!
    navigateActivity(AppInfo.loginPath(), bundleOf("type" to 2))
}

fun Context.showPhoneBindingFromContext(type: Int) {
    val ch = ServiceLocator.serviceCenter()!!
    navigateFromContext(this, AppInfo.loginPath(), bundleOf("type" to type))
}
/**
 * Unlike the other popup functions, this one also sets a login type, which defaults to 3, and
 * calls setBeforePayOrBehidePay(true) before the callback is attached.
 */
fun Activity.showMobileLoginPopup(
    loginType: Int = 3,
    callback: ((Boolean) -> Unit)?
) {
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)
    pop.setLoginType(loginType)
    pop.setBeforePayOrBehidePay(true)
    pop.setBindCallback(callback)
    XPopup.Builder(this).asCustom(pop).show()
}
fun Activity.showLoginPopupWithCallback(callback: ((Boolean) -> Unit)?) {
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)

    pop.setBindCallback(callback)
    XPopup.Builder(this).asCustom(pop).show()
}
fun Activity.showPhoneVerifyPopup() {
    val ch = ServiceLocator.serviceCenter()!!
    // Routes to the same path as the bind functions but with no bundle, so no type is passed.
    navigateActivity(AppInfo.loginPath())
}

/**
 * After a failed device (tourist) login: offers the mobile login popup; once the user has logged
 * in, the activity is recreated so it starts over with the stored login.
 */
fun Activity.showLoginFailed() {
    showLoginPopupWithOptions { success -> if (success) recreate() }
}

/** The popups above as members, for callers that name them through MobileLoginPopups. */
object MobileLoginPopups {
    @JvmStatic
    fun showLoginPopupWithOptions(activity: Activity, callback: ((Boolean) -> Unit)?) =
        activity.showLoginPopupWithOptions(callback)

    /** [callback] runs once the bind page has been opened. */
    @JvmStatic
    fun showBindPhoneDialog(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        activity.showBindPhoneDialog()
        callback?.invoke(true)
    }

    @JvmStatic
    fun showPhoneVerifyPopup(activity: Activity) = activity.showPhoneVerifyPopup()

    @JvmStatic
    fun showLoginFailed(activity: Activity) = activity.showLoginFailed()
}
