/*
 * Forwards each public request method to a lazily attached BaseSplashGalvafenPresenter and passes
 * the presenter's LoginView callbacks, startToGuildPage included, to one optional LoginListener.
 * Method names here differ from the presenter calls they make: for instance, requestAdConfig runs
 * requestLoginCheck and onLoginCancel runs requestRiskAuth. Callers should therefore choose by the
 * call shown in each body. The presenter is detached in onDestroy, and callbacks that arrive with
 * no listener set are ignored.
 */
package com.elvivan.module.basepage.util

import account.login.LoginContracts
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import me.charity.core.base.mvp.BaseView
import CalviTix.BaseSplashGalvafenPresenter

/**
 * 基础模块API管理器
 */

class CSBaseSplashGalvafenApiManager (activity: Activity) : BaseView(activity), LoginContracts.LoginView {

    interface LoginListener{
        fun startLogin()
        fun loginSuccess()       // 登录成功
        fun touristLoginFailed()
        fun requestUserRiskAuthCallback()
        fun startToGuildPage()        //直接去引导页
    }

    fun reportEcpm(code: String?) {
        api.requestLoginByCode(code)
    }

    fun requestAdConfig(){
        api.requestLoginCheck()
    }

    fun requestExtraConfig(){
        api.requestLogin()
    }

    fun requestProductConfig(){
        api.requestGuildPage()
    }

    fun requestDeviceNo(){
        api.requestUserInfo()
    }


    fun requestAppConfig(){
        api.requestTouristLogin()
    }


    /**
     * Holds a single listener, and a later setLoginListener call replaces it. Until one is set,
     * every callback below is a no-op.
     */
    private var listener: LoginListener? = null

    fun setLoginListener(listener: LoginListener) {
        this.listener = listener
    }

    fun onAccountSwitch(){
        api.loadUserInfo()
    }


    fun requestUserInfo(){
        api.requestAccountBinding()
    }

    fun requestForcePayScene(){
        api.loadScene1028Materials()
    }

    fun onLoginCancel(){
        api.requestRiskAuth()
    }


    fun onRegisterResult(){
        api.loadGuidePageMaterials()
    }

    /**
     * Lazy, so the first request or onDestroy creates the presenter and attaches it.
     */
    private val api: BaseSplashGalvafenPresenter by lazy {
        BaseSplashGalvafenPresenter().apply { attachView(this@CSBaseSplashGalvafenApiManager) }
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

    override fun startToGuildPage() {
        listener?.startToGuildPage()
    }

}
