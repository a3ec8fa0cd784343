/*
 * Hosts the service center's H5 feedback page and hands off to the in-app customer service chat
 * when feedback is submitted. mTitle is filled from the "title" extra by the injector class, and
 * onCreate falls back to a default label when it is null. onCreate applies the same screenshot
 * block as the FAQ screen, initialises the chat SDK and then loads the page. loadWebView exposes
 * HeaderInfoBridge to page script as "jsFunction" and registers two handlers. submitFeedbackSuc
 * parses the JSON payload and starts the chat, while handleGoBack closes the activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import app.cover2.ToastHelper
import NorveTia.SwitchConfigManager
import chat.startServiceChat
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.bean.CSContactServiceIMBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityContactServiceBinding
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import app.net.AppInfo
import json.GsonUtils
import service.ServiceLocator
import app.user.UserInfoManager

@Route(path = "/servicecenter/mine/HelpAndServiceActivity")
@AndroidEntryPoint
class CSContactServiceActivity : Hilt_CSContactServiceActivity<CsActivityContactServiceBinding>() {
    /**
     * Null when the intent has no "title" extra, in which case onCreate uses the default title.
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String? = null

    private fun loadWebView() {
        val url =
            "${ServiceLocator.getServiceCenter()?.config?.h5Url}#/feedback?tenantCode=${AppInfo.tenantCode}&productId=${AppInfo.productId}&token=${AppInfo.token}&mobile=${UserInfoManager.getMobile2()}&applicationId=${AppInfo.applicationId}&os=android&country=${AppInfo.country}&channel=${AppInfo.config.pushAppKey}&csVer=101"
        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.progressBar.apply {
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                            return
                        }
                        progress = 100
                        visibility = View.GONE
                    }
                }
            }
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // Page script reaches getHeaderInfo as window.jsFunction; JavaScript is enabled on the
            // line above so the bridge can be called.
            addJavascriptInterface(HeaderInfoBridge(), "jsFunction")
            // Feedback submitted: open the customer service chat with the returned details
            registerHandler("submitFeedbackSuc") { data, function ->
                LogUtils.i(
                    "submitFeedbackSuc:$data"
                )
                // A null or empty payload shows an error toast and returns without starting a
                // chat.
                if (data.isNullOrEmpty()) {
                    ToastHelper.showToast("数据异常，请稍后再试")
                    return@registerHandler
                }
                // The payload must be JSON matching CSContactServiceIMBean; its mobile number and
                // refund reason are passed to startServiceChat with true in between.
                val feedbackBean = GsonUtils.fromJson(data, CSContactServiceIMBean::class.java)
                this@CSContactServiceActivity.startServiceChat(
                    feedbackBean.userMobile,
                    true,
                    feedbackBean.refundReason
                )
            }
            // Unlike onBackPressed, this closes the activity at once without stepping back through
            // web history.
            registerHandler("handleGoBack") { data, function ->
                finish()
            }
            // Loaded after the bridge and handlers are set, because a WebView only exposes
            // injected objects to pages loaded after addJavascriptInterface.
            loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(mTitle ?: "联系客服")
        // Block screenshots unless screen recording is switched on
        if (!SwitchConfigManager.isScreenRecordingOn2() && !SwitchConfigManager.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Initialised before loadWebView, ahead of any chat that the feedback handler starts.
        Unicorn.initSdk()
        loadWebView()
    }

    // Gives the H5 page the request header values as a JSON string
    class HeaderInfoBridge {
        /**
         * Page script calls this on a WebView bridge thread, not the UI thread; it builds a fresh
         * object on each call, so the page sees the current token and app values.
         */
        @JavascriptInterface
        fun getHeaderInfo(): String {
            val headerJson = JSONObject()
            headerJson.put("token", AppInfo.token)
            headerJson.put("channel", AppInfo.config.pushAppKey)
            headerJson.put("os", "android")
            headerJson.put("versionCode", AppUtils.getAppVersionCode().toString())
            headerJson.put("version", AppUtils.getAppVersionName())
            // Joins brand and model with an underscore, giving "brand_model".
            headerJson.put("brandModel", "${Build.BRAND}_${Build.MODEL}")
            headerJson.put("package", AppUtils.getAppPackageName())
            headerJson.put("tenantCode", AppInfo.tenantCode)
            headerJson.put("productId", AppInfo.productId)
            headerJson.put("applicationId", AppInfo.applicationId)
            headerJson.put("country", AppInfo.country)
            return headerJson.toString()
        }
    }
}
