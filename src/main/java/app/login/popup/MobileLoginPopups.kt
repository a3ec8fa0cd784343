package app.login.popup

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import service.ServiceLocator
import com.lxj.xpopup.XPopup
import Router.navigateActivity
import Router.navigateFragment
import Router.navigateFromContext
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup
import com.elvivan.lib_login.widget.dialog.CSMobileLoginXPopup

fun Activity.showLoginPopupWithOptions(callback: ((Boolean) -> Unit)?) {
    // Uses the module-supplied popup and falls back to CSMobileLoginXPopup when none is supplied.
    // Throws if this Activity is not a LifecycleOwner.
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)
    pop.bindCallback = callback
    XPopup.Builder(this)
        .hasShadowBg(false)
        .autoDismiss(false)
        .hasBlurBg(false)
        .asCustom(pop)
        .show()
}

fun Fragment.showBindPhoneFragment() {
    // Throws if no service center is registered. The bind type is fixed at 2.
    val ch = ServiceLocator.serviceCenter()!!
    navigateFragment(ch.channel, bundleOf("type" to 2))
}

fun Activity.showBindPhoneDialog() {
    val ch = ServiceLocator.serviceCenter()!!
    navigateActivity(ch.channel, bundleOf("type" to 2))
}

/**
 * Unlike the Fragment and Activity variants, the caller chooses the bind type here.
 */
fun Context.showPhoneBindingFromContext(type: Int) {
    val ch = ServiceLocator.serviceCenter()!!
    navigateFromContext(this, ch.channel, bundleOf("type" to type))
}
/**
 * loginType defaults to 3 when the caller omits it.
 */
fun Activity.showMobileLoginPopup(
    loginType: Int = 3,
    callback: ((Boolean) -> Unit)?
) {
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)
    pop.loginType = loginType
    pop.beforePayOrBehidePay = true
    pop.bindCallback = callback
    XPopup.Builder(this).asCustom(pop).show()
}
fun Activity.showLoginPopupWithCallback(callback: ((Boolean) -> Unit)?) {
    val pop = ServiceLocator.subModuleInit()?.createPopupWithLifecycle(this, this as LifecycleOwner) as BaseMobileLoginXPopup?
        ?: CSMobileLoginXPopup(this as Context, this as LifecycleOwner)

    pop.bindCallback = callback
    XPopup.Builder(this).asCustom(pop).show()
}
fun Activity.showPhoneVerifyPopup() {
    val ch = ServiceLocator.serviceCenter()!!
    navigateActivity(ch.channel)
}
