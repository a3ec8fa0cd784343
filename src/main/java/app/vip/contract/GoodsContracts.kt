/*
 * Pairs a goods presenter with its view. The presenter requests goods lists, goods details, pop-up
 * info and the subscription rule, and results come back through the view's callbacks, each typed
 * to its nullable or list payload.
 */
package app.vip.contract

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

class GoodsContracts {

    /**
     * requestGoodsInfo can be called with only a product ID, in which case type defaults to
     * "shortCut" and isVipBtn to false.
     */
    interface GoodsPresenter : MvpPresenter<GoodsView> {
        // 获取商品列表
        fun requestGoods(productID: String, type: String, locId: String)

        // 获取商品详情
        fun requestGoodsInfo(productID: String, type: String = "shortCut", isVipBtn: Boolean = false)

        // 获取购买弹窗信息
        fun requestRulePopWindowInfo(productID: String, type: String)

        // 获取订阅规则
        fun loadSubscribeRule()
    }

    /**
     * The goods callback passes a message string alongside the nullable bean, so a null result
     * still comes with text.
     */
    interface GoodsView : MvpView {
        // 获取商品列表结果
        fun requestGoodsCallback(data: GoodsListBean?, message: String)

        // 获取购买弹窗信息结果
        fun requestRulePopWindowInfoCallback(data: RulePopWindowInfoBean?)

        fun requestVIPPackageSuccess(goodsList: MutableList<GoodsListBean>)

        /**
         * The subscription rule bean may be null, so callers must handle its absence.
         */
        fun requestSubscribeRuleSuccess(data: SubscribeRuleBean?)
    }
}
