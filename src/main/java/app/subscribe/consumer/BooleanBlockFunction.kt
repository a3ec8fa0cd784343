/*
 * Callable that passes a Boolean to an optional block and ignores calls when the block is null.
 */
package app.subscribe.consumer

class BooleanBlockFunction(private val block: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = block?.invoke(value) ?: Unit
}
