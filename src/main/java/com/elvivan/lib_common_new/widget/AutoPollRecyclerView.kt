/*
 * A RecyclerView that scrolls itself 2px on both axes every autoPollTime milliseconds while
 * started, and pauses while touched. startAutoPoll sets isStarted and isScheduled and posts
 * AutoPollTask, which reposts itself while both flags hold. A touch down clears only isScheduled,
 * so up, cancel or outside restarts polling if it is still started. stopAutoPoll clears both
 * flags.
 */
package com.elvivan.lib_common_new.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val pollTask: AutoPollTask = AutoPollTask(this)
    fun startAutoPoll() {
        // Removes the pending task first, so a repeated start does not leave two chains posting at
        // once.
        if (isScheduled) {
            stopAutoPoll()
        }
        isStarted = true
        isScheduled = true
        postDelayed(pollTask, autoPollTime)
    }

    fun stopAutoPoll() {
        isStarted = false
        isScheduled = false
        removeCallbacks(pollTask)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e!!.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isScheduled) {
                    isScheduled = false
                    removeCallbacks(pollTask)
                }
            }
            // Restarts only if polling was started and not stopped during the touch.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (isStarted) {
                startAutoPoll()
            }
        }
        return super.onTouchEvent(e)
    }

    private var isStarted = false
    private var isScheduled = false

    /**
     * 每次自动滚动的时间间隔
     * 默认16毫秒； 这里最好设置为图片动画播放时间的1/2或者1/3
     */
    private var autoPollTime: Long = 16

    /**
     * The task reads this field on each run, so a new value takes effect from the next post.
     */
    fun setAutoPollTime(autoPollTime: Long) {
        this.autoPollTime = autoPollTime
    }

    /**
     * 线程轮询：通过postDelayed(AutoPollTask, interval)方法来不断的轮询（已达到每隔一段时间执行某一段代码的功能）；
     */
    inner class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {
        private val reference: WeakReference<AutoPollRecyclerView>
        override fun run() {
            val recyclerView = reference.get()
            // Checking both flags ends the chain after a stop or touch down, even if a run was
            // already queued.
            if (recyclerView != null && recyclerView.isScheduled && recyclerView.isStarted) {
                recyclerView.scrollBy(2, 2)
                recyclerView.postDelayed(recyclerView.pollTask, autoPollTime)
            }
        }

        //使用弱引用WeakReference，避免Activity泄露
        init {
            this.reference = WeakReference(reference)
        }
    }

}
