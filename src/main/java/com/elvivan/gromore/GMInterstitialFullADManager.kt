/*
 * Loads a vertical full-screen video ad through the ad SDK, keeps the latest one and shows it on
 * request, relaying load, cache and playback events to a FullScreenAdCallback. Callers set the
 * callback, optionally bind a lifecycle, call loadAd, and call showAd once onFullScreenVideoAdLoad
 * or onFullScreenVideoCached has reported an ad. Release, called directly or through the
 * lifecycle's onDestroy, destroys the ad via its mediation manager and clears the ad, listeners
 * and callback.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

internal class GMInterstitialFullADManager : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null

    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    private var fullScreenVideoAdListener: TTAdNative.FullScreenVideoAdListener? = null
    private var interactionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null

    /**
     * Only onFullScreenVideoCached must be implemented; load errors arrive as onError2 and every
     * other event defaults to a no-op.
     */
    interface FullScreenAdCallback {
        fun onError2(errorCode: Int, errorMsg: String?){}
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?){}
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
        fun onAdShow() {}
        fun onAdVideoBarClick() {}
        fun onAdClose() {}
        fun onVideoComplete() {}
        fun onSkippedVideo() {}
    }

    private var adCallback: FullScreenAdCallback? = null

    fun bindLifecycle(lifecycleRegistry: Lifecycle) {
        this.lifecycle = lifecycleRegistry
        lifecycle?.addObserver(this)
    }

    fun release() {
        // The field is nulled right after destroying, so a second release leaves the ad alone.
        fullScreenVideoAd?.mediationManager?.destroy()
        fullScreenVideoAd = null
        fullScreenVideoAdListener = null
        interactionListener = null
        adCallback=null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * loadAd calls this before each request; the listeners read adCallback at the moment each
     * event fires.
     */
    fun initListeners() {
        fullScreenVideoAdListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(errorCode: Int, errorMsg: String?) {
                adCallback?.onError2(errorCode, errorMsg)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // A different ad replaces the held one after destroying it; the same instance is
                // kept, and a null ad destroys the held one and clears the field.
                if (fullScreenVideoAd !== ad) fullScreenVideoAd?.mediationManager?.destroy()
                fullScreenVideoAd = ad
                adCallback?.onFullScreenVideoAdLoad(ad)
            }

            @Deprecated("Deprecated in Java")
            override fun onFullScreenVideoCached() {
            }

            // Overwrites the held ad without the destroy step, so the cached instance is the one
            // showAd plays.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                fullScreenVideoAd = ad
                adCallback?.onFullScreenVideoCached(ad)
            }

        }


        interactionListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                adCallback?.onAdShow()
            }

            override fun onAdVideoBarClick() {
                adCallback?.onAdVideoBarClick()
            }

            override fun onAdClose() {
                adCallback?.onAdClose()
            }

            override fun onVideoComplete() {
                adCallback?.onVideoComplete()
            }

            override fun onSkippedVideo() {
                adCallback?.onSkippedVideo()
            }

        }
    }

    fun loadAd(activity: Activity, codeId: String?) {
        val mAdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        val ttAdManager = TTAdSdk.getAdManager()
        val adNative = ttAdManager.createAdNative(activity)
        // Builds the listeners first because loadFullScreenVideoAd is handed
        // fullScreenVideoAdListener.
        initListeners()
        adNative.loadFullScreenVideoAd(mAdSlot, fullScreenVideoAdListener)
    }

    fun setAdCallback(onGMInterstitialFullAdLoadCallback: FullScreenAdCallback) {
        adCallback = onGMInterstitialFullAdLoadCallback
    }

    /**
     * No-op while no ad is held; the interaction listener is attached just before showing so
     * playback events reach adCallback.
     */
    fun showAd(activity: Activity) {
        fullScreenVideoAd?.run {
            setFullScreenVideoAdInteractionListener(interactionListener)
            showFullScreenVideoAd(activity)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
