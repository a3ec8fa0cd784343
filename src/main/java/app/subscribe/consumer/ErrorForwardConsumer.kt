package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class ErrorForwardConsumer(
    private val view: ApiCallbacks.BaseView2<Boolean>
) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    /**
     * Passes the throwable unchanged to the view; nothing else happens.
     */
    fun onError(it: Throwable) = view.onError(it)
}
