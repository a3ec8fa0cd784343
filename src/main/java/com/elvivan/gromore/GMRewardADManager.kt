/*
 * Holds one reward video ad and, on release, destroys it through its mediation manager and stops
 * observing any lifecycle; onDestroy of an observed lifecycle runs the same release.
 */
package com.elvivan.gromore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

internal class GMRewardADManager : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    var rewardVideoAd: TTRewardVideoAd? = null
    fun release() {
        rewardVideoAd?.mediationManager?.destroy()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
