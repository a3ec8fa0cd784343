/*
 * Holds one feed ad for a draw placement and frees it when release runs, called directly or from
 * onDestroy of an observed lifecycle, which it then stops observing.
 */
package com.elvivan.gromore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTFeedAd

internal class GMDrawADManager : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    var feedAd: TTFeedAd? = null
    fun release() {
        feedAd?.destroy()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
