/*
 * Passes any error from an RxJava stream, unchanged, to a view that takes Boolean results.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import io.reactivex.functions.Consumer

class BooleanErrorConsumer<T>(private val view: BaseView2<Boolean>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        view.onError(error)
    }
}
