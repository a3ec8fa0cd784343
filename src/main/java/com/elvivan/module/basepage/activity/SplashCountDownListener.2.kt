package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * Tick and cancel only log; navigation happens only in onFinish.
 */
internal class SplashCountDownListener(private val activity: BaseSplashBindingActivity) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(time: Long) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvponTick")
    }

    override fun onCancel(time: Long) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvponCancel")
    }

    override fun onFinish() {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // Navigates only while resumed; a finish while paused or stopped is logged but does not
        // jump.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }
}
