/*
 * Forwards the countdown timer's finish to the guide activity, advancing to its next page.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.lib_common_new.util.timer.CountDownTimer

class CountDownFinishListener(private val activity: BaseGuidePageActivity<*>) :
    CountDownTimer.CountDownListener {

    override fun onFinish() {
        activity.switchNextFragment()
    }

}
