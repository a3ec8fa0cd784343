/*
 * Shows an H5 report page in a BridgeWebView and lets the page ask the app for image uploads.
 * onCreate sets the title, which is the routed title or a default, then the window flag and status
 * bar, and calls loadWebView last. When the page calls handleUploadImage, a picture is picked,
 * compressed and handed to the presenter. uploadImageSuccess returns the uploaded URL to the page
 * through handleGetImageUrl. Back presses move through the page's history first and only close the
 * screen once that history is used up.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import calnoTix.UploadImageContract
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.FileUtils
import imageupload.ImageUploadPresenter
import service.ServiceLocator
import app.net.AppInfo
import app.cover2.ToastHelper
import app.user.UserInfoManager
import util.ImageCompressor
import util.PictureSelector
import NorveTia.SwitchConfigManager

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/UserReportActivity")
class CSUserReportActivity : Hilt_CSUserReportActivity<CsActivitySubscribeManagerBinding, UploadImageContract.UploadImageView, ImageUploadPresenter>(), UploadImageContract.UploadImageView {

    /**
     * The generated syringe sets this from the "title" extra, and a null value makes onCreate use
     * the default title.
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String? = null

    private fun loadWebView() {
        // The page route "#/inform" follows the configured h5Url, and the app and user values are
        // put straight into its query string.
        val url = "${ServiceLocator.serviceCenter?.config?.h5Url}#/inform?tenantCode=${AppInfo.tenantCode}&productId=${AppInfo.productId}&token=${AppInfo.token}&mobile=${UserInfoManager.mobile}&applicationId=${AppInfo.applicationId}&os=android&country=${AppInfo.country}&channel=${AppInfo.channel}"

        LogUtils.i(url)

        with(mBinding.webView) {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.progressBar.run {
                        // Any value below 100 shows the bar at that value, and 100 sets it to full
                        // and hides it.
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
            settings.domStorageEnabled = true
            // The page keeps DOM storage, but http resources inside an https page are blocked.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // Both handlers ignore the data and callback sent by the page, so only the handler
            // name matters.
            registerHandler("handleUploadImage") { _, _ -> selectPictrue() }
            // handleGoBack uses the same history-first logic as the device back button.
            registerHandler("handleGoBack") { _, _ -> onBackPressed() }

            loadUrl(url)
        }
    }

    private fun selectPictrue() {
        PictureSelector.selectPicture(this) { imageFilePath ->
            if (FileUtils.isFileExists(imageFilePath)) {
                val compressPath = ImageCompressor.compressImage(this, imageFilePath)
                if (FileUtils.isFileExists(compressPath)) {
                    mPresenter.uploadImage(compressPath)
                    return@selectPicture
                }
            }
            ToastHelper.showToast("图片获取失败，请稍后再试")
        }
    }

    override fun onBackPressed() {
        // Steps back through web history before the activity is left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(mTitle ?: "意见反馈")
        // The window stays secure unless one of the two switches is on
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            init()
        }
        // The page loads last, after the title and window settings are in place.
        loadWebView()
    }

    override fun uploadImageSuccess(imageUrl: String) {
        LogUtils.i(imageUrl)
        // The page gets the uploaded image URL, and its reply is ignored through the empty
        // callback.
        mBinding.webView.callHandler("handleGetImageUrl", imageUrl) {}
    }

}
