package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class AppVersionErrorConsumer(
    private val view: ApiCallbacks.BaseView2<AppVersionBean>
) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) {
        // Loading is hidden first, then the throwable is passed on unchanged.
        view.hideLoading()
        view.onError(it)
    }
}
