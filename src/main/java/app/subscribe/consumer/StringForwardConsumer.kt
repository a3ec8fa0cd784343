/*
 * Forwards each emitted string to the onDataLoaded of an optional view; with a null view, values
 * are dropped.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import io.reactivex.functions.Consumer

class StringForwardConsumer(private val view: ApiCallbacks.BaseView2<String>?) : Consumer<String> {
    override fun accept(value: String) = forwardValue(value)

    fun forwardValue(it: String) {
        view?.onDataLoaded(it)
    }
}
