/*
 * Requests a splash ad from the ad SDK and passes each load, render, show, click and close event
 * on to one GMSplashAdLoadCallback. loadSplashAd builds an AdSlot sized to the screen minus a
 * bottom area, creates fresh listeners and sends the request with a timeout value of 6000. When
 * the render succeeds, the ad is stored and the interaction listener is attached to it.
 * setLoadCallback should be called before the SDK calls back, because events that arrive while
 * loadCallback is null are dropped. bindLifecycle makes the owner's destroy call release, which
 * clears the listeners and the callback and removes the observer.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.blankj.utilcode.util.ScreenUtils

/**
 * Description: 管理GroMore开屏广告的管理
 */
class GMSplashADManager : DefaultLifecycleObserver {

    /**
     * 开屏广告
     */
    private var splashAd: CSJSplashAd? = null

    /**
     * 开屏对象的监听
     */
    private var splashLoadListener: TTAdNative.CSJSplashAdListener? = null

    /**
     * 开屏广告展示交互监听
     */
    private var splashAdListener: CSJSplashAd.SplashAdListener? = null

    /**
     * 对外输出广告加载数据
     */
    private var loadCallback: GMSplashAdLoadCallback? = null

    /**
     * Kept so release() can remove this observer; it is null until bindLifecycle is called.
     */
    private var lifecycle: Lifecycle? = null

    /**
     * 用于绑定到activity
     */
    fun bindLifecycle(lifecycleRegistry: Lifecycle) {
        lifecycle = lifecycleRegistry
        lifecycleRegistry.addObserver(this)
    }

    /**
     * 释放资源
     */
    fun release() {
        splashAd?.let {
            // Does nothing until onSplashRenderSuccess has stored an ad.
            it.mediationManager?.destroy()
        }
        // Once these are null, any later SDK callback reaches a null loadCallback through ?. and
        // is ignored.
        splashLoadListener = null
        splashAdListener = null
        loadCallback = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Returns null until a render has succeeded.
     */
    fun getSplashAd(): CSJSplashAd? {
        return splashAd
    }

    /**
     * 创建广告的监听对象
     */
    fun createListeners() {
        splashLoadListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                loadCallback?.onSplashLoadSuccess(ad)
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                loadCallback?.onSplashLoadFail(error)
            }

            // The interaction listener is attached only here, after rendering. splashAdListener is
            // already set by this time because createListeners builds both listeners before the
            // load request is sent.
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                splashAd = ad
                splashAd?.setSplashAdListener(splashAdListener)
                loadCallback?.onSplashRenderSuccess(ad)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                loadCallback?.onSplashRenderFail(ad, error)
            }

        }
        splashAdListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                loadCallback?.onSplashAdShow(ad)
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                loadCallback?.onSplashAdClick(ad)
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                loadCallback?.onSplashAdClose(ad, closeType)
            }

        }
    }

    /**
     * 请求开屏广告
     * @param mActivity
     * @param splashCodeId 广告位的id
     * @param bottomLayoutHeight 广告位底部额外占去高度
     */
    fun loadSplashAd(mActivity: Activity, splashCodeId: String?, bottomLayoutHeight: Int) {
        // Example: on a 1080×2340 screen with bottomLayoutHeight 300, the accepted image size is
        // 1080×2040.
        var adSlot = AdSlot.Builder()
            .setCodeId(splashCodeId)
            //设置广告的分辨率
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - bottomLayoutHeight)
            .build()
        val createAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
        // Must run before the request so that a non-null load listener is passed. Each call
        // replaces the listeners from any earlier load.
        createListeners()
        createAdNative.loadSplashAd(adSlot, splashLoadListener, 6000)
    }

    fun setLoadCallback(gmAdCallback: GMSplashAdLoadCallback) {
        loadCallback = gmAdCallback
    }

    /**
     * Calls release() automatically, but only after bindLifecycle has registered this observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * Events arrive as load success or failure, then render success or failure, then show, click
     * and close for a rendered ad.
     */
    interface GMSplashAdLoadCallback {
        fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?)
        fun onSplashLoadFail(csjAdError: CSJAdError?)
        fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?)
        fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError?)

        fun onSplashAdShow(csjSplashAd: CSJSplashAd?)
        fun onSplashAdClick(csjSplashAd: CSJSplashAd?)

        fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int)

    }
}
