/*
 * Runs a two-step WeChat H5 payment. startH5Pay opens a web view for the H5 URL, and that
 * activity's result goes to onH5PayResult. onH5PayResult opens the returned pay URL in WeChat,
 * whose result reaches onPayResult. Failures report onError with code -1, and a non-OK web view
 * result reports onCancel.
 */
package app.wxpay2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.callback.CancellableBundleCallback
import com.blankj.utilcode.util.AppUtils
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.wx.h5pay.WeixinPayWebViewActivity

object WeixinPayHelper {

	const val wechatPackage = "com.tencent.mm"

	/**
	 * Reports success whatever resultCode and data hold.
	 */
	fun onPayResult(callback: CancellableBundleCallback, resultCode: Int, data: Intent?) = callback.onSuccess()

	fun onH5PayResult(callback: CancellableBundleCallback, activity: BaseBindingActivity<*>, resultCode: Int, data: Intent?) {
		when (resultCode) {
			Activity.RESULT_OK -> {
				val weixinUrl = data?.getStringExtra("weixinUrl")

				// A missing or empty URL is an error, and it is reported before checking whether
				// WeChat is installed.
				if (weixinUrl.isNullOrEmpty()) {
					callback.onError(-1, "获取微信支付链接失败")
					return
				}

				if (!AppUtils.isAppInstalled(wechatPackage)) {
					callback.onError(-1, "请先安装微信")
					return
				}
				// The earlier check proved this extra is non-empty, so both non-null assertions
				// hold.
				val weixinUrl1 = data!!.getStringExtra("weixinUrl")!!

				//跳转到微信进行支付
				val intent = Intent("android.intent.action.VIEW", Uri.parse(weixinUrl1))

				val activityResultLauncherEx = activity.mStartActivityLauncherEx
				activityResultLauncherEx(intent) { result: Int, data: Intent? -> onPayResult(callback, result, data) }
			}
			else -> callback.onCancel()
		}
	}

	fun startH5Pay(activity: Activity, h5Url: String,  callback: CancellableBundleCallback) {
		// Only BaseBindingActivity supplies the result launchers used here. Any other activity
		// gets an error, and nothing is launched.
		if (activity is BaseBindingActivity<*>) {
			val intent = Intent(activity, WeixinPayWebViewActivity::class.java)
			intent.putExtra("webUrl", h5Url)

			val activityResultLauncher = activity.mStartActivityLauncher
			activityResultLauncher(intent) { result: Int, data: Intent? -> onH5PayResult(callback, activity, result, data) }
		} else {
			callback.onError(-1, "activity 类型不支持")
		}
	}
}
