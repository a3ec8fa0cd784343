/*
 * Wraps a nullable Boolean block as a function; null makes invoke a no-op.
 */
package app.subscribe.consumer

import kotlin.jvm.internal.Lambda

class BooleanBlockLambda(private val block: ((Boolean) -> Unit)?) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(p0: Boolean) {
        block?.invoke(p0)
    }
}
