/*
 * Reacts to the splash countdown: ticks do nothing, and when it finishes the current lifecycle
 * state is logged before the activity may jump onward.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

internal class SplashTimerListener(private val activity: BaseSplashBindingActivity<*>) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(time: Long) {
    }

    override fun onFinish() {
        LogUtils.i("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // Only a resumed activity jumps, so a countdown that ends while the activity is paused or
        // stopped ends without navigating.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }
}
