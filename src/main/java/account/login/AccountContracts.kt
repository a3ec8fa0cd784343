/*
 * Declares the account screen's MVP contract: a presenter interface with five request methods and
 * a view interface with five callbacks, each request paired by name with the callback that
 * receives its result.
 */
package account.login

import mvp.MvpPresenter
import mvp.MvpView

class AccountContracts {
    interface AccountView : MvpView {
        /**
         * 请求我的页面的UserInfo接口的结果
         */
        fun requestUserInfoSuccess(info: String?)

        /**
         * 请求订阅管理的结果
         */
        fun requestSubscribeManagerSuccess(data: String?)

        /**
         * 请求订阅信息的结果
         */
        fun requestUserSubscribeInfoCallback(info: String)

        /**
         * 请求app版本信息
         */
        fun requestAppVersionSuccess(version: String)

        /**
         * 请求（新）注销账号
         */
        fun requestLogoffAccountSuccess()
    }

    /**
     * Typed on AccountView; of the five callbacks only requestUserInfoSuccess and
     * requestSubscribeManagerSuccess accept a null result.
     */
    interface AccountPresenter : MvpPresenter<AccountView> {

        /**
         * 请求账户信息
         */
        fun requestUserInfo()

        /**
         * 请求订阅管理跳转
         */
        fun requestSubscribeManager()

        /**
         * 请求订阅信息
         */
        fun requestUserSubscribeInfo()

        /**
         * 请求版本信息
         */
        fun requestAppVersion()

        /**
         * 请求注销账号
         */
        fun requestLogoffAccount()
    }
}
