/*
 * Measures running time on the main looper, leaving out paused spans, and reports it to a Listener
 * at start, on each tick, and at pause, resume and stop. start, pause, resume and stop are
 * synchronized and move state between STOPPED, RUNNING and PAUSED, while the handler's tick
 * reschedules itself only while RUNNING. startTime, pausedAt, lastTickTime and totalPausedTime are
 * shared by those calls and the handler, so each reported time is the current time (or pausedAt)
 * minus startTime minus totalPausedTime. Passing a Lifecycle makes its destruction stop the timer
 * and drop the listener.
 */
package com.elvivan.lib_common_new.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 秒表  统计时长工具类
 * interval 回调的间隔时间
 * */
class CountTimer(lifecycle: Lifecycle?, private val interval: Long) : DefaultLifecycleObserver {

    // timer state
    @Volatile
    var state = STOPPED
        private set
    private val handler: Handler

    // 开始时间
    private var startTime: Long = -1

    // 暂停的时间
    private var pausedAt: Long = 0

    // 最后一次回调时间
    private var lastTickTime: Long = 0

    // 停留的时间
    private var totalPausedTime: Long = 0
    private var listener: Listener? = null
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @Synchronized
    fun stop() {
        if (state == STOPPED) return
        val preState = state
        handler.removeMessages(MSG_TICK)
        // mark as stopped
        state = STOPPED
        // A running timer reports up to the current time, but a paused one reports only up to
        // pausedAt, because time after pausing is not counted.
        when (preState) {
            RUNNING -> {
                listener?.onStop(SystemClock.elapsedRealtime() - startTime - totalPausedTime)
            }
            PAUSED -> {
                listener?.onStop(pausedAt - startTime - totalPausedTime)
            }
        }
    }

    /**
     * Runs only when a Lifecycle was given to the constructor, because that is the only place this
     * observer is registered.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        setListener(null)
        owner.lifecycle.removeObserver(this)
    }

    @Synchronized
    fun pause() {
        if (state != RUNNING) return
        // mark as paused
        handler.removeMessages(MSG_TICK)
        state = PAUSED
        pausedAt = SystemClock.elapsedRealtime()
        listener?.onPause(pausedAt - startTime - totalPausedTime)
    }

    @Synchronized
    fun resume() {
        if (state != PAUSED) {
            return
        }
        // mark as running
        state = RUNNING
        listener?.onResume(pausedAt - startTime - totalPausedTime)
        // resume ticking
        val delay = interval - (pausedAt - lastTickTime)
        // Added only after onResume, so onResume reports the same time that onPause did.
        totalPausedTime += SystemClock.elapsedRealtime() - pausedAt
        handler.sendEmptyMessageDelayed(MSG_TICK, delay)
    }

    @Synchronized
    fun start() {
        if (state == RUNNING) return
        // Also runs from PAUSED, restarting from zero and discarding the paused run.
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        lastTickTime = startTime
        // mark as running
        state = RUNNING
        listener?.onStart(0)
        handler.sendEmptyMessageDelayed(MSG_TICK, interval)
    }


    init {
        lifecycle?.addObserver(this)
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Locks the same monitor as the synchronized methods, so a tick cannot interleave
                // with start, pause, resume or stop.
                synchronized(this@CountTimer) {
                    if (state == RUNNING) {
                        lastTickTime = SystemClock.elapsedRealtime()
                        listener?.onTick(lastTickTime - startTime - totalPausedTime)

                        // make sure the state hasn't changed
                        // during the onTick processing
                        if (state != RUNNING) return
                        // Aims at the previous tick plus one interval, not at now plus one
                        // interval, so time spent in onTick does not add drift.
                        var delay = lastTickTime + interval - SystemClock.elapsedRealtime()

                        // take into account user's onTick taking time to
                        // execute
                        while (delay < 0) delay += interval
                        sendMessageDelayed(obtainMessage(MSG_TICK), delay)
                    }
                }
            }
        }
    }

    interface Listener {

        fun onTick(time: Long) {}

        fun onStart(time: Long) {}

        fun onStop(time: Long) {}

        fun onPause(time: Long) {}

        fun onResume(time: Long) {}
    }

    companion object {
        const val MSG_TICK = 1

        // timer states
        private const val STOPPED = 0
        private const val RUNNING = 1
        private const val PAUSED = 2
    }
}
