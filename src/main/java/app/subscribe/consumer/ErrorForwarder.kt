package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class ErrorForwarder(private val target: ApiCallbacks.BaseView2<String>) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(it: Throwable) {
        // Errors reach only onError; onDataLoaded is never called here.
        target.onError(it)
    }
}
