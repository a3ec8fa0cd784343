/*
 * Copies the "sence_id" argument into CSSenceTabFragment1's mSenceId when ARouter injects it,
 * keeping the field's current value when that key is absent, and looks up ARouter's
 * SerializationService first.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `CSSenceTabFragment1$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        (obj as CSSenceTabFragment1).apply {
            mSenceId = arguments!!.getString("sence_id", mSenceId)
        }
    }
}
