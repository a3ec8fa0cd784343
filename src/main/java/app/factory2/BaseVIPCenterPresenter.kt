/*
 * Fetches VIP goods data over HTTP and passes each result to the bound GoodsView on the main
 * thread, scoped to the view's lifecycle owner. Each request method builds an RxHttp call,
 * subscribes, and sends success or failure to a matching view callback. Most failures are reported
 * as null through that callback; only the goods list maps the error for showFailed.
 */
package app.factory2

import com.rxjava.rxlife.lifeOnMain
import mvp.MvpPresenter2
import app.net.mapError
import app.vip.contract.GoodsContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class BaseVIPCenterPresenter @Inject constructor()
    : MvpPresenter2<GoodsContracts.GoodsView>(), GoodsContracts.GoodsPresenter {
    override fun requestGoods(payType: String, goodsId: String, type: String) {
        // The request arguments are copied onto the returned bean so the view can tell which
        // goods, type and pay type the rule belongs to.
        RxHttp.get("/open/common/member/getCompliance").add("payType", payType).add("id", goodsId).add("type", type).toObservableResponse<SubscribeRuleBean>().lifeOnMain(getView().bindLifecycleOwner()).subscribe({
            it.goodsId = goodsId
            it.gType = type
            it.payType = payType
            view.requestSubscribeRuleSuccess(it)
        }, {
            // A failure reuses the success callback with null, so the view must handle null.
            view.requestSubscribeRuleSuccess(null)
        })
    }
    override fun loadSubscribeRule() {
        RxHttp.get("/open/common/member/goodsList").toObservableResponseList(GoodsListBean::class.java).lifeOnMain(getView().bindLifecycleOwner()).subscribe({
            view.requestVIPPackageSuccess(it)
        }, {
            // This is the only method that maps the throwable through mapError and reports it with
            // showFailed.
            val apiError = mapError(it)
            view.showFailed(apiError)
        })
    }

    override fun requestRulePopWindowInfo(goodsId: String,type:String) {
        // hideLoading runs on both outcomes, so the indicator never stays up after the call ends.
        view.showLoading("")
        RxHttp.postJson("/open/common/member/formatCompliance").add("id", goodsId).add("type",type).toObservableResponse<RulePopWindowInfoBean>().lifeOnMain(getView().bindLifecycleOwner()).subscribe({
            view.hideLoading()
            view.requestRulePopWindowInfoCallback(it)
        }, {
            view.hideLoading()
            view.requestRulePopWindowInfoCallback(null)
        })
    }

    override fun requestGoodsInfo(goodsId: String, type: String,isLoading:Boolean) {
        // The same flag gates both showing and hiding, so hideLoading is never called without a
        // matching showLoading.
        if(isLoading)view.showLoading("")
        // The detail is always fetched with type "1"; the given type is only handed back to the view
        RxHttp.get("/open/common/member/goodsDetail").add("id", goodsId).add("type","1").toObservableResponse<GoodsListBean>().lifeOnMain(getView().bindLifecycleOwner()).subscribe({
            if(isLoading)view.hideLoading()
            view.requestGoodsCallback(it,type)
        }, {
            if(isLoading)view.hideLoading()
            view.requestGoodsCallback(null,type)
        })
    }
}
