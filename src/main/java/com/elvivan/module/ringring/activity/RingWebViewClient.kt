/*
 * Handles load errors and link clicks for the ring page's bridge web view. A failure is shown only
 * when StoragePaths.resolve gives nothing for its URL and the URL, without its query, is contained
 * in baseUrl. In that case an error text replaces the page content. Clicked links are routed by
 * scheme: http and https reload in the activity's web view with a Referer header, tel starts a
 * call, and any other scheme goes to an ACTION_VIEW intent. The newer error callback feeds the
 * older one.
 */
package com.elvivan.module.ringring.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import Router.setVisibleOrGone
import NorveTia.StoragePaths
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

class RingWebViewClient(
   view: BridgeWebView,
   private val activity: BaseRingSubscribeActivity<*>,
   private val baseUrl: String
) : BridgeWebViewClient(view) {
   
   @Deprecated(
      "Deprecated in Java",
      ReplaceWith(
         "super.onReceivedError(view, errorCode, description, failingUrl)",
         "com.github.lzyzsd.jsbridge.BridgeWebViewClient"
      )
   )
   override fun onReceivedError(
      view: WebView?,
      errorCode: Int,
      description: String?,
      failingUrl: String?
   ) {
      LogUtils.i("failingUrl:$failingUrl")
      if (!failingUrl.isNullOrEmpty()) {
         if (StoragePaths.resolve(failingUrl).isNullOrEmpty()) {
            // Drop the query part before matching the failing URL against the page URL
            val index = failingUrl.indexOfFirst { it == '?' }
            val url = if (index > 0) failingUrl.substring(0, index) else failingUrl
            if (!baseUrl.contains(url)) {
               return
            }
            view?.loadData("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002", "text/html", "UTF-8")
            activity.getErrorPageView()?.setVisibleOrGone(false)
         }
      }
   }
   
   @Deprecated("Deprecated in Java")
   override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // The bridge base class still sees the URL, but its return value is ignored.
      super.shouldOverrideUrlLoading(view, url)
      // A URL with no scheme returns false, so the web view handles it itself.
      when (Uri.parse(url).scheme ?: return false) {
         "http", "https" -> {
            activity.getBridgeWebView()?.loadUrl(url!!, HashMap<String, String?>().also {
               it["Referer"] = view?.url
            })
            return true
         }
         "tel" -> {
            // "tel: 123" becomes "123" after the prefix is removed and the string is trimmed.
            activity.startCallPhone(url?.replace("tel:", "")?.trim())
            return true
         }
         else -> {
            try {
               activity.startActivity(Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }))
            } catch (illegalArgumentException: Exception) {
               // A failure to start the activity is only logged, and the link is still reported as
               // handled.
               LogUtils.i("\u65e0\u6cd5\u5904\u7406\u8be5\u94fe\u63a5:$url", "exception:$illegalArgumentException")
            }
            return true
         }
      }
   }
   
   override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
      // A missing error gives code -1 and a fixed description. A null request produces the string
      // "null" as the failing URL.
      onReceivedError(
         view,
         e?.errorCode ?: -1,
         e?.description?.toString() ?: "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
         request?.url.toString()
      )
   }
}
