/*
 * Error handler that takes a Throwable and does nothing with it.
 */
package app.login

import io.reactivex.functions.Consumer

private object ErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
