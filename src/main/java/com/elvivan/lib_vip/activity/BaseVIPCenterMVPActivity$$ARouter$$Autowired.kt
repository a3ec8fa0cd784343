/*
 * Injects launch parameters into a BaseVIPCenterMVPActivity. inject casts its target and copies
 * four extras into the activity's fields, each falling back to the field's current value. It then
 * reads a parcelable event bean.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's routed fields from the launching intent's extras.
class `BaseVIPCenterMVPActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for a null target or any other target type.
        val substitute = target as BaseVIPCenterMVPActivity<*, *, *>
        substitute.mIsCustomAnim = substitute.intent.getBooleanExtra(
            "isCustomAnim",
            substitute.mIsCustomAnim
        )
        substitute.mIsStartFromGuide =
            substitute.intent.getBooleanExtra(
                "isStartFromGuide",
                substitute.mIsStartFromGuide
            )
        // extras may be null, so the elvis keeps the existing value and the field stays non-null.
        substitute.mOrderFrom =
            substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom)
                ?: substitute.mOrderFrom
        substitute.mIsInSide =
            substitute.intent.getIntExtra("outApp", substitute.mIsInSide)
        // There is no default here, so a missing extra sets mEventBean to null.
        substitute.mEventBean =
            substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
    }
}
