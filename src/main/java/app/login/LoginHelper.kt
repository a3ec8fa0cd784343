package app.login

import android.app.Activity
import service.ServiceLocator

/**
 * The login presenter under the names the login screens, popups and helpers call it by: attach a
 * view, send codes, log in or bind by code, WeChat or one-key login, log out. The requests are
 * those of [LoginPresenter].
 */
open class LoginHelper<V : LoginStateListener> : LoginPresenter<V>() {

    fun attach(view: V) = attachView(view)

    fun attachHelper(view: V) = attachView(view)

    fun attachHost(view: V) = attachView(view)

    fun release() = detachView()

    fun detachHelper() = detachView()

    fun sendCode(phone: String?, type: Int = 1, withLoading: Boolean = true) = sendSmsCode(phone, null)

    fun sendBindCode(phone: String?, type: Int = 1) = sendSmsCode(phone, null)

    fun sendLoginCode(phone: String?, type: Int = 1) = sendSmsCode(phone, null)

    fun verifyCode(phone: String?, code: String?) = mobileLogin(phone, code, null)

    fun loginWithCode(phone: String?, code: String?, extra: String? = null) = mobileLogin(phone, code, extra)

    fun registerWithCode(phone: String?, code: String?, extra: String? = null) = mobileLogin(phone, code, extra)

    fun bindPhone(phone: String?, code: String?, extra: String? = null) = bindMobileLogin(phone, code, extra)

    /** WeChat login with the auth code. */
    fun login(code: String?) = loginWechat(code)

    fun thirdPartyLogin(code: String?) = loginWechat(code)

    /** Binds WeChat to the logged-in account with the auth code. */
    fun bindAccount(code: String?) = bindWechat(code)

    /** Device (tourist) login before a real one. */
    fun preLogin() = deviceLogin()

    /** Closes the account on the server (see [LoginPresenter.closeAccount]). */
    fun loginOff() = closeAccount()

    /** Drops the local login; the view hears of it when [notify] is set. */
    fun logout(notify: Boolean) {
        ServiceLocator.userOperateService?.clearLoginState()
        if (notify) mView?.loginOffSuccess()
    }

    /** One-key (carrier) login: the auth page's token logs in; any other result is a failure. */
    fun oneKeyLogin(activity: Activity) {
        OneKeyLoginHelper.startOneKeyLogin(activity, object : OneKeyLoginHelper.OneKeyLoginResultListener {
            override fun onAction(code: Int, content: String?) {
                if (code == ONE_KEY_AUTH_SUCCESS && !content.isNullOrEmpty()) {
                    oneKeyOnlyLogin(content, LoginPresenterContract.modeFirst)
                } else {
                    mView?.oneKeyLoginFailed()
                }
            }

            override fun onResult(code: Int, content: String?) {}
        })
    }

    private companion object {
        /** Auth result code of the carrier login SDK for "token obtained". */
        const val ONE_KEY_AUTH_SUCCESS = 6000
    }
}
