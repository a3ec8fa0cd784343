/*
 * Reads the "vipIndex" int extra from the launching intent into VipCenterActivity.mVipIndex when
 * ARouter injects the activity.
 */
package com.elvivan.galvafen.ui.vipcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipCenterActivity

        // The field's own value is the default, so a missing extra leaves it unchanged.
        substitute.mVipIndex = substitute.intent.getIntExtra("vipIndex", substitute.mVipIndex)
    }
}
