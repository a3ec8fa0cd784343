/*
 * Forwards the package-list result to the activity's requestVIPPackageSuccess. The rule-popup,
 * goods and subscribe-rule callbacks do nothing here.
 */
package com.elvivan.lib_vip.activity

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager

class PackageApiCallback(private val activity: BaseVIPCenterExActivity<*, *, *>) : CSBaseVCApiManager.VipCallback {

    override fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>) {
        activity.requestVIPPackageSuccess(vipCenterBean)
    }

    override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
    }

    override fun requestGoodsCallback(bean: GoodsListBean?, type: String) {
    }

    override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
    }
}
