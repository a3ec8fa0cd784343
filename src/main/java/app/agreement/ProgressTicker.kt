package app.agreement

import android.os.Handler
import android.os.Looper

/**
 * One shared ticker on the main thread: after [start] it calls the listener with 0, 1, 2, ...,
 * first after the initial delay, then once per period, until [stop]. Starting again replaces the
 * running ticker.
 */
object ProgressTicker {

    fun interface TickListener {
        fun onTick(count: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    @JvmStatic
    fun start(initialDelayMillis: Long, periodMillis: Long, listener: TickListener) {
        stop()
        val tick = object : Runnable {
            var count = 0L
            override fun run() {
                listener.onTick(count++)
                // The next tick is posted only while this ticker is still the running one.
                if (task === this) handler.postDelayed(this, periodMillis)
            }
        }
        task = tick
        handler.postDelayed(tick, initialDelayMillis)
    }

    @JvmStatic
    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
