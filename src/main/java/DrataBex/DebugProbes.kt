package DrataBex

import kotlin.coroutines.Continuation

/**
 * Coroutine debug probes. Probes record coroutine states only while [GlobalFlags.enabled] is set;
 * this build installs no probe agent, so resumes and suspensions are not recorded and created
 * coroutines keep their own continuation.
 */
object DebugProbes {
    /** Called when a coroutine frame resumes. */
    fun probeCoroutineResumed(frame: Continuation<*>) {
        if (!GlobalFlags.enabled) return
    }

    /** Called when a coroutine frame suspends. */
    fun probeCoroutineSuspended(frame: Continuation<*>) {
        if (!GlobalFlags.enabled) return
    }

    /** Called when a coroutine is created; returns the continuation to run it with. */
    fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion
}
