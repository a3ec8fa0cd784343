/*
 * Holds one express banner ad and frees it when release runs, either called directly or from
 * onDestroy of an observed lifecycle, which it then stops observing.
 */
package com.elvivan.gromore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

internal class GMBannerADManager : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    var expressAd: TTNativeExpressAd? = null

    fun release() {
        expressAd?.destroy()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

}
