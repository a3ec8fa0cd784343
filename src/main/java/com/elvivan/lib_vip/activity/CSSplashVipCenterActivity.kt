/*
 * Plays a looping cover video behind a membership offer page whose video, image and text come from
 * four routed intent extras. initView sets up the player, image and guide text, then styles the
 * start-pay button and price text with one of two colour sets chosen by channel code. Only after
 * that does it hand over to the base initView. The BridgeView getters give the base class the
 * price, pay, close and agreement views, and the lifecycle overrides pause, resume and release the
 * player along with the activity.
 */
package com.elvivan.lib_vip.activity

import app.net.AppInfo
import app.vip.contract.BridgeContracts
import app.factory2.SplashVipPresenter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.lib_vip.databinding.CsVipActivitySplashVipPageBinding
import com.noober.background.drawable.DrawableCreator
import dagger.hilt.android.AndroidEntryPoint
import app.util.ColorResolver
import Router.ImageLoader

@Route(path = "/vip/SplashVipCenterActivity")
@AndroidEntryPoint
class CSSplashVipCenterActivity
    : Hilt_CSSplashVipCenterActivity<CsVipActivitySplashVipPageBinding, BridgeContracts.BridgeView, SplashVipPresenter>()
    , BridgeContracts.BridgeView {

    // The ARouter injector fills this from the video_url extra, and it stays empty when the extra
    // is missing; the same holds for the three fields below.
    @Autowired(name = "video_url")
    @JvmField
    var mVideoUrl = ""

    @Autowired(name = "video_cover")
    @JvmField
    var mVideoCover = ""

    @Autowired(name = "vip_image")
    @JvmField
    var mDesImage = ""

    @Autowired(name = "vip_content")
    @JvmField
    var mContent = ""


    // Each BridgeView getter maps one contract slot to the matching view in the binding.
    override fun getShowPriceTextView(): AppCompatTextView? {
        return mBinding.tvPrice
    }

    override fun getStartPayView(): AppCompatTextView? {
        return mBinding.tvStartPay
    }

    override fun getPageFinishView(): View? {
        return mBinding.closeView
    }

    override fun getPaymentAgreementCheckboxView(): View? {
        return mBinding.agreementCheckbox
    }

    override fun getPaymentAgreementText(): AppCompatTextView? {
        return mBinding.agreementText
    }

    override fun getPaymentAgreementDesc(): View? {
        return mBinding.agreementDesc
    }


    override fun initView() {
        // True only for the one fixed channel code; it picks the cs_default colour resources over
        // the plain ones for the button gradient, button text and price text.
        val cs = AppInfo.getChannelCode() == "1006001"
        mBinding.apply {
            //视频
            mBinding.videoView.apply {
                setTXVodPlayer(PlayerEventListener(this@CSSplashVipCenterActivity))
                setLoop(true)
                setRenderMode(true)
                setThumb(mVideoCover)
                setUrl(mVideoUrl)
            }
            //描述图片
            ImageLoader.load(image, mDesImage)
            //引导文字
            tvContent.text = mContent
            //前往支付
            val startPayDrawable = DrawableCreator.Builder()
                .setCornersRadius(ColorResolver.resolveDimen(this@CSSplashVipCenterActivity, me.charity.core.R.dimen.dp_22))
                .setGradientAngle(0)
                .setGradientColor(
                    ColorResolver.resolveColor(this@CSSplashVipCenterActivity, if (cs) com.elvivan.lib_vip_res.R.color.cs_default_splash_vip_start_pay_start_color else com.elvivan.lib_vip_res.R.color.splash_vip_start_pay_start_color),
                    ColorResolver.resolveColor(this@CSSplashVipCenterActivity, if (cs) com.elvivan.lib_vip_res.R.color.cs_default_splash_vip_start_pay_end_color else com.elvivan.lib_vip_res.R.color.splash_vip_start_pay_end_color)
                ).build()
            // The background is a horizontal gradient (angle 0) between the two chosen start-pay
            // colours, with corners taken from the dp_22 dimension.
            tvStartPay.background = startPayDrawable
            tvStartPay.setTextColor(ColorResolver.resolveColor(this@CSSplashVipCenterActivity, if (cs) com.elvivan.lib_vip_res.R.color.cs_default_splash_vip_start_pay_text_color else com.elvivan.lib_vip_res.R.color.splash_vip_start_pay_text_color))
            tvPrice.setTextColor(ColorResolver.resolveColor(this@CSSplashVipCenterActivity, if (cs) com.elvivan.lib_vip_res.R.color.cs_default_splash_vip_show_price_color else com.elvivan.lib_vip_res.R.color.splash_vip_show_price_color))
        }
        // The base initView runs only after this class has configured the video, image, text and
        // colours.
        super.initView()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Light status-bar icons (dark font off) are reapplied on every resume, and then the video
        // restarts.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        mBinding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here, after the base onDestroy; pause and resume leave it in
        // place.
        mBinding.videoView.release()
    }
}
