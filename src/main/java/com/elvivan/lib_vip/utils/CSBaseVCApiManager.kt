/*
 * Lets an activity issue VIP-center requests and receive their results through one VipCallback.
 * Requests go out through the lazily built presenter, which has this object attached as its view;
 * results come back through the GoodsView overrides below and are passed on to the current
 * listener.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.factory2.BaseVIPCenterPresenter
import app.vip.contract.GoodsContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView

class CSBaseVCApiManager(
    activity: Activity
) : BaseView(activity), GoodsContracts.GoodsView {

    /**
     * Built on first access, with attachView applied before the instance is returned, so the first
     * request already has this view attached.
     */
    val model by lazy {
        BaseVIPCenterPresenter().apply { attachView(this@CSBaseVCApiManager) }
    }

    /**
     * JvmField exposes this as a plain Java field; while it is null, each forwarded result is
     * dropped.
     */
    @JvmField
    var listener: VipCallback? = null

    fun setVipCallback(listener: VipCallback) {
        this.listener = listener
    }

    fun loadGoods(goodsId: String, type: String = "shortCut", showLoading: Boolean = false) {
        model.requestGoodsInfo(goodsId, type, showLoading)
    }

    fun queryGoodsState(goodsId: String, type: String) {
        model.requestRulePopWindowInfo(goodsId, type)
    }

    fun payGoods(payType: String, goodsId: String, type: String) {
        model.requestGoods(payType, goodsId, type)
    }

    /**
     * The base class handles destruction first, then the presenter is detached from this view; if
     * no request was made, reading model here builds the presenter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        model.detachView()
    }

    override fun requestGoodsCallback(goodsListPageBean: GoodsListBean?, type: String) {
        listener?.requestGoodsCallback(goodsListPageBean, type)
    }

    override fun requestRulePopWindowInfoCallback(rulePopWindowInfoBean: RulePopWindowInfoBean?) {
        listener?.requestRulePopWindowInfoCallback(rulePopWindowInfoBean)
    }

    override fun requestSubscribeRuleSuccess(subscribeRuleBean: SubscribeRuleBean?) {
        listener?.requestSubscribeRuleSuccess(subscribeRuleBean)
    }

    override fun requestVIPPackageSuccess(vipCenterBean: MutableList<GoodsListBean>) {
        listener?.requestVIPPackageSuccess(vipCenterBean)
    }

    fun loadRulePopWindowInfo() {
        model.loadSubscribeRule()
    }

    interface VipCallback {
        fun requestRulePopWindowInfoCallback(rulePopWindowInfoBean: RulePopWindowInfoBean?)
        fun requestGoodsCallback(data: GoodsListBean?, dialogType: String)
        fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>)
        fun requestSubscribeRuleSuccess(subscribeRuleBean: SubscribeRuleBean?)
    }
}
