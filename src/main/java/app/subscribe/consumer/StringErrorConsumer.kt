/*
 * Forwards any stream error, unchanged, to a view whose results are strings.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import io.reactivex.functions.Consumer

class StringErrorConsumer<T>(private val view: BaseView2<String>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        view.onError(error)
    }
}
