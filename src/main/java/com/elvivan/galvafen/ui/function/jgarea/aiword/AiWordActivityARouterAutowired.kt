/*
 * Copies the fromDigitalScript boolean intent extra into AiWordActivity.mFromDigitalScript,
 * keeping the field's current value when the extra is absent.
 */
package com.elvivan.galvafen.ui.function.jgarea.aiword

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
public class `AiWordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an AiWordActivity; any other object makes this cast throw.
    val substitute = target as AiWordActivity
    substitute.mFromDigitalScript = substitute.intent.getBooleanExtra("fromDigitalScript", substitute.mFromDigitalScript)
  }
}
