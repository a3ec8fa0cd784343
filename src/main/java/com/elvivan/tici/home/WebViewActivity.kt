/*
 * Hosts a BridgeWebView that loads either a URL or an inline HTML string, both taken from intent
 * extras, under a title shown in a custom header. The page can call two bridge handlers.
 * saveQrCode loads the image named by the page into a Bitmap, writes it to a new file, tells the
 * gallery about it and opens WeChat. closeQrCode closes the screen. The companion object builds
 * the intents for the HTML and URL modes.
 */
package com.elvivan.tici.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.presenter.home.WebPageView
import app.presenter.home.WebPagePresenter
import app.storage.ImageFileUtils
import app.util.AppSettings
import app.util.ImageLoader
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Shows either a remote page or inline HTML and exposes bridge handlers for saving and closing a
 * QR code page. Also the common web page that the service center and the galvafen screens open by
 * route (they pass the address as "webUrl").
 */
@Route(path = "/common/webViewActivity")
class WebViewActivity : BaseActivity<WebPagePresenter?>(), WebPageView {
    override fun createPresenter(): WebPagePresenter {
        return WebPagePresenter(this, null)
    }
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        val html = intent.getStringExtra("html")
        // The "url" extra wins over the "webUrl" extra when an intent carries both.
        val url = intent.getStringExtra("url") ?: intent.getStringExtra("webUrl")
        val webView = findViewById<BridgeWebView>(R.id.webview)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val flImage = findViewById<FrameLayout>(R.id.fl_image)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { onBackPressed() }
        // The default toolbar is hidden and replaced by a transparent status bar with dark icons.
        // titleBar(flImage) lets ImmersionBar offset the header frame so that it clears the status
        // bar.
        hideToolbar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor(R.color.black)
            .titleBar(flImage)
            .init();
        // When both a URL and HTML are present, only the URL loads. When neither is present, the
        // view stays empty.
        if (url != null){
            webView.loadUrl(url);
        }else if (html != null){
            // Empty strings are passed for both the MIME type and the encoding.
            webView.loadData(html, "", "")
        }
        // Handlers invoked from the page through the JS bridge
        webView.registerHandler(
            "saveQrCode"
        ) { data, function ->
            ImageLoader.loadBitmap(this@WebViewActivity, data, object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The steps run in order: the bitmap is saved at full quality first, the toast
                    // confirms it, the gallery is notified so the file shows up, and only then is
                    // WeChat opened.
                    val path: String = ImageFileUtils.newImagePath()
                    val file = File(path)
                    ImageFileUtils.saveBitmap(resource, file, 100)
                    ToastUtil.showToastRes(this@WebViewActivity, R.string.save_qr_code)
                    ImageFileUtils.notifyGallery(this@WebViewActivity, file)
                    AppSettings.openWechat(this@WebViewActivity)
                }

                // No resource is held by this target, so there is nothing to release.
                override fun onLoadCleared(errorDrawable: Drawable?) {
                }
            })
        }
        webView.registerHandler(
            "closeQrCode"
        ) { data, function -> finish() }
        tvTitle.setText(title)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * Both launchers always set the title, and each sets exactly one content extra, which decides
     * which branch onCreate takes.
     */
    companion object launcher {
        fun openHtml(context: Context, html: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("html", html)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fun openUrl(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
