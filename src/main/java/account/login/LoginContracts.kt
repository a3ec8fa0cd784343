/*
 * Declares the login MVP contract: LoginPresenter issues eight requests, including login by code,
 * guest login, risk assessment and guild account binding, while LoginView exposes five callbacks
 * for the view to act on.
 */
package account.login

import mvp.MvpPresenter
import mvp.MvpView

class LoginContracts {
    interface LoginView : MvpView {
        //开始登录（展示登录页面）
        fun startLogin()

        //登录成功
        fun loginSuccess()

        //游客登录失败
        fun touristLoginFailed()

        //开始公会登录页
        fun startToGuildPage()

        //请求用户风险评测结果成功的回调
        fun requestUserRiskAuthCallback()
    }

    /**
     * requestLoginByCode takes a nullable code, so callers may pass null.
     */
    interface LoginPresenter : MvpPresenter<LoginView> {
        //请求登录
        fun requestLogin()

        //游客登录
        fun requestTouristLogin()

        //请求公会登录页面
        fun requestGuildPage()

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
