package com.elvivan.export_module_servicecenter.interfaces

import android.app.Application
import android.content.Context
import app.config6.AppConfig
import com.alibaba.android.arouter.facade.template.IProvider

interface IServiceCenter: IProvider {

    fun init(context: Application)
    fun initWithKey(context: Application,key: String)

    fun initPrivacy(context: Context)
    fun attachContext(context: Context)

    val deviceId: String
    val baseUrl: String
    val channel: String
    val appId: String
    val versionName: String

    /**
     * config is the only writable member here. deviceId, baseUrl, channel, appId and versionName
     * are read-only to callers.
     */
    var config: AppConfig

    fun refreshConfig()

    /**
     * The setup that needs the user's consent (device ids, SDKs), run once the privacy agreement
     * has been accepted.
     */
    fun initAfterAgreement(context: Application)

    /** Route of the app's main page. */
    fun getMainPagePath(): String

    /** Route of the guide page shown on the first start. */
    fun getGuidePagePath(): String

    /** Route of the pay page forced on non-members at start (force pay). */
    fun getForcePayPagePath(): String

}
