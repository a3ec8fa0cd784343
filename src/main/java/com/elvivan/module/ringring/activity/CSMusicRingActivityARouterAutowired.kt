/*
 * Fills CSMusicRingActivity.mMusicUrl from the "musicUrl" string extra during ARouter injection.
 * The field keeps its current value when the extras bundle or the key is absent.
 */
package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSMusicRingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as CSMusicRingActivity
    if (substitute.intent.extras == null) substitute.mMusicUrl
    else substitute.intent.extras!!.getString("musicUrl", substitute.mMusicUrl).also { substitute.mMusicUrl = it }
  }
}
