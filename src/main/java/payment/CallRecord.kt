package payment

import android.app.Activity
import android.os.Bundle
import app.callback.CancellableBundleCallback
import app.callback.ResultCallback

/** One payment channel: starts the payment of [T] and reports the result. */
interface CallRecord<T : EffectEngine> {

    /** Reports to a success/error callback; a cancel counts as error -2. */
    fun pay(activity: Activity, payInfo: T, callback: ResultCallback) {
        startPay(activity, payInfo, object : CancellableBundleCallback {
            override fun onSuccess(bundle: Bundle?) {
                callback.onSuccess()
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }

            override fun onCancel() {
                callback.onError(-2, "支付取消")
            }
        })
    }

    fun startPay(activity: Activity, payInfo: T, payCallback: CancellableBundleCallback)
}
