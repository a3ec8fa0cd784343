/*
 * RxJava error consumer that passes the throwable unchanged to the onError of a Boolean-typed
 * view.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import io.reactivex.functions.Consumer

class ErrorForwardConsumer(
    private val view: ApiCallbacks.BaseView2<Boolean>
) : Consumer<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) = view.onError(it)
}
