package wechat

import android.app.Activity
import app.callback.CancellableStringCallback
import app.wechat.WxAuthClient
import app.wechat.WxShareLauncher

/**
 * Starts a WeChat sign-in through [WxAuthClient]: [callback] gets the auth code, an error (1 when
 * WeChat is missing or too old) or the cancel. WeChat answers through WXEntryActivity.
 */
object WxAuthManager {
    @JvmStatic
    fun start(activity: Activity, request: WxAuthRequest, callback: CancellableStringCallback) {
        WxAuthClient.getInstance(activity.applicationContext).sendAuth(request.appId ?: "", object : WxShareLauncher.WxShareCallback {
            override fun onAuthCode(code: String?) {
                callback.onSuccess(code)
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }

            // WxAuthClient reports the user's cancel through onSuccess.
            override fun onSuccess() {
                callback.onCancel()
            }
        })
    }
}
