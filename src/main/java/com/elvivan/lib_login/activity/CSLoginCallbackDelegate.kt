/*
 * Adapts LoginManagerListener to BaseLoginActivity by forwarding each callback to the activity
 * method of the same name. BaseLoginActivity passes it to CSLoginManager.setListener, so manager
 * results drive the page.
 */
package com.elvivan.lib_login.activity

import app.login.LoginManagerListener

class CSLoginCallbackDelegate(private val activity: BaseLoginActivity<*>) : LoginManagerListener {

    override fun sendSmsCodeSuccess() {
        activity.sendSmsCodeSuccess()
    }

    override fun loginFailed() {
        activity.loginFailed()
    }

    override fun startLogin() {
        activity.startLogin()
    }

    override fun loginSuccess() {
        activity.loginSuccess()
    }

    override fun oneKeyLoginFailed() {
        activity.oneKeyLoginFailed()
    }

    override fun loginType(): Int {
        return activity.loginType()
    }
}
