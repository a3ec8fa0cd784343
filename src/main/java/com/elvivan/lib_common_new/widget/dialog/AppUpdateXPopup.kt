/*
 * Shows an update prompt built from an AppVersionBean, which must be set through setUpdateInfo
 * before the popup is created, because onCreate reads it. The update button either opens the app
 * market or downloads the APK with RxHttp, feeding progress into progressBar and launching the
 * installer when the file parses as an APK. Any failure notifies onDownloadListener, shows a toast
 * and dismisses the popup. onDestroy disposes the stored download subscription. downloadApk is a
 * separate path that fetches a fixed package, installs it and exits the app.
 */
package com.elvivan.lib_common_new.widget.dialog

import app.cover2.ToastHelper
import rxhttp.wrapper.entity.Progress
import config.AppMarket
import NorveTia.StoragePaths
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsPopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import util.FileUtils
import json.JsonUtils
import rxhttp.wrapper.param.RxHttp
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import app.aop.ClickThrottle

class AppUpdateXPopup(context: Context):CenterPopupView(context) {

    //数据
    private lateinit var mUpdateInfoBean: AppVersionBean

    //控件
    var binding: CsPopupAppUpdateBinding ?= null

    //事件
    var onDownloadListener: DownloadListener? =null

    /**
     * Holds the running download from startDownload so onDestroy can cancel it.
     */
    private var mDownloadDisposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_popup_app_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = CsPopupAppUpdateBinding.bind(popupImplView)
        binding?.apply {

            updateButton.setOnClickListener {
                if(mUpdateInfoBean.isAppMarketDownload){
                    AppMarket.openMarket(context)
                }else{
                    prepareDownloadView()
                }
            }

            cancelButton.setOnClickListener { dismiss() }
            // The cancel button appears only when forceFlag is 0, so any other value forces the
            // user to update.
            cancelButton.isVisible = mUpdateInfoBean.forceFlag == 0
            versionText.text = "是否更新到${formatVersion(mUpdateInfoBean.lastVersion)}版本"
            contentText.text = mUpdateInfoBean.updateContent
            progressBar.progress=0
            // The bar works on a 0..100 scale, which the download progress callbacks write into.
            progressBar.max=100
        }
    }

    override fun onDestroy() {
        super.onDestroy()
       onDownloadListener=null
       // Disposing stops callbacks from reaching the binding after the popup is gone.
       mDownloadDisposable?.dispose()
       mDownloadDisposable = null
    }

    private fun formatVersion(version: String?): String {
        if (version.isNullOrEmpty()){
            return ""
        }

        var length = version.length
        val stringBuilder = StringBuilder(version)
        for (i in 0..2){
            length-=1
            if (length<=0){
                return stringBuilder.toString()
            }
            stringBuilder.insert(length,".")
        }

        return stringBuilder.toString()
    }

    /**
     * 准备下载
     */
    private fun prepareDownloadView() {
        binding?.apply {
            // With no address there is nothing to fetch, so the error path shows a toast and
            // dismisses the popup.
            if (mUpdateInfoBean.downloadAddress.isNullOrEmpty()) {
                showDownloadError()
                return
            }

            installButton.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            // Hiding cancel keeps the user from closing the popup mid-download.
            cancelButton.visibility = View.GONE

            startDownload()
        }
    }

    /**
     * 开始下载安装包
     */
    @SuppressLint("CheckResult")
    private fun startDownload(){
        // The file name comes from the URL, and the non-null assertion relies on the empty check
        // in prepareDownloadView.
        val downloadFilePath = StoragePaths.getDownloadApkDir() + File.separator + StoragePaths.getUrlFileName(mUpdateInfoBean.downloadAddress!!)
        // A previously downloaded file is reused only if it still parses as an APK, which skips
        // the network call.
        if (FileUtils.isFileExists(downloadFilePath) && AppUtils.getApkInfo(downloadFilePath)!=null){
            downloadSuccess(downloadFilePath)
            return
        }

        // Even a completed download goes through the APK parse check, so a truncated or non-APK
        // response takes the error path.
        mDownloadDisposable = RxHttp.get(mUpdateInfoBean.downloadAddress)
            .toDownloadObservable(downloadFilePath)
            .onProgress(::onDownloadProgress)
            .subscribe(Consumer { path ->
                if (isValidApkFile(File(path))){
                    downloadSuccess(path)
                }else{
                    showDownloadError()
                }
            }, Consumer { throwable ->
                showDownloadError()
            })
    }

    private fun isValidApkFile(file:File?):Boolean{
        val apkInfo = AppUtils.getApkInfo(file)
        // This is true only when the file exists as an object and AppUtils can read package info
        // from it.
        return file!=null && apkInfo!=null
    }

    private fun onDownloadProgress(tc: Progress) {
        binding?.progressBar?.progress = tc.getProgress()
    }

    @ClickThrottle
    fun downloadSuccess(filePath: String) {
        binding?.apply {
            AppUtils.installApp(filePath)
            installButton.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
        }
    }

    private fun showDownloadError() {
        onDownloadListener?.onFailed()
        ToastHelper.show("下载安装包出错，请稍后重试")
        dismiss()
    }

    /**
     * 下载固定地址的安装包并安装
     */
    @SuppressLint("CheckResult")
    fun downloadApk() {
        FileUtils.createDir(StoragePaths.getDownloadApkDir())
        val filePath = StoragePaths.getDownloadApkDir() + File.separator +  "partner_app_v3.4.93.apk"

        RxHttp.get("https://downloads.example/static/apk/3049300/partner_app_v3.4.93.apk")
            .toDownloadObservable(filePath)
            .onProgress(::onApkDownloadProgress)
            .subscribe(Consumer { path ->
                if (isValidApkFile(File(path))){
                    AppUtils.installApp(path)
                    AppUtils.exitApp()
                }else{
                    showDownloadError()
                }
            }, Consumer { throwable ->
                showDownloadError()
            })
    }

    private fun onApkDownloadProgress(tc: Progress) {
        binding?.progressBar?.progress = tc.getProgress()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        // Either overload must run before onCreate, or the lateinit field throws.
        mUpdateInfoBean = appVersionBean
    }

    fun setUpdateInfo(data: String) {
        // Parses a JSON string into the same bean.
        mUpdateInfoBean = JsonUtils.fromJson(data,AppVersionBean::class.java)
    }

    interface DownloadListener{
        fun onFailed()
    }
}
