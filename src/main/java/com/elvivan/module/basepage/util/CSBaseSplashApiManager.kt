/*
 * Wraps a BaseSplashPresenter for an Activity-bound view. Each public request method forwards one
 * call to the presenter, and the presenter answers through the LoginFlowView callbacks, which are
 * passed on to one optional LoginListener. The null-safe calls drop any callback that arrives
 * while no listener is set, so setLoginListener should run before the first request.
 */
package com.elvivan.module.basepage.util

import account.login.LoginFlowContracts
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import me.charity.core.base.mvp.BaseView
import CalviTix.BaseSplashPresenter

/**
 * 基础模块API管理器
 */

class CSBaseSplashApiManager (activity: Activity) : BaseView(activity), LoginFlowContracts.LoginFlowView {

    interface LoginListener{
        fun startLogin()
        fun loginSuccess()       // 登录成功
        fun touristLoginFailed()
        fun requestUserRiskAuthCallback()
    }

    fun requestUserInfo(code: String?) {
        api.requestLoginByCode(code)
    }

    fun onTokenRefresh(){
        api.requestLoginCheck()
    }

    fun onTouristLogin(){
        api.requestLogin()
    }

    fun onRiskAuth(){
        api.requestRiskAuth()
    }

    fun onLoginRetry(){
        api.requestUserInfo()
    }


    fun onLoginStart(){
        api.requestTouristLogin()
    }


    /**
     * Holds one listener only, and calling setLoginListener again replaces it.
     */
    private var listener: LoginListener? = null

    fun setLoginListener(listener: LoginListener) {
        this.listener = listener
    }

    fun onAccountSwitch(){
        api.requestAccountBinding()
    }

    fun onLogout(){
        api.loadPromoScene()
    }

    fun onRegisterResult(){
        api.loadSceneMaterial()
    }

    /**
     * Built and attached on first use by any request method or by onDestroy, so a manager
     * destroyed without any requests still creates a presenter just to detach it.
     */
    private val api: BaseSplashPresenter by lazy {
        BaseSplashPresenter().apply { attachView(this@CSBaseSplashApiManager) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        api.detachView()
    }


    override fun requestUserRiskAuthCallback() {
        listener?.requestUserRiskAuthCallback()
    }

    override fun startLogin() {
        listener?.startLogin()
    }


    override fun loginSuccess() {
        listener?.loginSuccess()
    }

    override fun touristLoginFailed() {
        listener?.touristLoginFailed()
    }
}
