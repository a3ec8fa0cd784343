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

}
