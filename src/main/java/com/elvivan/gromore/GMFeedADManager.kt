/*
 * Loads one feed ad through the ad SDK, keeps it, renders it on request and forwards the SDK's
 * load, render, show, click and dislike events to the caller's FeedAdCallback and DislikeCallback.
 * The expected order is: set the callbacks, optionally bindLifecycle, call loadAd, wait for
 * onFeedAdLoaded, then call renderAd. The SDK listeners read the callback fields when an event
 * arrives, so a callback set after loadAd still gets later events. Destruction of the bound
 * lifecycle runs release, which destroys the held ad and drops the load and render callbacks.
 */
package com.elvivan.gromore

import android.app.Activity
import android.view.View
import androidx.annotation.Px
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

internal class GMFeedADManager : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    /**
     * Written only by the load listener, so outside code can read the current ad but cannot
     * replace it.
     */
    var feedAd: TTFeedAd? = null
        private set

    /**
     * SDK listener objects built by initListeners; they stay null until the first loadAd and hold
     * no state beyond forwarding to the caller's callbacks.
     */
    private var feedAdListener: TTAdNative.FeedAdListener? = null
    private var renderListener: MediationExpressRenderListener? = null
    private var dislikeInteractionCallback: TTAdDislike.DislikeInteractionCallback? = null

    /**
     * onError, onFeedAdLoaded and onRenderSuccess must be implemented; the rest default to no-ops.
     * The last parameter of onRenderSuccess receives the SDK's isWebOpenNative value.
     */
    interface FeedAdCallback {
        fun onError(errorCode: Int, errorMsg: String?)
        fun onFeedAdLoaded(ad: TTFeedAd)
        fun onRenderSuccess(view:View?,width:Float,height:Float,isExpress:Boolean)
        fun onRenderFail(
            view: View?,
            msg: String?,
            code: Int
        ) {
        }
        fun onAdShow() {}
        fun onAdClick() {}
    }

    private var feedAdCallback: FeedAdCallback? = null

    /**
     * Receives the user's choice from the SDK's dislike dialog; only onSelected must be
     * implemented.
     */
    interface DislikeCallback {
        fun onSelected(
            position: Int,
            value: String?,
            enforce: Boolean
        )

        fun onShow() {}
        fun onCancel() {}
    }

    private var dislikeListener: DislikeCallback? = null

    /**
     * Once registered, the lifecycle's ON_DESTROY calls release, which also unregisters this
     * observer.
     */
    fun bindLifecycle(lifecycleRegistry: Lifecycle) {
        this.lifecycle = lifecycleRegistry
        lifecycle?.addObserver(this)
    }

    fun release() {
        feedAd?.destroy()
        feedAdListener = null
        renderListener = null
        feedAdCallback = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Replaces all three listener objects; loadAd calls it, so the render and dislike listeners
     * that renderAd attaches exist only after a load has started.
     */
    fun initListeners() {
        feedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(errorCode: Int, errorMsg: String?) {
                feedAdCallback?.onError(errorCode, errorMsg)
            }

            override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
                // A null or empty result is dropped silently: neither onFeedAdLoaded nor onError
                // reaches the caller.
                if (list.isNullOrEmpty()) {
                    return
                }
                // The old ad is destroyed only when a different one arrives: holding A and
                // receiving [B] destroys A, while a repeat delivery of A keeps it alive.
                if (feedAd !== list[0]) {
                    feedAd?.destroy()
                }
                feedAd = list[0]
                feedAdCallback?.onFeedAdLoaded(list[0])
            }
        }

        renderListener = object : MediationExpressRenderListener {
            override fun onAdClick() {
                feedAdCallback?.onAdClick()
            }

            override fun onAdShow() {
                feedAdCallback?.onAdShow()
            }

            override fun onRenderSuccess(
                view: View?,
                width: Float,
                height: Float,
                isWebOpenNative: Boolean
            ) {
                feedAdCallback?.onRenderSuccess(view,width,height,isWebOpenNative)
            }

            override fun onRenderFail(view: View?, msg: String?, errorCode: Int) {
                feedAdCallback?.onRenderFail(view,msg,errorCode)
            }

        }

        dislikeInteractionCallback =
            object : TTAdDislike.DislikeInteractionCallback {

                override fun onSelected(
                    position: Int,
                    value: String?,
                    enforce: Boolean
                ) {
                    dislikeListener?.onSelected(position, value, enforce)
                }

                override fun onShow() {
                    dislikeListener?.onShow()
                }

                override fun onCancel() {
                    dislikeListener?.onCancel()
                }

            }
    }

    fun loadAd(
        activity: Activity,
        codeId: String?,
        @Px imageWidth: Int,
        @Px imageHeight: Int
    ) {
        // The slot requests exactly one ad at the given pixel image size; only list[0] of the
        // result is kept.
        val mAdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(imageWidth, imageHeight)
            .setAdCount(1)
            .build()
        val ttAdManager = TTAdSdk.getAdManager()
        val adNative = ttAdManager.createAdNative(activity)
        // Must run before loadFeedAd, which is handed the freshly built feedAdListener.
        initListeners()
        adNative.loadFeedAd(mAdSlot, feedAdListener)
    }

    fun setDislikeListener(onGMFeedADLoadCallback: DislikeCallback) {
        dislikeListener = onGMFeedADLoadCallback
    }

    fun setFeedAdCallback(onGMFeedADLoadCallback: FeedAdCallback) {
        feedAdCallback = onGMFeedADLoadCallback
    }

    /**
     * Does nothing until an ad has loaded; the listeners are attached before render() so the
     * result arrives as onRenderSuccess or onRenderFail.
     */
    fun renderAd(activity: Activity){
        feedAd?.run {
            setExpressRenderListener(renderListener)
            setDislikeCallback(activity, dislikeInteractionCallback)
            render()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
