/*
 * Fills the four @Autowired string fields of CSSplashVipCenterActivity from its intent extras,
 * using the keys named in the annotations.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CSSplashVipCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other target is passed.
        val substitute = target as CSSplashVipCenterActivity

        // The field keeps its current value when extras are absent or the key is missing, because
        // both the getString default and the elvis fall back to it.
        substitute.mVideoUrl = substitute.intent.extras?.getString("video_url", substitute.mVideoUrl) ?: substitute.mVideoUrl
        substitute.mVideoCover = substitute.intent.extras?.getString("video_cover", substitute.mVideoCover) ?: substitute.mVideoCover
        substitute.mDesImage = substitute.intent.extras?.getString("vip_image", substitute.mDesImage) ?: substitute.mDesImage
        substitute.mContent = substitute.intent.extras?.getString("vip_content", substitute.mContent) ?: substitute.mContent
    }
}
