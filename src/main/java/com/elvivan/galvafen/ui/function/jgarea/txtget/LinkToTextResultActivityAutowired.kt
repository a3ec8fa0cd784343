/*
 * Fills LinkToTextResultActivity's content field from the launching intent's "content" extra,
 * keeping the current value when there are no extras or the key is missing; inject requires the
 * target to be that activity.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LinkToTextResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LinkToTextResultActivity

        substitute.content = if(null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content",substitute.content);
    }
}
