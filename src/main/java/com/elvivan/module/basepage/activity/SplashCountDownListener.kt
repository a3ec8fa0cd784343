package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class SplashCountDownListener(private val activity: BaseHotSplashDoubleBindingActivity) :CountDownTimer.CountDownListener{

    // Nothing to do on each tick
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }
    /**
     * The end of the countdown is handed to the activity. Ticks need no handling.
     */
    override fun onFinish() {
        activity.onCountdownFinish()
    }


}
