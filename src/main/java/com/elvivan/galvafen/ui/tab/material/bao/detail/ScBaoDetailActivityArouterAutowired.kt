/*
 * Copies the "bean" intent extra into ScBaoDetailActivity.mBean when inject is called; a target of
 * any other type throws ClassCastException.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.bean.ScListBean

class `ScBaoDetailActivity$$ARouter$$Autowired` : ISyringe { 
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) { 
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScBaoDetailActivity
    // A missing extra leaves mBean null, and an extra of another type fails the cast.
    substitute.mBean = substitute.intent.getSerializableExtra("bean") as ScListBean?
  }
}
