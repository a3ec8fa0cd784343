/*
 * Copies the Parcelable extra named "bean" from an AiHistoryDetailActivity's launching intent into
 * its mBean field, as the router's injection step for that screen.
 */
package com.elvivan.galvafen.ui.function.ai.history.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.galvafen.bean.AiWordsHistoryBean
import com.alibaba.android.arouter.launcher.ARouter

class `AiHistoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type, so this injector fits only
        // AiHistoryDetailActivity.
        val substitute = target as AiHistoryDetailActivity
        substitute.mBean = substitute.getIntent().getParcelableExtra<AiWordsHistoryBean>("bean")
    }
}
