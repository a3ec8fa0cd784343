/*
 * Wraps a splash VIP presenter as a view object: request methods go to the presenter, and
 * presenter results are passed on to one registered VipApiCallback. The presenter is created and
 * attached to this object on the first getApiService call. On lifecycle destroy it is detached,
 * which creates it first if it was never used. Results that arrive before setCallback is called
 * are dropped.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.factory2.BaseSplashVipCenterPresenter
import app.vip.contract.RuleContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView

/**
 * VIP操作类
 */
class CSBaseSplashVCApiManager(activity: Activity) : BaseView(activity), RuleContracts.RuleView {


    //接口取回调
    private var callback: VipApiCallback? = null

    interface VipApiCallback {
        fun requestGoodsCallback(bean: GoodsListBean?, isSurpportInstallment0: Boolean)

        fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?)

        fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?)
    }

    fun purchaseGoods(goodsId: String, goodsType: String, isSurpportInstallment0: Boolean) {
        getApiService().requestGoodsInfo(goodsId, goodsType, isSurpportInstallment0)
    }

    /**
     * Attaches this object as the presenter's view so that the result methods below receive its
     * responses.
     */
    private val apiLazy by lazy {
        BaseSplashVipCenterPresenter().apply {
            attachView(this@CSBaseSplashVCApiManager)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        getApiService().detachView()
    }

    fun requestRulePopWindowInfo(goodsId: String, type: String) {
        getApiService().requestRulePopWindowInfo(goodsId, type)
    }

    fun getApiService() = apiLazy

    /**
     * The three overrides only forward; without a callback they do nothing.
     */
    override fun requestGoodsCallback(bean: GoodsListBean?, isSurpportInstallment0: Boolean) {
        callback?.requestGoodsCallback(bean, isSurpportInstallment0)
    }

    override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
        callback?.requestRulePopWindowInfoCallback(bean)
    }

    override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
        callback?.requestSubscribeRuleSuccess(bean)
    }


    /**
     * The subscribe-rule query is sent through the presenter's requestGoods with pay type, goods
     * id and type; the result comes back in requestSubscribeRuleSuccess.
     */
    fun requestSubscribeRule(payType: String, goodsId: String, type: String) {
        getApiService().requestGoods(payType, goodsId, type)
    }


    /**
     * set callback
     */
    fun setCallback(listener: VipApiCallback) {
        this.callback = listener
    }
}
