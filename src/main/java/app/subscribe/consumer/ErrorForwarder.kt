/*
 * RxJava error consumer that hands each throwable to the view's onError.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import io.reactivex.functions.Consumer

class ErrorForwarder(private val target: ApiCallbacks.BaseView2<String>) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        target.onError(it)
    }
}
