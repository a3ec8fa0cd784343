/*
 * Copies the "title" intent extra into CSContactServiceActivity.mTitle through ARouter's ISyringe
 * injector interface.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of CSContactServiceActivity from its intent extras
open class `CSContactServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a CSContactServiceActivity.
        var substitute = target as CSContactServiceActivity
        substitute.apply {
            // Keeps the current mTitle when there are no extras or no "title" value, since
            // getString returns the given default in that case.
            mTitle = intent.extras?.getString("title",mTitle) ?: mTitle
        }
    }

}
