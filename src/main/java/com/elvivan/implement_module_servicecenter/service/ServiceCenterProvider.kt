package com.elvivan.implement_module_servicecenter.service

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.config6.AppConfig
import app.net.AppInfo
import app.net.RxHttpManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter

/**
 * The service center (IServiceCenter), found through ARouter by its interface.
 *
 * Settings come from the app, not from this module: the server address from the system property
 * `app.baseUrl` or else the manifest <meta-data android:name="app.baseUrl">, and the routes of
 * the main, guide and force-pay pages from the meta-data `app.mainPagePath`, `app.guidePagePath`
 * and `app.forcePayPagePath` (else the app's own pages). init points every relative request of
 * RxHttp and the web pages (config.h5Url, where the hash routes are appended) at the base url and
 * sets up its client.
 */
@Route(path = "/servicecenter/provider/ServiceCenter")
class ServiceCenterProvider : IServiceCenter {

    private var application: Application? = null
    private var context: Context? = null
    private var mChannel: String = ""
    private var httpReady = false
    private var agreementDone = false

    /** ARouter's init, when the provider is first looked up. */
    override fun init(context: Context) {
        this.context = context.applicationContext
        (context.applicationContext as? Application)?.let { application = it }
    }

    override fun init(context: Application) {
        application = context
        this.context = context
        if (config.appName2.isEmpty()) config.appName2 = context.applicationInfo.loadLabel(context.packageManager).toString()
        applyBaseUrl()
        if (!httpReady) {
            httpReady = true
            RxHttpManager.init(context)
        }
    }

    override fun initWithKey(context: Application, key: String) {
        mChannel = key
        if (key.isNotEmpty()) {
            AppInfo.channel = key
        }
        init(context)
    }

    override fun initPrivacy(context: Context) {
        (context.applicationContext as? Application)?.let { initAfterAgreement(it) }
    }

    override fun attachContext(context: Context) {
        this.context = context.applicationContext
    }

    override fun initAfterAgreement(context: Application) {
        if (!httpReady) init(context)
        if (agreementDone) return
        agreementDone = true
        LogUtils.i("ServiceCenter", "privacy agreement accepted, channel=$channel")
    }

    override val deviceId: String
        get() = AppInfo.getDeviceId()

    override val baseUrl: String
        get() = System.getProperty(KEY_BASE_URL)?.takeIf { it.isNotEmpty() } ?: metaData(KEY_BASE_URL) ?: ""

    override val channel: String
        get() = mChannel.ifEmpty { AppInfo.channel }

    override val appId: String
        get() = AppInfo.appId

    override val versionName: String
        get() = AppUtils.getAppVersionName()

    override var config: AppConfig
        get() = AppInfo.config
        set(value) {
            AppInfo.config = value
        }

    /** Reads the settings again (e.g. after the base url property changed). */
    override fun refreshConfig() {
        applyBaseUrl()
    }

    override fun getMainPagePath(): String = metaData(KEY_MAIN_PAGE) ?: DEFAULT_MAIN_PAGE

    override fun getGuidePagePath(): String = metaData(KEY_GUIDE_PAGE) ?: DEFAULT_GUIDE_PAGE

    override fun getForcePayPagePath(): String = metaData(KEY_FORCE_PAY_PAGE) ?: DEFAULT_FORCE_PAY_PAGE

    private fun applyBaseUrl() {
        val url = baseUrl
        RxHttpManager.apiPrefix = url
        config.h5Url = url
        if (url.isEmpty()) {
            LogUtils.w("ServiceCenter", "no base url set ($KEY_BASE_URL)")
        }
    }

    private fun metaData(key: String): String? {
        val ctx = context ?: application ?: return null
        return try {
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val KEY_BASE_URL = "app.baseUrl"
        const val KEY_MAIN_PAGE = "app.mainPagePath"
        const val KEY_GUIDE_PAGE = "app.guidePagePath"
        const val KEY_FORCE_PAY_PAGE = "app.forcePayPagePath"

        const val DEFAULT_MAIN_PAGE = "/galvafen/activity/MainActivity"
        const val DEFAULT_GUIDE_PAGE = "/galvafen/fragment/AppNewGuideActivity"
        const val DEFAULT_FORCE_PAY_PAGE = "/vip/SplashVipCenterActivity"
    }
}
