package app.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * Runs one Alipay payment (PayTask.payV2, off the main thread) and reports on the main thread:
 * resultStatus 9000 is paid (onSuccess), anything else an error with its status and memo; onFinish
 * follows either way.
 */
class AlipaySdk private constructor(private val activity: Activity) {

    fun pay(payInfo: String, callback: AlipayLauncher.AlipayCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = PayResult(PayTask(activity).payV2(payInfo, true))
            main.post {
                if (result.resultStatus == "9000") {
                    callback.onSuccess()
                } else {
                    callback.onError(result.resultStatus?.toIntOrNull() ?: -1, result.memo ?: "支付失败")
                }
                callback.onFinish()
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): AlipaySdk = AlipaySdk(activity)
    }
}
