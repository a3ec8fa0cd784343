/*
 * Three countdown listeners decide what happens when a splash timer runs out. onTick does nothing
 * beyond logging in any of them, and onFinish leaves the splash screen by a different route for
 * each activity.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils

class SplashCountDownListener(private val activity: BaseHotSplashDoubleBindingActivity) :CountDownTimer.CountDownListener{

    // Nothing to do on each tick
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }
    /**
     * Finishing is handed entirely to the activity's onCountdownFinish.
     */
    override fun onFinish() {
        activity.onCountdownFinish()
    }


}

// Countdown of BaseSplashBindingActivity.
internal class BindingSplashCountDownListener(private val activity: BaseSplashBindingActivity<*>) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(time: Long) {
        LogUtils.i("baseSpalshMvponTick")
    }

    override fun onCancel(time: Long) {
        LogUtils.i("baseSpalshMvponCancel")
    }

    /**
     * The jump happens only when the activity is RESUMED. In any other state the finish is logged
     * and nothing else happens.
     */
    override fun onFinish() {
        LogUtils.i("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }
}

// Countdown of BaseSplashDoubleAdvBindingActivity.
class DoubleAdvSplashCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity<*>) :
    CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * The first ad is destroyed before moving on, whether or not it was shown.
     */
    override fun onFinish() {
        activity.mFirstSplashAd?.destroy()
        activity.goToNextPage()
    }
}
