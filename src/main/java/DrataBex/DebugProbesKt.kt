@file:JvmName("DebugProbesKt")

package DrataBex

import kotlin.coroutines.Continuation

/**
 * These only forward to DebugProbes, giving Java callers static entry points under the
 * DebugProbesKt class name (as the Kotlin runtime names its probe functions).
 */
fun probeCoroutineResumed(continuation: Continuation<*>) {
    DebugProbes.probeCoroutineResumed(continuation)
}

fun probeCoroutineSuspended(continuation: Continuation<*>) {
    DebugProbes.probeCoroutineSuspended(continuation)
}

fun <T> probeCoroutineCreated(continuation: Continuation<T>): Continuation<T> {
    return DebugProbes.probeCoroutineCreated(continuation)
}
