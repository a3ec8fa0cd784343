/*
 * Completes each subscription rule result with the values of the request that produced it, then
 * delivers it to the view.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import io.reactivex.functions.Consumer

class SubscribeRuleConsumer<T>(private val goodsId: String, private val gType: String, private val payType: String, private val view: BaseView2<SubscribeRuleBean>) : Consumer<SubscribeRuleBean> {
    override fun accept(data: SubscribeRuleBean) {
        // The goods id, type and pay type given at construction overwrite the response's fields,
        // so the view gets them with the rule.
        data.goodsId = goodsId
        data.gType = gType
        data.payType = payType
        view.onDataLoaded(data)
    }
}
