/*
 * Reports true to the optional callback for each emitted string and ignores the string's content.
 */
package app.subscribe.consumer

import io.reactivex.functions.Consumer

class StringSuccessConsumer(private val callback: ((Boolean) -> Unit)?) : Consumer<String> {
    override fun accept(value: String) = onSuccess(value)

    fun onSuccess(it: String) {
        callback?.invoke(true)
    }
}
