/*
 * A countdown listener for PaymentAgreementDescXPopup. On each tick it writes the remaining whole
 * seconds onto the confirm button, and when it finishes it restores the plain label and enables
 * the button.
 */
package com.elvivan.lib_vip.widget.dialog

import android.annotation.SuppressLint

import com.elvivan.lib_common_new.util.timer.CountDownTimer

class StartNextTimerListener(private val popup: PaymentAgreementDescXPopup) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        popup.binding?.startNextStep?.let {
            // Integer division drops the fraction, so 2500 ms shows as 2s.
            it.text = "立即开始试用${millisUntilFinished / 1000}s"
        }
    }

    override fun onFinish() {
        // 倒计时结束后改为立即开始
        popup.binding?.startNextStep?.apply {
            text = "立即开始试用"
            isEnabled = true
        }
    }
}
