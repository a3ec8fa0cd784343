/*
 * Copies the fragment's navigation arguments into its fields. Each of tabId, pagefrom and sence_id
 * is read from the arguments bundle, and the field's current value is kept as the default when the
 * key is absent.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `CSSenceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =`object` as CSSenceListFragment
        // The non-null assertion throws if the fragment was created without an arguments bundle.
        substitute.tabId = substitute.getArguments()!!.getLong("tabId", substitute.tabId)
        substitute.mPageFrom = substitute.getArguments()!!.getInt("pagefrom", substitute.mPageFrom)
        substitute.mSenceId = substitute.getArguments()!!.getString("sence_id", substitute.mSenceId)
    }
}
