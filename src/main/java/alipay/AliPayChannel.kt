package alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.callback.CancellableBundleCallback
import com.alipay.sdk.app.PayTask
import payment.CallRecord

/**
 * Pays through the Alipay SDK (PayTask.payV2 runs off the main thread). resultStatus 9000 is
 * paid, 6001 cancelled by the user, anything else an error.
 */
class AliPayChannel : CallRecord<AliPayRequest> {
    override fun startPay(activity: Activity, payInfo: AliPayRequest, payCallback: CancellableBundleCallback) {
        val orderInfo = payInfo.orderInfo
        if (orderInfo.isNullOrEmpty()) {
            payCallback.onError(-1, "订单信息异常")
            return
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            val status = result["resultStatus"]
            main.post {
                when (status) {
                    "9000" -> payCallback.onSuccess()
                    "6001" -> payCallback.onCancel()
                    else -> payCallback.onError(status?.toIntOrNull() ?: -1, result["memo"])
                }
            }
        }.start()
    }
}
