/*
 * Copies the "title" and "url" extras from a WebViewActivity's launch intent into its fields. A
 * field keeps its current value when the intent has no extras or lacks that key.
 */
package com.elvivan.galvafen.ui.function.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the object passed in is not a WebViewActivity.
        val substitute = `object` as WebViewActivity
        // 自定义标题
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        // 网页地址
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
    }
}
