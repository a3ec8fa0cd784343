/*
 * Copies launch intent extras into DigitalTemplateUseActivity's @Autowired fields, reading each
 * one under its annotation's key.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.galvafen.bean.AvatarBean

/**
 * 对象注入类
 * [com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUseActivity]
 */
public class `DigitalTemplateUseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DigitalTemplateUseActivity
    val intent = substitute.intent
    // Assigned directly, so a missing avatar extra leaves null. The other fields keep their
    // current values when their extra is absent.
    substitute.mAvatar = intent.getParcelableExtra<AvatarBean>("avatar")
    substitute.mHasAudio = intent.getBooleanExtra("hasAudio", substitute.mHasAudio)
    substitute.mAudioUrl = intent.extras?.getString("audioUrl", substitute.mAudioUrl) ?: substitute.mAudioUrl
    substitute.mInitScriptText = intent.extras?.getString("scriptText", substitute.mInitScriptText) ?: substitute.mInitScriptText
  }
}
