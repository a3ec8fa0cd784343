package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Is39uknvGzgeN5zmzG8I_2
import com.blankj.utilcode.util.WTGuF5WEnGe8cGmkf2fI_2

class AgreementResultHandler(private val activity: BaseSplashDoubleAdvBindingActivity) : (Boolean) -> Unit {

    companion object{
        fun exitApp() {
            Is39uknvGzgeN5zmzG8I_2.WTGuF5WEnGe8cGmkf2fI()
        }
    }

    override fun invoke(result: Boolean) {
        if (result) {
            activity.acceptAgreementOpreate()
        } else {
            WTGuF5WEnGe8cGmkf2fI_2.P9Jfko9Gkk2fEG3jWgc9()
            // On decline, the preceding call runs first, and the app exits 300 ms later on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed({ exitApp() }, 300)
        }
    }
}
