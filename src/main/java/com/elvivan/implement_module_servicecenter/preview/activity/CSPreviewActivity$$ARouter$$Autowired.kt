/*
 * Copies the launching intent's "data" Parcelable extra into CSPreviewActivity.mData whenever
 * ARouter calls inject with that activity.
 */
package com.elvivan.implement_module_servicecenter.preview.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.alibaba.android.arouter.launcher.ARouter

class `CSPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any object other than a
        // CSPreviewActivity.
        val substitute = `object` as CSPreviewActivity
        substitute.mData = substitute.intent.getParcelableExtra<ReloadingBean>("data")
    }
}
