/*
 * Copies extras from the launching intent into the fields of a BaseRingSubscribeActivity when
 * ARouter injects it. Each read passes the field's current value as the default, so a missing
 * extras bundle or a missing key leaves that field unchanged.
 */
package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseRingSubscribeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target that is not a BaseRingSubscribeActivity.
    val substitute = target as BaseRingSubscribeActivity<*>
    // Strings are read only when a bundle exists. With no bundle, this branch only evaluates the
    // field and changes nothing.
    if (substitute.intent.extras == null) substitute.mOrderFrom
    else substitute.intent.extras!!.getString("orderFrom", substitute.mOrderFrom).also { substitute.mOrderFrom = it }
    // getIntExtra returns the current field value when the "type" key is absent.
    substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
    substitute.mGoodsType = substitute.intent.getIntExtra("goodsType", substitute.mGoodsType)
    if (substitute.intent.extras == null) substitute.mUnSubscribeUrl
    else substitute.intent.extras!!.getString("unSubscribe_Url", substitute.mUnSubscribeUrl).also { substitute.mUnSubscribeUrl = it }
    if (substitute.intent.extras == null) substitute.mFunctionPage
    else substitute.intent.extras!!.getString("functionPage", substitute.mFunctionPage).also { substitute.mFunctionPage = it }
    if (substitute.intent.extras == null) substitute.mFunction
    else substitute.intent.extras!!.getString("function", substitute.mFunction).also { substitute.mFunction = it }
    substitute.mFunctionId = substitute.intent.getLongExtra("functionId", substitute.mFunctionId)
    substitute.mSilenceFlag = substitute.intent.getIntExtra("silenceFlag", substitute.mSilenceFlag)
    substitute.mNoAuthCodeFlag = substitute.intent.getIntExtra("noAuthCodeFlag", substitute.mNoAuthCodeFlag)
    if (substitute.intent.extras == null) substitute.mRouterPath
    else substitute.intent.extras!!.getString("routerPath", substitute.mRouterPath).also { substitute.mRouterPath = it }
    // Unlike the other fields, this one is set to null when the intent has no "cs_event_data"
    // parcelable.
    substitute.mEventBean = substitute.intent.getParcelableExtra("cs_event_data")
  }
}
