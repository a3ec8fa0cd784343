package app.modules.ads.loader

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

/** Makes a screen's full-screen (interstitial) ad: tied to the screen's lifecycle, shown on the screen once cached. */
internal object BannerAdLoader {

    @JvmStatic
    fun create(lifecycle: Lifecycle, activity: Activity): GMInterstitialFullADManager {
        val manager = GMInterstitialFullADManager()
        // Released (listeners and callback dropped) when the screen is destroyed.
        manager.bindLifecycle(lifecycle)
        manager.setAdCallback(object : GMInterstitialFullADManager.FullScreenAdCallback {
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                manager.showAd(activity)
            }
        })
        return manager
    }
}
