/*
 * Field injector that ARouter calls with a WordsAiUpdateActivity, copying the "content" intent
 * extra into the activity's mContent.
 */
package com.elvivan.galvafen.ui.function.ai

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找注入类，类名须为 "目标类名$$ARouter$$Autowired"
class `WordsAiUpdateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(arg0: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not WordsAiUpdateActivity.
        val substitute = arg0 as WordsAiUpdateActivity
        val extras: Bundle? = substitute.intent.extras
        if (extras != null) {
            // If the key is absent or null, the default keeps the current mContent rather than
            // clearing it.
            substitute.mContent = extras.getString("content", substitute.mContent);
        }

    }
}
