package timeout

import android.os.SystemClock

/** A deadline started when recording begins: timed out once the given time has passed. */
class TimeoutWatcher private constructor() {

    @Volatile
    private var deadline = 0L

    /** (Re)starts the watch: times out [timeoutMs] ms from now. */
    fun start(timeoutMs: Long) {
        deadline = SystemClock.elapsedRealtime() + timeoutMs
    }

    /** True once a started watch has run past its deadline. */
    fun isTimedOut(): Boolean = deadline != 0L && SystemClock.elapsedRealtime() >= deadline

    companion object {
        private val instance = TimeoutWatcher()

        @JvmStatic
        fun getInstance(): TimeoutWatcher = instance
    }
}
