package app.modules.ads.loader

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

/** Makes a screen's full-screen (interstitial) ad: tied to the screen's lifecycle, shown on the screen once cached. */
internal object BannerAdLoader {
    private var appId: String = ""
    private var appName: String = ""
    private var debug: Boolean = false
    private var application: Application? = null

    /** Records the ad SDK settings; the ad SDK itself is a stand-in that serves no ads. */
    @JvmStatic
    fun init(appId: String, application: Application, appName: String, debug: Boolean) {
        this.appId = appId
        this.application = application
        this.appName = appName
        this.debug = debug
    }

    /**
     * Loads a banner for [adUnitId] into [container]. The ad SDK reports no fill, so the container
     * is emptied and hidden.
     */
    @JvmStatic
    fun load(adUnitId: String, lifecycle: Lifecycle, activity: Activity, container: ViewGroup?,
             helper: AdContextHelper, widthOffsetDp: Int) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED || activity.isFinishing) return
        container?.removeAllViews()
        container?.visibility = View.GONE
    }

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
