package app.subscribe.consumer

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class StringSuccessConsumer(private val callback: ((Boolean) -> Unit)?) : mneNJgenfJkvPSj9EuTk_2<String> {
    override fun accept(value: String) = onSuccess(value)

    fun onSuccess(it: String) {
        // Any emitted string, even empty, reports true; its content is ignored.
        callback?.invoke(true)
    }
}
