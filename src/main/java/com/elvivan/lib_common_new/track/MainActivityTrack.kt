package com.elvivan.lib_common_new.track

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import service.ServiceLocator

/**
 * 首页点击埋点.
 */
object MainActivityTrack {

    /**
     * Logs the click [eventId]; with [upload] it is also sent to the analytics service.
     */
    @JvmStatic
    fun trackClick(eventId: String, upload: Boolean) {
        LogUtils.d("MainActivityTrack", eventId)
        if (upload) {
            ServiceLocator.getMobClickAgentService()?.onEventObject(Utils.getApp(), eventId)
        }
    }
}
