/*
 * Copies the "list" and "position" intent extras into an InspStudyDetailActivity when ARouter
 * injects it, and the target must be that activity or the cast throws.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.galvafen.bean.InspStudyContentBean

import com.alibaba.android.arouter.launcher.ARouter

open class `InspStudyDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance()
    .navigation(SerializationService::class.java)
    with(target as InspStudyDetailActivity) {
      mList = intent.getSerializableExtra("list") as ArrayList<InspStudyContentBean>?
      mPosition = intent.getIntExtra("position", mPosition)
    }

  }
}
