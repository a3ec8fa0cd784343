/*
 * Drives the SMS code view from the countdown that BaseLoginActivity starts after a code is sent,
 * showing the seconds left and re-enabling the view at the end.
 */
package com.elvivan.lib_login.activity

import android.annotation.SuppressLint

import com.elvivan.lib_common_new.util.timer.CountDownListener

class CodeCountDownListener(private val activity: BaseLoginActivity<*>) : CountDownListener {

    @SuppressLint("SetTextI18n")
    override fun onTick(time: Long) {
        activity.getCodeView()?.let {
            // Integer division truncates, so 59400 ms shows 59s.
            it.text = "${time / 1000}s"
        }
    }

    override fun onFinish() {
        activity.getCodeView()?.let {
            it.text = "重新发送"
            it.isEnabled = true
        }
    }
}
