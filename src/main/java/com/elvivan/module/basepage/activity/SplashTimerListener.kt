package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * Same finish rule as SplashCountDownListener, but ticks do nothing and cancel is not handled.
 */
internal class SplashTimerListener(private val activity: BaseSplashBindingActivity) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(time: Long) {
    }

    override fun onFinish() {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // A finish outside RESUMED is only logged.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }
}
