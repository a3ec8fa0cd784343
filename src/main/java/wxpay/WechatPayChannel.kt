/*
 * Starts a WeChat app payment by handing the fields of a server-prepared request to WxPayClient.
 * It maps the client's three outcomes onto the caller's callback: success, an error with code and
 * message, and the finish signal as a cancel.
 */
package wxpay

import android.app.Activity
import app.callback.CancellableBundleCallback
import app.wechat.WxPayClient
import app.wechat.WxPayLauncher
import payment.CallRecord

/** Pays through the WeChat app (WxPayClient); WeChat's answer comes back through WxPayClient.onPayResult. */
object WechatPayChannel : CallRecord<WechatPayRequest> {
    override fun startPay(activity: Activity, payInfo: WechatPayRequest, payCallback: CancellableBundleCallback) {
        WxPayClient.getInstance(activity.applicationContext).pay(
            payInfo.appId, payInfo.partnerId, payInfo.prepayId, payInfo.nonceStr, payInfo.timestamp, payInfo.sign,
            object : WxPayLauncher.WxPayCallback {
                override fun onSuccess() {
                    payCallback.onSuccess()
                }

                override fun onError(code: Int, message: String?) {
                    // Code and message pass through unchanged, so their meaning is whatever
                    // WxPayClient reports.
                    payCallback.onError(code, message)
                }

                // WxPayClient reports the user's cancel through onFinish.
                override fun onFinish() {
                    payCallback.onCancel()
                }
            })
    }
}
