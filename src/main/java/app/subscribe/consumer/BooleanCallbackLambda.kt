/*
 * Passes the Boolean to a nullable block; a null block ignores the call.
 */
package app.subscribe.consumer

import kotlin.jvm.internal.Lambda

class BooleanCallbackLambda(private val block: ((Boolean) -> Unit)?) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        block?.invoke(p1)
    }
}
