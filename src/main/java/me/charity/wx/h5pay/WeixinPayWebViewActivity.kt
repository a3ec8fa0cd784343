package me.charity.wx.h5pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import app.cover2.ToastHelper
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.wx.databinding.WxActivityWeixinPayWebviewBinding
import android.webkit.WebViewClient as BaseWebViewClient

class WeixinPayWebViewActivity : BaseBindingActivity<WxActivityWeixinPayWebviewBinding>() {

    /**
     * Set once in onCreate. The error handler later reads it with !!, which holds only because
     * onCreate returns early before initView when it is null or empty.
     */
    var webUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webUrl = intent.getStringExtra("webUrl")


        if (webUrl.isNullOrEmpty()) {
            ToastHelper.showToast("数据异常")
            finish()
            return
        }
        initView()
    }

    fun initView() {
        with(mBinding.webView) {
            // Inside with(), `this` is the WebView itself. The client is attached before loadUrl
            // so that the very first navigation already goes through it.
            webViewClient = PayWebViewClient(this, this@WeixinPayWebViewActivity)
            loadUrl(webUrl!!)
        }
    }

    /**
     * Query and fragment are cut first, so a dot in parameters is not taken as an extension. For
     * example, "/pay/index.html?x=1#top" gives "index.html" and then "html", "/pay/order" gives
     * null, and "/pay/file." gives null.
     */
    private fun getFileExtension(url: String): String? {
        val lastSegment = url.substringBefore("?").substringBefore("#").substringAfterLast("/") // 获取 URL 的最后一部分
        val dotIndex = lastSegment.lastIndexOf(".") // 查找最后一个点的索引

        return if (dotIndex >= 0) { // 如果找到点，说明有扩展名
            val extension = lastSegment.substring(dotIndex + 1) // 获取扩展名部分
            if (extension.isEmpty()) null else extension // 返回去除点后的扩展名，若为空则返回 null
        } else { // 如果没有找到点，说明没有扩展名
            null // 返回 null
        }
    }

    // The page's layout holds a plain WebView (no JS bridge), so the client is a plain WebViewClient.
    private class PayWebViewClient(view: WebView, private val activity: WeixinPayWebViewActivity) : BaseWebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            LogUtils.i("WeixinPayWebView shouldOverrideUrlLoading url:$url")

            // The WebView never loads this URL; the caller receives it under "weixinUrl" in the
            // RESULT_OK Intent, and true marks the navigation as handled.
            if (url.startsWith("weixin://")) {
                Intent().run {
                    putExtra("weixinUrl", url)
                    activity.setResult(Activity.RESULT_OK, this)
                }
                activity.finish()
                return true
            }

            return false
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            LogUtils.i("failingUrl:$failingUrl")
            if (failingUrl.isNullOrEmpty()) {
                return
            }
            val fileExtension = activity.getFileExtension(failingUrl)
            // Only extensionless URLs, taken as page navigations, can show the failure text;
            // failures of resources with an extension such as .js or .png stop after the log line.
            if (fileExtension.isNullOrEmpty()) {
                var path = failingUrl
                // Using > 0 rather than >= 0 leaves a URL that begins with '?' untouched;
                // otherwise "/pay/order?id=7" becomes "/pay/order".
                val pathSeparatorIndex = path.indexOf('?')
                if (pathSeparatorIndex > 0) {
                    path = path.substring(0, pathSeparatorIndex);
                }
                activity.webUrl!!.run {
                    // A plain substring test: webUrl "/pay/order?id=7" contains "/pay/order", so
                    // the text is shown, while a failure on an unrelated path is ignored. Because
                    // run is inline, this return leaves onReceivedError.
                    if (!contains(path)) {
                        return
                    }
                    // Replaces the current page content with a fixed HTML message and no base URL.
                    view?.loadDataWithBaseURL(null, "加载失败，请稍后再试。", "text/html", "UTF-8", null);
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Maps the newer callback onto the older signature so both share one path; a missing
            // error becomes code -1 with a default description.
            onReceivedError(view, error?.errorCode ?: -1, error?.description?.toString() ?: "加载失败，请稍后再试", request?.url.toString())
        }
    }
}
