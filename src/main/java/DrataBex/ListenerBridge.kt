@file:JvmName("ListenerBridge")

package DrataBex

import kotlin.coroutines.Continuation

/**
 * These only forward to Buffer2, giving Java callers static entry points under the ListenerBridge
 * class name.
 */
fun addListener(continuation: Continuation<*>) {
    Buffer2.addListener(continuation)
}

fun removeListener(continuation: Continuation<*>) {
    Buffer2.removeListener(continuation)
}

fun <T> wrapListener(continuation: Continuation<T>): Continuation<T> {
    return Buffer2.wrapListener(continuation)
}
