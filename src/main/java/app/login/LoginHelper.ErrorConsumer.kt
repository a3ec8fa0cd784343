package app.login

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

/**
 * Ignores every throwable it receives, so failures routed here stay silent.
 */
private object ErrorConsumer : mneNJgenfJkvPSj9EuTk_2<Throwable> {
    override fun accept(it: Throwable) {
    }
}
