package com.elvivan.galvafen.bean

import app.media.resource.AppSettings
import java.io.Serializable

/**
 * Share data of a face-swap result: the video and its cover. The WeChat app id of the share comes
 * from AppSettings.
 */
data class ShareBean(
    var video: String? = null,
    var videoCover: String? = null
) : Serializable {
    companion object {
        @JvmStatic
        fun getWxAppId(): String = AppSettings.getWechatAppId()
    }
}
