package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class StringForwardConsumer(private val view: ApiCallbacks.BaseView2<String>?) : mneNJgenfJkvPSj9EuTk_2<String> {
    override fun accept(value: String) = forwardValue(value)

    fun forwardValue(it: String) {
        // With a null view, the value is silently dropped.
        view?.onDataLoaded(it)
    }
}
