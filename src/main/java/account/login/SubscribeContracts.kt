/*
 * Declares the subscription contract: the presenter's single subscribe-status request is answered
 * through one view callback carrying a non-null SubscribeInfo.
 */
package account.login

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.lib_common_new.bean.SubscribeInfo

class SubscribeContracts {

    interface SubscribeView : MvpView {
        /**
         * 获取用户订阅的回调
         */
        fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo)
    }

    interface SubscribePresenter : MvpPresenter<SubscribeView> {
        /**
         * 请求订阅
         */
        fun requestUserSubscribeStatus()
    }
}
