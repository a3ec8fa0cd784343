/*
 * Shows a splash ad in a full-screen page and closes the page once the ad is no longer needed.
 * onCreate inflates the layout and starts the load. The lazily built manager reports back through
 * its load callback, which either places the rendered splash view in adContainerView or calls
 * finishActivity on failure or close. The paused and adClicked flags let onResume close the page
 * when the user comes back to it after leaving it or tapping the ad.
 */
package com.elvivan.tici.function.hotsplash

import android.os.Bundle
import android.view.View
import app.mvp.base.DefaultPresenter
import app.mvp.base.MvpModelBase
import app.mvp.base.MvpPresenterBase
import app.mvp.base.MvpViewBase
import app.util.ResourceUtils
import Router.removeFromParent
import Router.visible
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.databinding.ActivityHotSplashBinding

/**
 * 应用启动页
 */
class HotSplashActivity : BaseActivity<MvpPresenterBase>(), MvpViewBase {
    private lateinit var binding: ActivityHotSplashBinding
    /**
     * Only recorded here; the page is closed in onResume when the user returns to it after a
     * click.
     */
    private var adClicked = false

    /**
     * Set on any pause, so even a short trip away from this page makes the next onResume close it.
     */
    private var paused = false

    /**
     * Built on first use in loadSplashAd, so the callback is registered and tied to this lifecycle
     * before any load starts; the callbacks touch binding, which onCreate has already set by then.
     */
    private val adManager: GMSplashADManager by lazy {
        GMSplashADManager().apply {
            bindLifecycle(lifecycle)
            //设置广告关闭，广告加载成功的回调
            setLoadCallback(object : GMSplashADManager.GMSplashAdLoadCallback {

                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                }

                override fun onSplashLoadFail(adError: CSJAdError?) {
                    // A load failure ends the page at once, as do render failure, a missing ad
                    // after render, and close.
                    finishActivity()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    if (adManager.getSplashAd() != null) {
                        binding.adLayout.visible(false)
                        // The view is detached from any earlier parent first, because Android
                        // rejects addView for a view that already has one; the container is
                        // cleared so only this ad view is shown.
                        val splashView = adManager.getSplashAd()!!.splashView
                        splashView.removeFromParent()
                        binding.adContainerView.removeAllViews()
                        binding.adContainerView.addView(splashView)

                    } else {
                        finishActivity()
                    }
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    LogUtils.d("myAdShow", "HotSplash", error?.code, error?.msg)
                    finishActivity()
                }

                override fun onSplashAdShow(ad: CSJSplashAd?) {

                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                    adClicked = true
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    finishActivity()
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_splash
    }

    override fun createPresenter(): MvpPresenterBase {
        return DefaultPresenter(this, MvpModelBase())
    }

    fun onSkipClick(view: View) {
        finish()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Requests the ad with a slot id and a pixel height read from a dimension resource; results
     * come back through the load callback set on adManager.
     */
    private fun loadSplashAd() {
        adManager.loadSplashAd(
            this,
            "YOUR_HOT_SPLASH_CODE_ID",
            ResourceUtils.getDimensionPixelSize(this, R.dimen.dp117)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.skipAdText.setOnClickListener {
            onSkipClick(it)
        }
        loadSplashAd()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * On the first resume after onCreate both flags are still false, so the page stays open; any
     * resume after a pause or an ad click closes it.
     */
    override fun onResume() {
        super.onResume()
        // 离开过页面或点击过广告后回到此页时直接关闭
        if (paused || adClicked) {
            LogUtils.d("myAdShow", "onResume")
            finishActivity()
        }
    }
}
