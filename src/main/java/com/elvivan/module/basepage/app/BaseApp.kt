/*
 * Sets up app-wide defaults and startup work for the application class. The companion's init block
 * runs once when the class is first loaded, so SmartRefreshLayout default creators and initializer
 * are registered before any refresh layout is built, and applicationTime is stamped then. onCreate
 * calls the base class first, then hands the service center this app and a channel string from
 * userChannelInit, then bumps a launch counter only when privacy consent is given.
 */
package com.elvivan.module.basepage.app

import android.app.Application
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.vasdolly.helper.ChannelReaderUtil
import local.flags.LocalFlagMMKVUtil
import me.charity.core.R
import me.charity.core.app.BaseApplication
import service.ServiceLocator
import util.MetaDataUtil
import util.PrivacyUtil

open class BaseApp : BaseApplication() {

    companion object {

        var applicationTime = 0L


        init {
            //全局设置
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                MaterialHeader(context).apply {
                    setColorSchemeResources(R.color.cs_theme_color)
                    setProgressBackgroundColorSchemeResource(R.color.white)
                    setShowBezierWave(false)
                }
            }
            //全局设置
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).apply {
                    setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale)
                    setPrimaryColor(androidx.core.content.ContextCompat.getColor(context, com.elvivan.module.common_new.R.color.c_181818))
                    setAccentColorId(R.color.white)
                }
            }

            // Runs on each newly created layout, after the header and footer defaults above are
            // registered.
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
                layout.setEnableFooterFollowWhenNoMoreData(true)
                layout.setEnableLoadMoreWhenContentNotFull(false)
                layout.setEnableOverScrollBounce(false)

                layout.layout.apply {
                    tag = "close egg"
                }
            }

            // Recorded when the class initializes, which can come before onCreate runs.
            applicationTime = System.currentTimeMillis()
        }

        @JvmStatic
        fun userChannelInit(application: Application): String {
            var channel = MetaDataUtil.getString("CHANNEL")

            // A null, empty or literal "null" metadata value counts as missing, so metadata "null"
            // falls back to the channel read from the package.
            if (channel == null || channel.isEmpty() || channel == "null") {
                channel = ChannelReaderUtil.getChannel(application)
            }

            //拿到抖音的渠道方式
            val platformChannel: String? = platform.PlatformChannel.getPlatformChannel(application)
            // Only an exact "douyin_new" channel is overridden, and only by a non-empty platform
            // value.
            if ("douyin_new" == channel && platformChannel != null && platformChannel.isNotEmpty()) {
                channel = platformChannel
            }
            // Final fallback: any still-missing channel becomes "default", so the result is never
            // null.
            if (channel == null || channel.isEmpty() || channel == "null") {
                channel = "default"
            }
            return channel
        }


    }

    override fun onCreate() {
        super.onCreate()
        //init sc
        ServiceLocator.getServiceCenter()?.initWithKey(this, userChannelInit(this))

        // Launches before consent are not counted.
        if (PrivacyUtil.isAgreed()) {
            LocalFlagMMKVUtil.appLaunchTimes = LocalFlagMMKVUtil.appLaunchTimes + 1
        }
    }


}
