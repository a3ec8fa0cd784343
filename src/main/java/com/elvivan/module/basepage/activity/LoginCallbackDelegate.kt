/*
 * Forwards each of the four LoginListener callbacks from CSBaseSplashApiManager to the method of
 * the same name on the splash activity, adding no logic of its own.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashApiManager

internal class LoginCallbackDelegate(private val activity: BaseSplashBindingActivity<*>) : CSBaseSplashApiManager.LoginListener {
    override fun loginSuccess() {
        activity.loginSuccess()
    }

    override fun requestUserRiskAuthCallback() {
        activity.requestUserRiskAuthCallback()
    }

    override fun startLogin() {
        activity.startLogin()
    }

    override fun touristLoginFailed() {
        activity.touristLoginFailed()
    }
}
