/*
 * RxJava error consumer for the app-version request that clears the view's loading state, then
 * forwards the throwable to the view.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import io.reactivex.functions.Consumer

class AppVersionErrorConsumer(
    private val view: ApiCallbacks.BaseView2<AppVersionBean>
) : Consumer<Throwable> {
    /**
     * Delegates to onError, so the same handling can also be called directly.
     */
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) {
        view.hideLoading()
        view.onError(it)
    }
}
