/*
 * When inject runs, copies the "link" string extra from the launching intent into
 * LinkToTextActivity.fromOtherLink. The field keeps its current value when the intent has no
 * extras, because it is left unchanged, or no such key, because the getString default returns it.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LinkToTextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as LinkToTextActivity
        substitute.fromOtherLink =
            if (substitute.intent.extras == null) substitute.fromOtherLink else substitute.intent.extras!!
                .getString("link", substitute.fromOtherLink)
    }
}
