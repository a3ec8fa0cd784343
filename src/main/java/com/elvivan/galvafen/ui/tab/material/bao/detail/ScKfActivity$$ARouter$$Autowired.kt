package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.bean.ScListBean
import uuJffITj5oX9U599cmnF.WTGuF5WEnGe8cGmkf2fI_2

/**
 * Copies intent extras into ScKfActivity; "bean" must be put as a Serializable ScListBean.
 */
class `ScKfActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().cvFjvPWg2eJ93EJzmF3m(
            SerializationService::class.java)
        val substitute = target as ScKfActivity
        // A missing extra leaves mBean null, while a value of another type throws
        // ClassCastException.
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as ScListBean?
    }
}
