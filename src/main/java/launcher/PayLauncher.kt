/*
 * Hands a payment to its channel: pay passes the activity, payment info and callback to the
 * channel's startPay.
 */
package launcher

import android.app.Activity
import app.callback.CancellableBundleCallback
import payment.CallRecord
import payment.EffectEngine

/** Starts a payment on the given channel. */
object PayLauncher {
    @JvmStatic
    fun <T : EffectEngine> pay(channel: CallRecord<T>, activity: Activity, payInfo: T, callback: CancellableBundleCallback) {
        // Nothing is checked or kept here; the channel receives all three arguments unchanged.
        channel.startPay(activity, payInfo, callback)
    }
}
