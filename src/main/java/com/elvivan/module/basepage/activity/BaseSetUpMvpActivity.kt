package com.elvivan.module.basepage.activity

import NorveTia.SwitchConfigManager
import Router.setVisibleOrGone
import mvp.MvpView
import mvp.MvpPresenter2
import local.flags.LocalFlagMMKVUtil
import service.ServiceLocator

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding

import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.module.basepage.util.CSBaseSetUpApiManager

import me.charity.core.base.activity.BaseMvpActivity

abstract class BaseSetUpMvpActivity<VB : ViewBinding,V : MvpView,P : MvpPresenter2<V>> : BaseMvpActivity<VB,V,P>() {

    /**
     * Set only by requestUserSubscribeStatusCallback, so it stays null and goodsType stays 0 until
     * the first status reply arrives.
     */
    internal var ringUnsubscribeUrl: String? = null
    internal var goodsType: Int = 0

    /**
     * Built on first use, which is the first onResume; its listener forwards each status reply to
     * the overridable requestUserSubscribeStatusCallback.
     */
    private val apiManager by lazy {
        CSBaseSetUpApiManager(this).apply {
            setOnSetUpApiListener(object :CSBaseSetUpApiManager.SetUpApiListener{
                override fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {
                    this@BaseSetUpMvpActivity.requestUserSubscribeStatusCallback(subscribeInfo)
                }
            })
        }
    }

    abstract fun getSubscribeView() : View?

    @JvmName("apiManager")
    fun getApiManager() = apiManager

    /**
     * Returns the opposite of the parent's default.
     */
    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is built on click, so it carries the URL and goodsType from the latest status
        // reply.
        getSubscribeView()?.setOnClickListener {
            ServiceLocator.getUserOperateService()?.startToRingUnSubscribePage(this@BaseSetUpMvpActivity,bundleOf("unSubscribe_Url" to ringUnsubscribeUrl,"goodsType" to goodsType))
        }

        // Initial visibility comes from the stored flag: the view shows when the ring is not
        // subscribed or switch position 2 is on.
        getSubscribeView()?.setVisibleOrGone(!LocalFlagMMKVUtil.isSubscribeRing2() || SwitchConfigManager.isSubscribeSwitchPosition2())
    }

    override fun onResume() {
        super.onResume()
        // Asks for subscription status again on every resume.
        getApiManager().requestSetUp()
    }

    /**
     * Overrides should call super, or the stored flag, visibility and unsubscribe data stop
     * updating.
     */
    open fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {
        // Persisting the status lets the next onCreate show the right visibility before a reply
        // arrives.
        LocalFlagMMKVUtil.setSubscribeRing(subscribeInfo.userRingStatus)
        getSubscribeView()?.setVisibleOrGone(!subscribeInfo.userRingStatus || SwitchConfigManager.isSubscribeSwitchPosition2())
        ringUnsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
    }

}
