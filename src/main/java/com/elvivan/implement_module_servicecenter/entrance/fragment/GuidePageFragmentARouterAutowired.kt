/*
 * Copies GuidePageFragment's routed argument into the fragment: inject casts the target and reads
 * the Parcelable stored under "guidePageBean" into mGuidePageBean.
 */
package com.elvivan.implement_module_servicecenter.entrance.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.alibaba.android.arouter.launcher.ARouter

class `GuidePageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        // Any other target type throws ClassCastException.
        val substitute = `object` as GuidePageFragment
        // This throws if the fragment has no arguments bundle; a missing key leaves the field
        // null.
        substitute.mGuidePageBean =
            substitute.arguments!!.getParcelable<ReloadingBean>("guidePageBean")
    }
}
