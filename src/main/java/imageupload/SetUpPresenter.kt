/*
 * Sends two independent GET requests and forwards each parsed response to the bound view. Both
 * results are observed on the main thread and tied to the view's lifecycle owner. Only the
 * screen-recording config request shows a loading indicator, and both requests report errors
 * through showFailed.
 */
package imageupload

import com.rxjava.rxlife.lifeOnMain
import app.net.dealErrorMessage
import app.user.UserInfoManager
import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import calnoTix.SubscribeContract.SubscribePresenter
import calnoTix.SubscribeContract.SubscribeView
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class SetUpPresenter @Inject constructor() :
    MvpPresenter2<SubscribeView>(), SubscribePresenter {
    override fun requestRecordScreenOn() {
        view.showLoading("请稍后...", false)
        RxHttp.get("/open/common/config/screenwhite/get")
            .add("mobile", UserInfoManager.mobile2)
            .toObservableResponse<CSRecordScreenOnBean>()
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe({
                // The indicator opened above is hidden on both the success path and the error path
                // before the view is notified.
                view.hideLoading()
                view.requestRecordScreenOnCallback(it)
            },{
                view.hideLoading()
                view.showFailed(it.dealErrorMessage())
            })
    }

    /**
     * A failure is shown as the request's error message.
     */
    override fun requestUserSubscribeStatus() {
        RxHttp.get("/open/common/order/user/subscribe/status/2.0")
            .toObservableResponse<SubscribeInfo>()
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe({
                view.requestUserSubscribeStatusCallback(it)
            },{
                view.showFailed(it.dealErrorMessage())
            })
    }
}
