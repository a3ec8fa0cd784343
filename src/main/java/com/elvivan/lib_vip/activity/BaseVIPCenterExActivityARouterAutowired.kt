/*
 * Copies the activity's routed fields from its intent extras; each one keeps its current value
 * when its extra is absent.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

class `BaseVIPCenterExActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException when the object is not a BaseVIPCenterExActivity.
        val target = `object` as BaseVIPCenterExActivity<*, *, *>
        target.mIsCustomAnim = target.intent.getBooleanExtra("isCustomAnim", target.mIsCustomAnim)
        target.mIsStartFromGuide = target.intent.getBooleanExtra("isStartFromGuide", target.mIsStartFromGuide)
        target.mOrderFrom = if (target.intent.extras == null) target.mOrderFrom else target.intent.extras!!.getString("orderFrom", target.mOrderFrom)
        target.mIsInSide = target.intent.getIntExtra("outApp", target.mIsInSide)
        // There is no default here, so a missing extra sets mEventBean to null.
        target.mEventBean = target.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data") 
        
    }
}
