/*
 * Copies the taskId, coverUrl and text intent extras into the matching DigitalGeneratingActivity
 * fields, and keeps each field's current value when the extras bundle or the key is absent.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DigitalGeneratingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // An unchecked cast, so injecting into any other type throws ClassCastException.
        val substitute = target as DigitalGeneratingActivity
        // getString falls back to the default when the key is missing, and the Elvis operator
        // covers a null extras bundle.
        substitute.mTaskId = substitute.intent.extras?.getString("taskId", substitute.mTaskId) ?: substitute.mTaskId
        substitute.mCoverUrl = substitute.intent.extras?.getString("coverUrl", substitute.mCoverUrl) ?: substitute.mCoverUrl
        substitute.mText = substitute.intent.extras?.getString("text", substitute.mText) ?: substitute.mText
    }
}
