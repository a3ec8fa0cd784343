/*
 * Copies intent extras into the activity's Autowired fields when inject is called. The goods id,
 * guide flag and order source each keep their current value if the extra is missing.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

class `BaseSplashVipCenterMvpActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseSplashVipCenterMvpActivity<*, *, *>
    substitute.mGoodId = substitute.intent.extras?.getString("goods_id", substitute.mGoodId) ?: substitute.mGoodId
    substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
    // Unlike the other fields, this one is overwritten, and becomes null when the extra is absent.
    substitute.mEventBean = substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
    substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
  }
}
