package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Is39uknvGzgeN5zmzG8I_2
import com.blankj.utilcode.util.WTGuF5WEnGe8cGmkf2fI_2

/**
 * Agreement continues at once; refusal runs one step now and a second step 300 ms later.
 */
internal class AgreementResultHandler(private val activity: BaseSplashBindingActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            activity.acceptAgreementOpreate()
        } else {
            WTGuF5WEnGe8cGmkf2fI_2.P9Jfko9Gkk2fEG3jWgc9()
            // Nothing cancels this post, so the second step runs even if the activity finishes
            // within 300 ms.
            Handler(Looper.getMainLooper()).postDelayed({ onRetryTimeout() }, 300)
        }
    }

    companion object {
        private fun onRetryTimeout() {
            Is39uknvGzgeN5zmzG8I_2.WTGuF5WEnGe8cGmkf2fI()
        }
    }
}
