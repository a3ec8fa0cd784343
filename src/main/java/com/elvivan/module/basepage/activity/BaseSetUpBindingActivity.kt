/*
 * Base for settings screens that keeps a subscribe entry view in step with the user's ringtone
 * subscription state. Each onResume asks the lazily built api manager for the state. Its listener
 * hands the result to requestUserSubscribeStatusCallback, which saves the flag locally, sets the
 * view's visibility and caches the unsubscribe link and goods type. The click handler set in
 * onCreate reads those cached fields when tapped, so a tap before the first callback sends null
 * and 0.
 */
package com.elvivan.module.basepage.activity

import Router.setVisibleOrGone
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.module.basepage.util.CSBaseSetUpApiManager
import NorveTia.SwitchConfigManager
import me.charity.core.base.activity.BaseBindingActivity
import service.ServiceLocator
import local.flags.LocalFlagMMKVUtil

/**
 * App设置页面，与主业务单独取消订阅跳转链接获取
 */
abstract class BaseSetUpBindingActivity<VB: ViewBinding> : BaseBindingActivity<VB>() {

    // 通过此对象可以调取接口去更新设置页面订阅状态
    val apiManager by lazy {
        // Created on first use, which the first onResume triggers at the latest.
        CSBaseSetUpApiManager(this).apply {
            setOnSetUpApiListener(object : CSBaseSetUpApiManager.SetUpApiListener {
                override fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {
                    // Forwards to an open method so subclasses can extend the handling.
                    this@BaseSetUpBindingActivity .requestUserSubscribeStatusCallback(subscribeInfo)
                }
            })
        }
    }

    //设置页面取消订阅页面跳转链接
    private var ringUnsubscribeUrl: String? = null

    //设置页面取消订阅页面跳转商品类型
    private var goodsType = 0

    /**
     * Inverts whatever the parent class returns.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 打开取消订阅页面
        getSubscribeView()?.setOnClickListener {
            ServiceLocator.getUserOperateService()?.startToRingUnSubscribePage(
                this,
                bundleOf(
                    "unSubscribe_Url" to ringUnsubscribeUrl,
                    "goodsType" to goodsType
                )
            )
        }
        // Initial visibility comes from the locally saved flag: shown when not subscribed or when
        // the switch is on. The first server callback then replaces it.
        getSubscribeView()?.setVisibleOrGone(!LocalFlagMMKVUtil.isSubscribeRing1() || SwitchConfigManager.isSubscribeSwitchPosition2())
    }

    abstract fun getSubscribeView(): View?

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the state is refreshed after coming back from
        // the unsubscribe page.
        apiManager.requestSetUp()
    }

    /**
     * 请求设置页面状态，订阅按钮显隐
     */
    open fun requestUserSubscribeStatusCallback(subscribeInfo: SubscribeInfo) {
        // 是否订阅过铃声
        LocalFlagMMKVUtil.setSubscribeRing(subscribeInfo.userRingStatus)
        // Same rule as in onCreate, but uses the fresh server value that was just saved.
        getSubscribeView()?.setVisibleOrGone(
            !subscribeInfo.userRingStatus || SwitchConfigManager.isSubscribeSwitchPosition2()
        )

        // 取消订阅页面跳转链接
        ringUnsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        // 当前商品类型
        goodsType = subscribeInfo.goodsType
    }
}
