/*
 * String success handler with an empty body, so the value is ignored.
 */
package app.login

import io.reactivex.functions.Consumer

private object StringConsumer : Consumer<String> {
    override fun accept(it: String) {

    }
}
