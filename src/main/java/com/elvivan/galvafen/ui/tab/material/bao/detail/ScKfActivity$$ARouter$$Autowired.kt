/*
 * Fills ScKfActivity's mBean from the "bean" serializable extra of the activity's launching
 * intent, acting as ARouter's injector for that activity.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.bean.ScListBean
import com.alibaba.android.arouter.launcher.ARouter

class `ScKfActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The cast throws if inject is given any target other than a ScKfActivity.
        val substitute = target as ScKfActivity
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as ScListBean?
    }
}
