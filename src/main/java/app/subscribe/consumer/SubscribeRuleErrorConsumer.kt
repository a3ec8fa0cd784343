/*
 * Forwards failures of the subscription rule stream, unchanged, to the same view type that
 * receives the rule results.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import io.reactivex.functions.Consumer

class SubscribeRuleErrorConsumer<T>(private val view: BaseView2<SubscribeRuleBean>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        view.onError(error)
    }
}
