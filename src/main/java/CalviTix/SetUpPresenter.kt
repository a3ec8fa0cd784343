/*
 * Asks a SubscribeView's backend for the user's subscription status and passes the parsed
 * SubscribeInfo to the view.
 */
package CalviTix

import com.elvivan.lib_common_new.bean.SubscribeInfo
import account.login.SubscribeContracts.SubscribePresenter
import account.login.SubscribeContracts.SubscribeView
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class SetUpPresenter @Inject constructor() : MvpPresenter2<SubscribeView>(),
    SubscribePresenter {


    override fun requestUserSubscribeStatus() {
        // The request is tied to the view's lifecycle owner. A failure only prints its stack
        // trace, so the view gets no callback.
        RequestConverter.bindLifecycle(
            RxHttp.get("/open/common/order/user/subscribe/status/2.0").toObservableResponse<SubscribeInfo>(),
            view.bindLifecycleOwner()).subscribe({ result ->
            view.requestUserSubscribeStatusCallback(result)
        }, { throwable ->
            throwable.printStackTrace()
        })
    }
}
