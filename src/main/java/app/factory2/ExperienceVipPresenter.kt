/*
 * Fetches goods details and the current user's profile over HTTP and hands each result to the
 * bound view. Both requests are tied to the view's lifecycle owner. Each reports failure by
 * passing null to the same callback it uses on success.
 */
package app.factory2

import app.pay.presenter.BaseContracts
import app.user.UserInfoManager
import app.vip.contract.UserContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.bindLifecycle2

class ExperienceVipPresenter @Inject constructor(
) : BaseContracts.PayPresenter<UserContracts.UserView>(),
    UserContracts.UserPresenter {

    /**
     * typeOf(...).javaType is experimental stdlib API, hence the opt-in; it yields the Java Type
     * the response body is parsed into.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun requestGoodsInfo(goodsId: String, showProgress: Boolean) {
        if (showProgress) {
            mView.showLoading("")
        }
        HttpClient.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type","1")
            .toObservableResponse<GoodsListBean>(
                typeOf<GoodsListBean>().javaType
            )
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe({ data ->
                mView.requestGoodsCallback(data, showProgress)
            }, { t ->
                if (showProgress) {
                    // Hides the loading indicator only when this call showed one.
                    mView.hideLoading()
                }
                // The view gets the same callback with null data on failure, so it must handle a
                // null bean; showProgress is passed along unchanged.
                mView.requestGoodsCallback(null, showProgress)
            })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun loadUserInfo() {
        HttpClient.get("/open/common/user/getUserInfo")
            .toObservableResponse<UserInfoBean>(
                typeOf<UserInfoBean>().javaType
            )
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe({ data ->
                UserInfoManager.saveUserInfo(data)
                // The profile is saved to UserInfoManager before the view is notified; on error
                // nothing is saved.
                mView.requestUserInfoCallback(data)
            }, { t ->
                mView.requestUserInfoCallback(null)
            })
    }
}
