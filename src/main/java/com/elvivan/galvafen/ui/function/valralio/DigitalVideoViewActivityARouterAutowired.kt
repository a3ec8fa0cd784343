/*
 * Copies the "videoUrl" and "from" extras from the launching Intent into the matching fields of
 * DigitalVideoViewActivity when inject is called with that activity.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DigitalVideoViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DigitalVideoViewActivity
        // When the extras are missing or the key is absent, the field keeps its current value.
        activity.mVideoUrl = activity.intent.extras?.getString("videoUrl", activity.mVideoUrl) ?: activity.mVideoUrl
        activity.mFrom = activity.intent.extras?.getString("from", activity.mFrom) ?: activity.mFrom
    }
}
