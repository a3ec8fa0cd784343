/*
 * Copies four string extras from the launching intent into the matching fields of
 * DigitalResultVideoViewActivity for ARouter's autowiring.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DigitalResultVideoViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DigitalResultVideoViewActivity
        // Each field's current value is the default, so a field stays unchanged when the extras
        // are null, the key is absent, or the stored value is null.
        substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl)
            ?: substitute.mVideoUrl
        substitute.mCoverUrl = substitute.intent.extras?.getString("coverUrl", substitute.mCoverUrl)
            ?: substitute.mCoverUrl
        substitute.mProductName = substitute.intent.extras?.getString("productName", substitute.mProductName)
            ?: substitute.mProductName
        substitute.mHeygemTaskId = substitute.intent.extras?.getString("heygemTaskId", substitute.mHeygemTaskId)
            ?: substitute.mHeygemTaskId
    }
}
