/*
 * Connects an AccountView to a version check, a user-operate service and two HTTP endpoints. Each
 * request method either passes a BaseView2 callback to a facade or service, or binds an RxHttp
 * observable to the view's lifecycle owner through RequestConverter. Either way, the result is
 * forwarded to a view callback as a string or with no arguments. Every method reads view, so it
 * must be attached before any request is made.
 */
package CalviTix

import app.servicecenter.ServiceCenterFacade
import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import account.login.AccountContracts.AccountPresenter
import account.login.AccountContracts.AccountView
import lifecycle.RequestConverter
import com.google.gson.JsonObject as AdConfigItem
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import service.ServiceLocator as USER_OPERATE
import json.JsonUtils
import javax.inject.Inject

/**
 * 我的主页 - presenter
 */
class MinePresenter @Inject constructor() : MvpPresenter2<AccountView>(),
    AccountPresenter {


    override fun requestAppVersion() {
        // Every error from the version check, whatever its cause, reaches the view as the same
        // fixed message.
        ServiceCenterFacade.checkAppVersion(
            view.getMyActivity(),
            object : BaseView2<AppVersionBean> {
                override fun onDataLoaded(result: AppVersionBean) {
                    // The bean is turned into a JSON string before it reaches the view.
                    view.requestAppVersionSuccess(JsonUtils.toJson(result))
                }

                override fun hideLoading() {
                    view.hideLoading()
                }

                override fun showLoading() {
                    view.showLoading("请稍后")
                }

                override fun onError(throwable: Throwable) {
                    view.showFailed("已经最新版本")
                }
            })
    }

    override fun requestLogoffAccount() {
        // When the service is null, the safe call skips the request and the view gets no callback;
        // errors are also dropped.
        val service = USER_OPERATE.userOperateService
        service?.observeUserName(view.bindLifecycleOwner(), object : BaseView2<String> {
            override fun onDataLoaded(result: String) {
                view.requestUserInfoSuccess(result)
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    override fun requestSubscribeManager() {
        // The request is tied to the view's lifecycle owner, and the parsed JsonObject reaches the
        // view through toString().
        RequestConverter.bindLifecycle(
            RxHttp.get("/open/common/order/show/subscribe").toObservableResponse<AdConfigItem>(),
            view.bindLifecycleOwner())
                .subscribe({ result ->
                    view.requestSubscribeManagerSuccess(result.toString())
                }, {
                    // A failure calls the same success method with null, so the view must treat
                    // null as the error case.
                    view.requestSubscribeManagerSuccess(null)
                })
    }

    override fun requestUserInfo() {

        // Errors are turned into a message by ApiErrorHelper and shown through showFailed.
        RequestConverter.bindLifecycle(
            RxHttp.get("/open/common/order/user/subscribe/status/2.0").toObservableResponse<AdConfigItem>(),
            view.bindLifecycleOwner()).subscribe({ result ->
            view.requestUserSubscribeInfoCallback(result.toString())
        }, { throwable ->
            view.showFailed(ApiErrorHelper.toMessage(throwable))
        })
    }

    override fun requestUserSubscribeInfo() {
        view.showLoading("请稍后")
        val service = USER_OPERATE.userOperateService
        // Hides the loading shown just above, so it does not stay up when there is no service.
        if (service == null) {
            view.hideLoading()
            return
        }
        // Both outcomes hide the loading first, pairing with the showLoading call at the start.
        service?.observeUserToken(view.bindLifecycleOwner(), object : BaseView2<String> {
            override fun onDataLoaded(result: String) {
                view.hideLoading()
                view.requestLogoffAccountSuccess()
            }

            override fun onError(throwable: Throwable) {
                view.hideLoading()
                view.showFailed(ApiErrorHelper.toMessage(throwable))
            }
        })
    }
}
