/*
 * Injects the activity's bean field from the launching intent's serializable extra stored under
 * the key "bean".
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.bean.InspDialogueBean
import com.alibaba.android.arouter.launcher.ARouter

class `InspTaiciDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InspTaiciDetailActivity
        // A missing extra gives null, while an extra of another type throws ClassCastException at
        // this cast.
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as InspDialogueBean?
    }
}
