/*
 * Pairs a rule presenter with its view for goods lists, goods details and pop-up info. Unlike
 * GoodsContracts, requestGoodsInfo here takes a goods ID, a location ID and a VIP flag, none of
 * them defaulted.
 */
package app.vip.contract

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

class RuleContracts {
    interface RulePresenter : MvpPresenter<RuleView> {
        // 获取商品列表
        fun requestGoods(productID: String, type: String, locId: String)

        // 获取商品详情
        fun requestGoodsInfo(goodsID: String, locId: String, isVip: Boolean)

        // 获取购买弹窗信息
        fun requestRulePopWindowInfo(productID: String, type: String)
    }

    /**
     * The goods callback carries a Boolean isVip in place of a message. The subscription rule
     * callback has no matching load method in this presenter.
     */
    interface RuleView : MvpView {
        // 获取商品列表结果
        fun requestGoodsCallback(data: GoodsListBean?, isVip: Boolean)

        // 获取购买弹窗信息结果
        fun requestRulePopWindowInfoCallback(data: RulePopWindowInfoBean?)

        // 获取订阅协议结果
        fun requestSubscribeRuleSuccess(data: SubscribeRuleBean?)
    }
}
