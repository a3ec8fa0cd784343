/*
 * Declares a second login contract that matches LoginContracts except that it drops the guild page
 * request and its startToGuildPage callback, leaving seven presenter requests and four view
 * callbacks.
 */
package account.login

import mvp.MvpPresenter
import mvp.MvpView

class LoginFlowContracts {
    interface LoginFlowView : MvpView {
        //开始登录（展示登录页面）
        fun startLogin()

        //登录成功
        fun loginSuccess()

        //游客登录失败
        fun touristLoginFailed()

        //请求用户风险评测结果成功的回调
        fun requestUserRiskAuthCallback()
    }

    /**
     * Typed on LoginFlowView rather than LoginView, so the two presenter contracts are separate
     * types.
     */
    interface LoginFlowPresenter : MvpPresenter<LoginFlowView> {
        //请求登录
        fun requestLogin()

        //游客登录
        fun requestTouristLogin()

        /**
         * 获取用户信息
         */
        fun requestUserInfo()

        /**
         * 请求登录结果检查
         */
        fun requestLoginCheck()

        //请求风险等级测评
        fun requestRiskAuth()

        //公会账号绑定
        fun requestAccountBinding()

        //使用CODE登录
        fun requestLoginByCode(code: String?)
    }
}
