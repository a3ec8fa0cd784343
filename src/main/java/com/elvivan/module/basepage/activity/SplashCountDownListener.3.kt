package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class SplashCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity) :
    CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onCountdownUpdate(timeRemaining: Long) {

    }

    /**
     * Reached only if no ad callback cancelled the timer: drop the first ad and leave the splash.
     */
    override fun onFinish() {
        activity.mFirstSplashAd?.destroy()
        activity.goToNextPage()
    }
}
