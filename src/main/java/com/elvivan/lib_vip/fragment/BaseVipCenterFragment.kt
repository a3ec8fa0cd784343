package com.elvivan.lib_vip.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager

/**
 * 添加点击“高价引导”后的处理
 */
class HighPriceGuidanceAction(private val fragment: BaseVipCenterFragment<*, *, *>) : Function0<Unit> {
  /**
   * Holds a strong reference to the fragment, so the fragment stays reachable for as long as this
   * action is held.
   */
  override fun invoke() {
    fragment.startPayCheckHighPriceGuidance()
  }
}

/**
 * 添加点击“续费协议地方法”
 */
class ClickPaymentAgreementAction(private val fragment: BaseVipCenterFragment<*, *, *>) :
    Function0<Unit> {
  override fun invoke() {
    fragment.clickPaymentAgressment()
  }
}

/**
 * 添加 CSBaseVCApiManager.VipCallback 回调方法
 */
class FragmentCallbackForwarder(private val fragment: BaseVipCenterFragment<*, *, *>) :
    CSBaseVCApiManager.VipCallback {
  override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
    fragment.requestRulePopWindowInfoCallback(bean)
  }

  override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
    fragment.requestSubscribeRuleSuccess(bean)
  }

  override fun requestGoodsCallback(bean: GoodsListBean?, type: String) {
  }

  override fun requestVIPPackageSuccess(vipCenterBean: List<*>) {
  }
}

/**
 * RecyclerView.OnItemTouchListener
 */
class InitViewTouchListener() : RecyclerView.SimpleOnItemTouchListener() {
  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    if (e.action == MotionEvent.ACTION_MOVE) {
      // During a drag, this stops the parent from taking over the gesture, so the list keeps
      // receiving the move events.
      rv.parent.requestDisallowInterceptTouchEvent(true)
    }
    // Never intercepts, so the RecyclerView still handles every touch event itself.
    return false
  }
}
