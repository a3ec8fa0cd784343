package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class EquityErrorConsumer(
    private val view: ApiCallbacks.BaseView2<EquityCodeInfo>
) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    /**
     * Forwards the throwable unchanged; unlike AppVersionErrorConsumer, loading is not hidden
     * first.
     */
    fun onError(it: Throwable) = view.onError(it)
}
