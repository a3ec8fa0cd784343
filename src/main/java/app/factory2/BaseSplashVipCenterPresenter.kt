/*
 * Requests VIP goods compliance rules, goods details and rule pop-window content over HTTP for a
 * rule view. Each request is bound to the view's lifecycle owner. Each method reports success and
 * failure through the same view callback, passing null on error. Only the pop-window request shows
 * and hides a loading indicator. The methods share no state apart from the view.
 */
package app.factory2

import lifecycle.RequestConverter
import mvp.MvpPresenter2
import app.vip.contract.RuleContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class BaseSplashVipCenterPresenter @Inject constructor() : MvpPresenter2<RuleContracts.RuleView>(), RuleContracts.RulePresenter {
  override fun requestGoods(payType: String, goodsId: String, type: String) {
    val request = RxHttp.get("/open/common/member/getCompliance")
        .add("payType", payType)
        .add("id", goodsId)
        .add("type", type)
    RequestConverter.bindLifecycle<SubscribeRuleBean>(request.toObservableResponse(), view.bindLifecycleOwner())
        .subscribe({ subscribeRuleBean: SubscribeRuleBean ->
          subscribeRuleBean.goodsId = goodsId
          subscribeRuleBean.payType = payType
          subscribeRuleBean.gType = type
          view.requestSubscribeRuleSuccess(subscribeRuleBean)
        }, { view.requestSubscribeRuleSuccess(null) })
  }

  override fun requestGoodsInfo(goodsId: String, goodsType: String, needReload: Boolean) {
    val request = RxHttp.get("/open/common/member/goodsDetail")
        .add("id", goodsId)
        .add("type", goodsType)
    RequestConverter.bindLifecycle<GoodsListBean>(request.toObservableResponse(), view.bindLifecycleOwner())
        .subscribe({ goodsListBean: GoodsListBean -> view.requestGoodsCallback(goodsListBean, needReload) }, { view.requestGoodsCallback(null, needReload) })
  }

  override fun requestRulePopWindowInfo(goodsId: String, type: String) {
    view.showLoading("")
    // Unlike the two GET requests, this sends its fields as a JSON POST body.
    val request = RxHttp.postJson("/open/common/member/formatCompliance")
        .add("id", goodsId)
        .add("type", type)
    RequestConverter.bindLifecycle<RulePopWindowInfoBean>(request.toObservableResponse(), view.bindLifecycleOwner())
        .subscribe({ info: RulePopWindowInfoBean ->
          view.hideLoading()
          view.requestRulePopWindowInfoCallback(info)
        }, {
          // hideLoading runs on both paths, so the indicator from showLoading is cleared even when
          // the request fails.
          view.hideLoading()
          view.requestRulePopWindowInfoCallback(null)
        })
  }
}
