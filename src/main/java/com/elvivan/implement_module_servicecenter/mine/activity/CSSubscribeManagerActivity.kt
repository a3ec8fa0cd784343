/*
 * Hosts a subscription management web page in a WebView and connects it to native code. onCreate
 * may secure the window, styles the status bar, then calls loadWebView. loadWebView builds the
 * page URL from app and user info and sets up progress display, a JavaScript object and four named
 * handlers before loading the URL. The page pulls header data through JsHeaderBridge and calls
 * back for going back, token errors, customer service and opening another route.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import NorveTia.SwitchConfigManager
import Router.navigateFromView
import Router.navigateFromViewWithArgs
import Router.navigateActivityAndFinish
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject as SimpleJson
import app.net.AppInfo
import app.user.UserInfoManager
import service.ServiceLocator

/**
 * 订阅管理
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/mine/SubscribeManagerActivity")
class CSSubscribeManagerActivity : Hilt_CSSubscribeManagerActivity<CsActivitySubscribeManagerBinding>() {


    /**
     * Returns the opposite of whatever the base class returns, so this screen flips the default
     * title bar setting.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added unless at least one of the two recording switches is on, and it
        // makes Android block screenshots and screen recording of this window.
        val isOpen = SwitchConfigManager.isScreenRecordingOn2() || SwitchConfigManager.isKolScreenRecordingOn2()
        if (!isOpen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // 调用初始化webview 函数
        loadWebView()
    }

    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // The query sits after the # route, so the page reads it on the client side. If the
        // service center or its config is null, the Kotlin string template puts the text null at
        // the start.
        val h5Url = "${ServiceLocator.getServiceCenter()?.config?.h5Url}#/subscription?tenantCode=${AppInfo.tenantCode}&productId=${AppInfo.productId}&applicationId=${AppInfo.applicationId}&os=android&country=${AppInfo.country}&token=${AppInfo.token}&avatar=${UserInfoManager.getAvatar2()}&channel=${AppInfo.channel}"
        // Masks the token value in the log. For example, &token=abc123&avatar=x becomes
        // &token=***&avatar=x, because the regex stops at the next &.
        LogUtils.i(h5Url.replace(Regex("&token=[^&]*"), "&token=***"))
        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.progressBar.apply {
                        // A value of 40 shows the bar at 40. Reaching 100 fills the bar and then
                        // hides it.
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                        }
                    }
                }
            }
            settings.apply {
                setDomStorageEnabled(true) //打开本地缓存提供JS调用
                javaScriptEnabled = true //打开JS操作
            }
            // Page scripts call jsFunction.getHeaderInfo(). Only methods marked
            // @JavascriptInterface are visible to them.
            addJavascriptInterface(JsHeaderBridge(), "jsFunction")
            registerHandler("handleGoBack") { _, _ ->
                onBackPressed()
            }
            // The !! throws if the service center is null. Otherwise it goes to the route held in
            // its channel field and finishes this screen.
            registerHandler("handleTokenError") { _, _ ->
                this@CSSubscribeManagerActivity.navigateActivityAndFinish(
                    ServiceLocator.getServiceCenter()!!.channel,
                    isFinish = true
                )
            }
            registerHandler("handleCustomerService") { _, _ ->
                navigateFromView("/servicecenter/mine/HelpAndServiceActivity")
            }
            registerHandler("handleGoSubscription") { _, _ ->
                navigateFromViewWithArgs(
                    ServiceLocator.getServiceCenter()!!.versionName,
                    bundleOf("orderFrom" to "subscribe_manager")
                )
            }
            // Loaded last so the client, settings, bridge and handlers are all in place before the
            // page's scripts run.
            loadUrl(h5Url)
        }
    }

    class JsHeaderBridge {
        //定义JS需要调用的方法，调用者必须要有注解
        @JavascriptInterface
        fun getHeaderInfo(): String {
            // brandModel joins Build.BRAND and Build.MODEL with an underscore, and the remaining
            // fields repeat the URL values plus the app version and package.
            val json = SimpleJson().apply {
                put("token", AppInfo.token)
                put("channel", AppInfo.channel)//android手机的渠道商
                put("os", "android")
                put("versionCode", AppUtils.getAppVersionCode().toString())
                put("version", AppUtils.getAppVersionName())
                put("brandModel", "${Build.BRAND}_${Build.MODEL}")
                put("package", AppUtils.getAppPackageName())
                put("tenantCode", AppInfo.tenantCode)
                put("productId", AppInfo.productId)
                put("applicationId", AppInfo.applicationId)
                put("country", AppInfo.country)
            }
            return json.toString()
        }
    }

}
