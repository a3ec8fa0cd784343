/*
 * Both handlers turn a Boolean agreement result into one of two outcomes for their splash
 * activity: true runs the activity's acceptance routine, while false finishes every activity and
 * then exits the app 300 ms later on the main looper.
 */
package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils

internal class AgreementResultHandler(private val activity: BaseSplashBindingActivity<*>) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            activity.acceptAgreementOpreate()
        } else {
            ActivityUtils.finishAllActivities()
            // The exit is posted rather than run at once, so the finishing activities get 300 ms
            // first, and it runs on the main thread whichever thread called the handler.
            Handler(Looper.getMainLooper()).postDelayed({ onRetryTimeout() }, 300)
        }
    }

    companion object {
        private fun onRetryTimeout() {
            AppUtils.exitApp()
        }
    }
}

// The same handler for BaseSplashDoubleAdvBindingActivity.
class DoubleAdvAgreementResultHandler(private val activity: BaseSplashDoubleAdvBindingActivity<*>) : (Boolean) -> Unit {

    companion object{
        fun exitApp() {
            AppUtils.exitApp()
        }
    }

    /**
     * Same branching as AgreementResultHandler, for the double-ad splash activity.
     */
    override fun invoke(result: Boolean) {
        if (result) {
            activity.acceptAgreementOpreate()
        } else {
            ActivityUtils.finishAllActivities()
            Handler(Looper.getMainLooper()).postDelayed({ exitApp() }, 300)
        }
    }
}
