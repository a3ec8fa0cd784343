/*
 * Shows the service center's H5 FAQ page in a web view, inside an activity reached through a route
 * path. onCreate sets the secure-window flag when both recording switches are off and styles the
 * status bar. For one product ID it also swaps in a black web background and a black progress
 * drawable, then calls loadWebView. loadWebView builds the page URL from app and user info, drives
 * the progress bar from load progress, and lets the page ask to go back. Going back uses
 * onBackPressed, which walks back through the web view's history before closing the activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import app.util.resolveColor
import NorveTia.SwitchConfigManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import app.net.AppInfo
import app.user.UserInfoManager
import me.charity.core.base.activity.BaseBindingActivity
import service.ServiceLocator

@Route(path = "/servicecenter/mine/CommonProblemActivity")
class CSCommonProblemActivity : BaseBindingActivity<CsActivitySubscribeManagerBinding>() {
    /**
     * Returns the opposite of the base class's answer, so whether a base title bar is built here
     * flips with the base default.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return super.isCreateBaseTitleBar().not();
    }

    fun loadWebView() {
        // The query string sits after the hash fragment; if the service center or its config is
        // null, the template writes the text "null" as the URL prefix.
        val url = "${ServiceLocator.getServiceCenter()?.config?.h5Url}#/faq?tenantCode=${AppInfo.tenantCode}&productId=${AppInfo.productId}&token=${AppInfo.token}&mobile=${UserInfoManager.getMobile2()}&applicationId=${AppInfo.applicationId}&os=android&country=${AppInfo.country}&channel=${AppInfo.config.pushAppKey}"
        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.progressBar.apply {
                        // This return leaves onProgressChanged itself, because apply is inline; at
                        // 42 the bar shows 42 and stays visible, and only at 100 is it filled and
                        // hidden.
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
            loadUrl(url)
            // The H5 page asks to leave it
            registerHandler("handleGoBack") { _, _ ->
                onBackPressed()
            }
        }
    }

    /**
     * Steps back through web history first, so a page reached by in-page links closes only once
     * history is exhausted; the handleGoBack handler goes through this same path.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless screen recording is switched on
        if (!SwitchConfigManager.isScreenRecordingOn2() && !SwitchConfigManager.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
        // Only this product ID gets the black background and black progress drawable; every other
        // ID keeps whatever the binding's layout sets.
        if (AppInfo.productId == "1008005") {
            mBinding.webView.setBackgroundColor(resolveColor(this, R.color.black))
            mBinding.progressBar.progressDrawable = resources.getDrawable(com.elvivan.module.common_new.R.drawable.cs_web_view_waiting_progress_black_bar, null)
        }
        loadWebView()
    }
}
