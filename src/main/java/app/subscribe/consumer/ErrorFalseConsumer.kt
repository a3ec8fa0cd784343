package app.subscribe.consumer

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class ErrorFalseConsumer(private val callback: ((Boolean) -> Unit)?) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(value: Throwable) = onError(value)

    fun onError(it: Throwable) {
        // Any error reports false; the throwable itself is dropped.
        callback?.invoke(false)
    }
}
