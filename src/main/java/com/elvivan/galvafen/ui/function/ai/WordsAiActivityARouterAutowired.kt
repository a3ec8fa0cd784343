/*
 * Sets WordsAiActivity.mFromDigitalScript from the intent's fromDigitalScript boolean extra when
 * inject is handed the activity.
 */
package com.elvivan.galvafen.ui.function.ai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Found by its class name at runtime; injects the activity's intent extras.
class `WordsAiActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object makes this cast throw ClassCastException.
        val target = `object` as WordsAiActivity
        // The field's current value is the default, so a missing extra leaves it unchanged.
        target.mFromDigitalScript = target.intent.getBooleanExtra("fromDigitalScript", target.mFromDigitalScript)
    }
}
