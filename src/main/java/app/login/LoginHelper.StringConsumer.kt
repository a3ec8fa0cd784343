package app.login

import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

/**
 * Accepts any string and does nothing with it.
 */
private object StringConsumer : mneNJgenfJkvPSj9EuTk_2<String> {
    override fun accept(it: String) {

    }
}
