/*
 * Copies the routed "title" extra into CSUserReportActivity.mTitle when inject is called with that
 * activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed "title" extra into [CSUserReportActivity].
 */
class `CSUserReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CSUserReportActivity
        val extras = target.intent.extras
        // With no extras, or with no "title" key, mTitle keeps the value it already had.
        target.mTitle = if (null == extras) target.mTitle else extras.getString("title", target.mTitle)
    }
}
