/*
 * Copies the routed extras into CSVipH5Activity's fields: inject reads "webUrl" into mWebView and
 * "memberId" into mMemberId. When there are no extras, or a key is missing, each field keeps its
 * value, because that value is passed to getString as the default.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSVipH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        // A null target throws at the !! on the next line.
        val substitute = target as CSVipH5Activity?
        substitute!!.mWebView =
            if (null == substitute.getIntent().getExtras()) substitute.mWebView else substitute.getIntent().getExtras()!!
                .getString("webUrl", substitute.mWebView)
        substitute.mMemberId =
            if (null == substitute.getIntent().getExtras()) substitute.mMemberId else substitute.getIntent()
                .getExtras()!!.getString("memberId", substitute.mMemberId)

    }

}
