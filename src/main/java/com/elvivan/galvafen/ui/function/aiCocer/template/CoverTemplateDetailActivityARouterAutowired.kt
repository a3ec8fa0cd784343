/*
 * Fills the target activity's templateData from the parcelable intent extra named "templateData",
 * leaving it null when that extra is absent.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.alibaba.android.arouter.launcher.ARouter

class `CoverTemplateDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the target is not a CoverTemplateDetailActivity.
        val substitute = target as CoverTemplateDetailActivity

        substitute.templateData = substitute.intent.getParcelableExtra<CoverTemplateBean?>("templateData")
    }

}
