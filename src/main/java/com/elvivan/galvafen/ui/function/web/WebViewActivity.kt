/*
 * Shows a web page in an activity with its own header and a loading bar. onCreate puts the title
 * field in the header text and passes the url field to loadUrl. loadUrl attaches a chrome client
 * that reports progress, then starts the load. The back icon is registered for clicks, and onClick
 * finishes the activity for iv_back.
 */
package com.elvivan.galvafen.ui.function.web

import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityWebviewGalvafenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/galvafen/activity/WebViewActivity")
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewGalvafenBinding>() {
    // 自定义标题
    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    // 网页地址
    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * 初始化web显示
     */
    fun loadUrl(url: String) {
        val webView = mBinding.webView
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // The two-argument setProgress overload used below exists only from API 24, which this
            // annotation marks.
            @RequiresApi(api = Build.VERSION_CODES.N)
            override fun onProgressChanged(view: WebView, progress: Int) {
                mBinding.waitingProgress.setProgress(progress, true)
                // The bar stays visible while loading is below 100 and is hidden at 100. For
                // example, progress 40 shows it and 100 removes it.
                if (progress < 100) {
                    mBinding.waitingProgress.visibility = android.view.View.VISIBLE
                } else {
                    mBinding.waitingProgress.visibility = android.view.View.GONE
                }
            }
        }
        mBinding.webView.loadUrl(url)
    }

    @ClickThrottle
    override fun onClick(view: android.view.View) {
        // The base handling runs first; only iv_back then closes the screen, and every other id is
        // ignored.
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.backIcon)
        ImmersionBar.with(this, false).statusBarColor(com.elvivan.module.res.R.color.title_black).init()
        // If no title extra was supplied, the field is still "" and the header is blank.
        mBinding.titleText.text = title
        loadUrl(url)
    }
}
