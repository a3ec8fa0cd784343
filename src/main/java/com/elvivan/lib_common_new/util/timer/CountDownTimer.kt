/*
 * Runs the count on the main looper. start fixes an end point on the elapsedRealtime clock and
 * posts a tick message. Each tick works out the time left from that end point, reports it to both
 * the CountDownListener and the tagged TimerListener, and posts the next tick after the shorter of
 * the interval and the time left. Because the time left always comes from the clock, a late
 * message does not stretch the total. start, pause, resume, cancel and the tick handler all lock
 * on the timer, so ticks and state changes don't interleave.
 */
package com.elvivan.lib_common_new.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_common_new.util.timer.CountDownListener as BaseCountDownListener

/**
 * 倒计时工具类 (the count-down sibling of [CountTimer])
 * millisInFuture 总时长, countDownInterval 回调的间隔时间.
 * onTick gets the time left; the last tick reports 0 and is followed by onFinish.
 * cancel()/stop()/clear() stop the count without onFinish; pause()/resume() hold and continue it.
 * With a lifecycle the timer is cancelled when its owner is destroyed.
 * state: 0 stopped, 1 running, 2 paused.
 */
class CountDownTimer(
    lifecycle: Lifecycle?,
    private val millisInFuture: Long,
    private val countDownInterval: Long
) : DefaultLifecycleObserver {

    /**
     * Lets callers pass Int durations, which are widened to Long.
     */
    constructor(lifecycle: Lifecycle?, millisInFuture: Int, countDownInterval: Int) :
            this(lifecycle, millisInFuture.toLong(), countDownInterval.toLong())

    /**
     * Volatile because the state getters are not synchronized and may be read from any thread.
     */
    @Volatile
    private var mState = STOPPED

    /** 0 stopped, 1 running, 2 paused */
    @get:JvmName("stateValue")
    val state: Int
        get() = mState

    /**
     * The JVM setter name is changed because a property setter named setListener would clash with
     * the setListener function below; the state getter is renamed for the same reason.
     */
    @set:JvmName("assignListener")
    var listener: BaseCountDownListener? = null

    private var timerListener: TimerListener? = null

    /**
     * Passed unchanged to each TimerListener callback so one listener can tell several timers
     * apart.
     */
    var tag: String = ""

    // 结束的时间点 (elapsedRealtime)
    private var stopTimeInFuture: Long = 0

    // 暂停时剩余的时间
    private var millisLeft: Long = 0

    /**
     * Ticks after the first, and the finish they lead to, arrive on the main thread. onStart and
     * the first tick run on the thread that called start.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer) {
                // A tick that was waiting for the lock while pause or cancel ran returns here
                // without reporting.
                if (mState != RUNNING) return
                val left = stopTimeInFuture - SystemClock.elapsedRealtime()
                if (left <= 0) {
                    // The state is set before the callbacks so that a start() called from onFinish
                    // begins a fresh count.
                    mState = STOPPED
                    dispatchTick(0)
                    dispatchFinish()
                    return
                }
                dispatchTick(left)
                // A listener that paused or cancelled inside onTick has already changed mState, so
                // no further tick is posted.
                if (mState != RUNNING) return
                // With 2500 ms and an interval of 1000: tick 2500, then 1500 after 1000 ms, then
                // 500, then a 500 ms wait, then tick 0 and finish.
                sendMessageDelayed(obtainMessage(MSG_TICK), minOf(countDownInterval, left))
            }
        }
    }

    init {
        lifecycle?.addObserver(this)
    }

    /** Same as [state]. */
    val status: Int
        get() = mState

    fun getState(): Int = mState

    fun state(): Int = mState

    fun setListener(listener: BaseCountDownListener?) {
        this.listener = listener
    }

    fun setCountDownListener(listener: BaseCountDownListener?) {
        this.listener = listener
    }

    fun setOnCountDownListener(listener: BaseCountDownListener?) {
        this.listener = listener
    }

    fun setCallback(listener: BaseCountDownListener?) {
        this.listener = listener
    }

    fun setTimerListener(listener: TimerListener?) {
        this.timerListener = listener
    }

    @Synchronized
    fun start() {
        handler.removeMessages(MSG_TICK)
        // A zero or negative duration finishes at once, with no onStart and no tick.
        if (millisInFuture <= 0) {
            mState = STOPPED
            dispatchFinish()
            return
        }
        mState = RUNNING
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        listener?.onStart()
        dispatchTick(millisInFuture)
        // With a total of 500 and an interval of 1000, the first wait is 500 and that tick already
        // finds 0 left.
        handler.sendEmptyMessageDelayed(MSG_TICK, minOf(countDownInterval, millisInFuture))
    }

    /** Cancels the current count and starts again from the full time. */
    fun restart() {
        // Cancelling first means a running count reports onCancel before the new start. Each call
        // takes the lock on its own.
        cancel()
        start()
    }

    @Synchronized
    fun pause() {
        if (mState != RUNNING) return
        handler.removeMessages(MSG_TICK)
        // This can be zero or negative if the end passed before the pending tick ran. resume then
        // clamps the delay to 0, and that tick finishes.
        millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
        mState = PAUSED
        listener?.onPause(millisLeft)
    }

    @Synchronized
    fun resume() {
        // After a cancel or a finish, only start() begins a new count.
        if (mState != PAUSED) return
        mState = RUNNING
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft
        listener?.onResume(millisLeft)
        handler.sendEmptyMessageDelayed(MSG_TICK, minOf(countDownInterval, maxOf(millisLeft, 0)))
    }

    @Synchronized
    fun cancel() {
        // Queued ticks are removed even when the timer is already stopped.
        handler.removeMessages(MSG_TICK)
        if (mState == STOPPED) return
        // For example, a timer paused with 3000 ms left reports 3000 to onCancel.
        val left = if (mState == PAUSED) millisLeft else stopTimeInFuture - SystemClock.elapsedRealtime()
        mState = STOPPED
        listener?.onCancel(maxOf(left, 0))
    }

    fun stop() = cancel()

    fun clear() = cancel()

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        // Removes the observer so the destroyed lifecycle stops holding the timer.
        owner.lifecycle.removeObserver(this)
    }

    private fun dispatchTick(left: Long) {
        listener?.onTick(left)
        timerListener?.onTimeRemained(left, tag)
    }

    private fun dispatchFinish() {
        listener?.onFinish()
        timerListener?.onTimerComplete(tag)
    }

    /**
     * These nested interfaces and the top-level CountDownTimerListener add nothing to
     * CountDownListener. They only let callers implement it under other names.
     */
    interface Listener : com.elvivan.lib_common_new.util.timer.CountDownListener

    interface CountDownListener : com.elvivan.lib_common_new.util.timer.CountDownListener

    interface CountDownTimerListener : com.elvivan.lib_common_new.util.timer.CountDownListener

    interface OnCountDownListener : com.elvivan.lib_common_new.util.timer.CountDownListener

    companion object {
        const val MSG_TICK = 1

        const val STOPPED = 0
        const val RUNNING = 1
        const val PAUSED = 2
    }
}

/** 倒计时回调; every method has an empty default. */
interface CountDownListener {

    fun onStart() {}

    /** millisUntilFinished: the time left */
    fun onTick(millisUntilFinished: Long) {}

    fun onFinish() {}

    fun onCancel(time: Long) {}

    fun onPause(time: Long) {}

    fun onResume(time: Long) {}
}

interface CountDownTimerListener : BaseCountDownListener

/** Tagged callback: the time left on each tick, then completion. */
interface TimerListener {

    fun onTimeRemained(current: Long, tag: String?) {}

    fun onTimerComplete(tag: String) {}
}
