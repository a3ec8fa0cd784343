/*
 * Copies the "link" intent extra into RemoveLogoActivity.fromOtherLink, keeping the field's
 * current value when extras or that key are missing.
 */
package com.elvivan.galvafen.ui.function.jgarea.removelogo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RemoveLogoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RemoveLogoActivity
    substitute.fromOtherLink = substitute.intent.extras?.getString("link",
        substitute.fromOtherLink) ?: substitute.fromOtherLink
  }
}
