/*
 * Starts a merchant transfer in the WeChat app and reports the outcome through one pending
 * callback. startPay stores the callback, checks the three payment fields and the SDK state, and
 * then either sends a business-view request or reports an error code at once. onPayResult maps the
 * code to success, cancel or error and clears the callback, so each callback fires at most once.
 */
package app.wxpay

import payment.CallRecord
import app.callback.CancellableBundleCallback
import app.callback.ResultCallback
import app.wechat.error.WeChatErrors
import wx.api.WxApiManager

import android.app.Activity

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object WxPayHelper : CallRecord<WXPaymentInfoImpl> {
    /**
     * Set by startPay and cleared by onPayResult, so it holds at most one callback, and a new
     * payment replaces any earlier one.
     */
    private var pendingCallback: CancellableBundleCallback? = null

    override fun pay(activity: Activity, payInfo: WXPaymentInfoImpl, callback: ResultCallback) {
        super.pay(activity, payInfo, callback)
    }

    /**
     * Does nothing when no callback is pending. For example, code -2 calls onCancel, while 1004
     * goes to onError along with its message.
     */
    fun onPayResult(errorCode: Int, errorMsg: String?) {
        pendingCallback?.apply {
            when (errorCode) {
                0 -> onSuccess()
                -2 -> onCancel()
                else -> onError(errorCode, errorMsg)
            }
            pendingCallback = null
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun startPay(activity: Activity, payInfo: WXPaymentInfoImpl, payCallback: CancellableBundleCallback) {
        // Stored before the checks so that the early failures below reach this callback through
        // onPayResult.
        this.pendingCallback = payCallback
        val appId = payInfo.appId
        if (appId.isNullOrEmpty()) {
            onPayResult(1003, WeChatErrors.getMessage(1003))
            return
        }
        val packageInfo = payInfo.packageInfo
        if (packageInfo.isNullOrEmpty()) {
            onPayResult(1001, WeChatErrors.getMessage(1001))
            return
        }
        val mchId = payInfo.mchId
        if (mchId.isNullOrEmpty()) {
            onPayResult(1001, WeChatErrors.getMessage(1001))
            return
        }

        val wxApiManager = WxApiManager
        // The appId was already checked as non-empty above, so the non-null assertion holds.
        wxApiManager.initialize(activity.application, payInfo.appId!!)
        if (wxApiManager.api == null) {
            onPayResult(1003, WeChatErrors.getMessage(1003))
            return
        }
        if (wxApiManager.api!!.isWXAppInstalled) {
            // Minimum WeChat API level that handles merchant transfer requests
            if (wxApiManager.api!!.wxAppSupportAPI >= 671100211) {
                // Each value is URL-encoded so that characters such as & or = cannot break the
                // key=value query built below.
                val mchId1 = URLEncoder.encode(payInfo.mchId, "UTF-8")
                val appId1 = URLEncoder.encode(payInfo.appId, "UTF-8")
                val packageInfo1 = URLEncoder.encode(payInfo.packageInfo, "UTF-8")
                wxApiManager.api!!.run {
                    val req = WXOpenBusinessView.Req().apply {
                        businessType = "requestMerchantTransfer"
                        query = "mchId=$mchId1&appId=$appId1&package=$packageInfo1"
                    }
                    sendReq(req)
                }
            } else {
                onPayResult(1004, WeChatErrors.getMessage(1004))
            }
        } else {
            onPayResult(1000, WeChatErrors.getMessage(1000))
        }
    }
}
