/*
 * Forwards each VIP API callback from CSBaseVCApiManager to the BaseVIPCenterMVPActivity it wraps,
 * so the activity does not implement the callback interface itself.
 */
package com.elvivan.lib_vip.activity

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager

class ApiCallbackAdapter(
    private val activity: BaseVIPCenterMVPActivity<*, *, *>
) : CSBaseVCApiManager.VipCallback {
    override fun requestGoodsCallback(bean: GoodsListBean?, type: String) {
        activity.requestGoodsCallback(bean, type)
    }

    override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
        activity.requestRulePopWindowInfoCallback(bean)
    }

    override fun requestSubscribeRuleSuccess(subscribeRuleBean: SubscribeRuleBean?) {
        activity.requestSubscribeRuleSuccess(subscribeRuleBean)
    }

    /**
     * The package list is passed to requestVIPPackageSuccessEx, while the other three callbacks
     * call activity methods of the same name.
     */
    override fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>) {
        activity.requestVIPPackageSuccessEx(vipCenterBean)
    }
}
