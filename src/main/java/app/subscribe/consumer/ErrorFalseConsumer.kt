/*
 * Turns any RxJava error into a false result on the optional callback and discards the throwable.
 */
package app.subscribe.consumer

import io.reactivex.functions.Consumer

class ErrorFalseConsumer(private val callback: ((Boolean) -> Unit)?) : Consumer<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) {
        callback?.invoke(false)
    }
}
