/*
 * Declares the login, binding, SMS-code and account-closing requests a presenter offers, tied to a
 * view type V that must implement LoginStateListener. Default arguments live here on the
 * interface, and Kotlin forbids overriding functions from redeclaring them, so every
 * implementation shares the same defaults.
 */
package app.login

import android.app.Activity

interface LoginPresenterContract<V : LoginStateListener> : mvp.MvpPresenter<V> {

    fun requestUserConfig(isShowLoading: Boolean = false)
    fun mobileLogin(phone: String?, authCode: String?, codeId: String? = null)

    fun ringMobileLogin(phone: String?, authCode: String?, codeId: String? = null)

    fun wechatLogin(activity: Activity, isAutoLogin: Boolean = false)
    fun sendSmsCode(phone: String?, scene: String? = null)
    fun oneKeyOnlyLogin(token: String?, mode: Int = modeFirst)
    fun oneKeyAutoLogin(token: String?, mode: Int = modeFirst, isAutoLogin: Boolean = true)

    fun oneKeyBind(phone: String?, mode: Int = modeFirst)

    fun bindMobileLogin(phone: String?, authCode: String?, codeId: String? = null)

    fun ringLoginByMobile(mobile: String?)

    fun deviceLogin()

    /** Device (tourist) login: the same request as [deviceLogin]. */
    fun touristLogin() = deviceLogin()

    fun closeAccount()

    /**
     * modeFirst (1) is the default mode for the one-key calls; modeSecond (2) is the only other
     * named mode value.
     */
    companion object {
        const val modeFirst = 1
        const val modeSecond = 2
    }
}
