/*
 * Adapts the splash activity to LoginListener: each of the four callbacks passes on, with no extra
 * logic, to the same-named method of the wrapped activity.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashApiManager

/**
 * The star projection accepts the activity with any type argument, since only its login methods
 * are called here.
 */
class SplashLoginForwarder(private val activity: BaseSplashDoubleAdvBindingActivity<*>) : CSBaseSplashApiManager.LoginListener {
    override fun requestUserRiskAuthCallback() {
        activity.requestUserRiskAuthCallback()
    }

    override fun startLogin() {
        activity.startLogin()
    }

    override fun loginSuccess() {
        activity.loginSuccess()
    }

    override fun touristLoginFailed() {
        activity.touristLoginFailed()
    }
}
