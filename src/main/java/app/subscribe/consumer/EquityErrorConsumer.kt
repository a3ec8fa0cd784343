/*
 * RxJava error consumer for the equity-code request that passes the throwable to the view without
 * touching its loading state.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import io.reactivex.functions.Consumer

class EquityErrorConsumer(
    private val view: ApiCallbacks.BaseView2<EquityCodeInfo>
) : Consumer<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) = view.onError(it)
}
