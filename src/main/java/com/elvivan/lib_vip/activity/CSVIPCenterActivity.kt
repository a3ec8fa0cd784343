/*
 * Runs the VIP membership page: a background video, a vertical text ticker, a horizontal image
 * strip, and payment controls with combined and single Alipay and WeChat buttons, an agreement
 * checkbox and an animated start-pay button. The getter overrides hand binding views to the
 * generic Hilt base class. initView styles the page and configures the ticker. initData asks the
 * presenter for three data sets, and the presenter answers through the three request callbacks at
 * the end. mCarouselBanner is a lateinit set in initView, so refreshData in
 * requestCarouselTextSuccess throws if that callback runs first. mPayAnimatorSet is filled by a
 * posted runnable and cancelled in onDestroy.
 */
package com.elvivan.lib_vip.activity

import animation.ViewAnimationHelper

import app.vip.contract.CarouselContracts

import app.util.ColorResolver

import Router.ImageLoader

import NorveTia.SwitchConfigManager

import kotlin.collections.toMutableList

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.lib_vip.adapter.CarouselTextBannerAdapter
import com.elvivan.lib_vip.adapter.VIPRotationImageAdapter
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean
import com.elvivan.lib_vip.databinding.CsActivityVipCenterBinding
import com.elvivan.lib_vip_res.R
import com.noober.background.drawable.DrawableCreator
import com.zhpan.bannerview.BannerViewPager

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.frame.decoration.SpacesItemDecoration

import app.net.AppInfo

import app.factory2.VipScenePresenter

/**
 * Hilt generates Hilt_CSVIPCenterActivity as the real superclass for dependency injection. The
 * ARouter path string lets other modules open this page without a compile-time reference to the
 * class.
 */
@AndroidEntryPoint
@Route(path = "/vip/VipCenterActivity")
class CSVIPCenterActivity :
    Hilt_CSVIPCenterActivity<CsActivityVipCenterBinding, CarouselContracts.CarouselView, VipScenePresenter>(),
    CarouselContracts.CarouselView {

    // 轮播文字广告
    private lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>

    // 支付动画
    private var mPayAnimatorSet: AnimatorSet? = null

    /**
     * Each getter override returns one view from the binding so the base class can wire payment,
     * agreement and focus-record behaviour without knowing this layout. The odd names such as
     * geFocusUserName and getSignleAliPay must match the contract's declarations.
     */
    override fun geFocusUserName(): TextView? {
        return mBinding.focusUserName
    }

    override fun getAliPayLayout(): View? {
        return mBinding.aliPayLayout
    }

    override fun getBackPressView(): View? {
        return mBinding.pageFinish
    }

    override fun getFocusRecordLayout(): View? {
        return mBinding.focusRecordLayout
    }

    override fun getFocusRecordTime(): TextView? {
        return mBinding.focusRecordTime
    }

    override fun getFocusUserAvatar(): AppCompatImageView? {
        return mBinding.focusUserAvatar
    }

    override fun getGoodsIconImageView(): AppCompatImageView? {
        return mBinding.packageInfoImage
    }

    override fun getPaymentAgreement(): TextView? {
        return mBinding.paymentAgreement
    }

    override fun getPaymentAgreementCheckbox(): View? {
        return mBinding.paymentAgreementCheckbox
    }

    override fun getPaymentAgreementDesc(): View? {
        return mBinding.paymentAgreementDesc
    }

    /**
     * The name is misspelled but maps to the singleAliPay view; renaming it here alone breaks the
     * override.
     */
    override fun getSignleAliPay(): View? {
        return mBinding.singleAliPay
    }

    override fun getSingleWxPay(): View? {
        return mBinding.singleWxPay
    }

    override fun getStartPayView(): TextView? {
        return mBinding.startPay
    }

    override fun getVipPackageRecycleView(): RecyclerView? {
        return mBinding.packageRecyclerView
    }

    override fun getWxPayLayout(): View? {
        return mBinding.wxPayLayout
    }

    /**
     * super runs first, then three independent presenter requests start. Their results arrive in
     * requestCarouselTextSuccess, requestCarouselImageSuccess and requestVipVideoUrlCallback, and
     * this method does not control the order in which they return.
     */
    override fun initData() {
        super.initData()
        mPresenter.loadCarouselText()
        mPresenter.loadCarouselImage()
        mPresenter.loadVipVideoUrl()
    }

    /**
     * The lint suppression covers Resources.getDrawable, which this method calls directly instead
     * of going through ContextCompat.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initRes() {
        // defaultNoAd is true only when the app code equals the literal "1006001". In that case
        // each if (defaultNoAd) branch below picks the cs_default_ resource variant; any other
        // code picks the plain variant.
        val defaultNoAd = AppInfo.getAppCode() == "1006001"
        // 背景颜色
        mBinding.run {
            // The package area and the root layout take the same colour, so both change together
            // when defaultNoAd flips.
            this.taocanBgView.setBackgroundResource(
                if (defaultNoAd) {
                    R.color.cs_default_vip_page_bg_color
                } else {
                    R.color.vip_page_bg_color
                }
            )
            this.rootLayout.setBackgroundResource(
                if (defaultNoAd) {
                    R.color.cs_default_vip_page_bg_color
                } else {
                    R.color.vip_page_bg_color
                }
            )
            // 综合支付按钮
            val resAliPayIcon =
                resources.getDrawable(
                    if (defaultNoAd) {
                        R.mipmap.cs_default_vip_ic_ali_pay_black_circle
                    } else {
                        R.mipmap.cs_vip_ic_ali_pay_black_circle
                    },
                    null
                )
            // setCompoundDrawablesRelative draws nothing for a drawable that has no bounds, so the
            // intrinsic size is applied first; without this line the icon would not appear.
            resAliPayIcon.setBounds(
                0,
                0,
                resAliPayIcon.intrinsicWidth,
                resAliPayIcon.intrinsicHeight
            )
            this.aliPay.setCompoundDrawablesRelative(resAliPayIcon, null, null, null)

            // A ColorStateList, not a single colour, so the text colour follows the view's state.
            this.aliPay.setTextColor(resources.getColorStateList(
                if (defaultNoAd) {
                    com.elvivan.lib_vip.R.color.cs_default_vip_text_color_select
                } else {
                    com.elvivan.lib_vip.R.color.cs_vip_text_color_select
                },
                null
            ))

            // Each getDrawable call with a null theme returns its own Drawable instance, so
            // setting bounds on it does not touch the wxPay copies loaded below.
            val aliPayCheked = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_pay_type_checked,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_pay_type_checked,
                    null
                )
            }
            val AlipayUncheckbackground = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_pay_type_check,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_pay_type_check,
                    null
                )
            }

            // The background swaps between the checked and unchecked drawables according to the
            // view's selected state. Whatever toggles isSelected on aliPayView therefore controls
            // which one shows.
            this.aliPayView.background = DrawableCreator.Builder().setSelectedDrawable(
                aliPayCheked.also {
                    it.setBounds(
                        0,
                        0,
                        it.intrinsicWidth,
                        it.intrinsicHeight
                    )
                }).setUnSelectedDrawable(
                AlipayUncheckbackground.also {
                    it.setBounds(
                        0,
                        0,
                        it.intrinsicWidth,
                        it.intrinsicHeight
                    )
                }
            ).build()
            // 单独的支付宝支付
            this.singleAliPay.background = DrawableCreator.Builder().setSolidColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_vip_page_wechat_single_bg_color
                    } else {
                        R.color.vip_page_wechat_single_bg_color
                    }
                )
            ).setCornersRadius(
                ColorResolver.getDimension(
                    this@CSVIPCenterActivity,
                    me.charity.core.R.dimen.dp_8
                )
            ).build()
            this.singleAliIcon.setImageResource(
                if (defaultNoAd) {
                    R.mipmap.cs_default_vip_ic_ali_pay_black_circle
                } else {
                    R.mipmap.cs_vip_ic_ali_pay_black_circle
                }
            )
            this.singleAliText.setTextColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_vip_page_wechat_single_text_color
                    } else {
                        R.color.vip_page_wechat_single_text_color
                    }
                )
            )

            // Unlike the combined button, the single button's trailing icon is always the checked
            // drawable, not a state list, so it does not change with selection.
            val aliSingleCheckIcon = resources.getDrawable(
                if (defaultNoAd){
                    R.mipmap.cs_default_vip_ic_pay_type_checked
                }else {
                    R.mipmap.cs_vip_ic_pay_type_checked
                }, null)
            aliSingleCheckIcon.setBounds(
                0,
                0,
                aliSingleCheckIcon.intrinsicWidth,
                aliSingleCheckIcon.intrinsicHeight
            )
            // 设置右侧图标
            this.singleAliText.setCompoundDrawablesRelative(null, null, aliSingleCheckIcon, null)

            // 微信支付按钮
            val resWxPayIcon = resources.getDrawable(
                if (defaultNoAd) {
                    R.mipmap.cs_default_vip_ic_wx_pay_black_circle
                } else {
                    R.mipmap.cs_vip_ic_wx_pay_black_circle
                },
                null
            )
            resWxPayIcon.setBounds(
                0,
                0,
                resWxPayIcon.intrinsicWidth,
                resWxPayIcon.intrinsicHeight
            )
            this.wxPay.setCompoundDrawablesRelative(resWxPayIcon, null, null, null)

            this.wxPay.setTextColor(
                resources.getColorStateList(
                    if (defaultNoAd) {
                        com.elvivan.lib_vip.R.color.cs_default_vip_text_color_select
                    } else {
                        com.elvivan.lib_vip.R.color.cs_vip_text_color_select
                    },
                    null
                )
            )

            val wechatCheked = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_pay_type_checked,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_pay_type_checked,
                    null
                )
            }
            val wechatUncheckbackground = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_pay_type_check,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_pay_type_check,
                    null
                )
            }

            // Each DrawableCreator build produces a separate state drawable, so the two pay views
            // never share selection visuals.
            this.wxPayView.background = DrawableCreator.Builder().setSelectedDrawable(
                wechatCheked.also {
                    it.setBounds(
                        0,
                        0,
                        it.intrinsicWidth,
                        it.intrinsicHeight
                    )
                }).setUnSelectedDrawable(
                wechatUncheckbackground.also {
                    it.setBounds(
                        0,
                        0,
                        it.intrinsicWidth,
                        it.intrinsicHeight
                    )
                }
            ).build()
            // 单独的微信支付
            this.singleWxPay.background = DrawableCreator.Builder().setSolidColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_vip_page_wechat_single_bg_color
                    } else {
                        R.color.vip_page_wechat_single_bg_color
                    }
                )
            ).setCornersRadius(
                ColorResolver.getDimension(
                    this@CSVIPCenterActivity,
                    me.charity.core.R.dimen.dp_8
                )
            ).build()
            this.singleWxIcon.setImageResource(
                if (defaultNoAd) {
                    R.mipmap.cs_default_vip_ic_wx_pay_black_circle
                } else {
                    R.mipmap.cs_vip_ic_wx_pay_black_circle
                }
            )
            this.singleWxText.setTextColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_vip_page_wechat_single_text_color
                    } else {
                        R.color.vip_page_wechat_single_text_color
                    }
                )
            )

            val wechatSingleCheckIcon =  if (defaultNoAd){
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_pay_type_checked, null)
            }else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_pay_type_checked, null)
            }
            wechatSingleCheckIcon.setBounds(
                0,
                0,
                wechatSingleCheckIcon.intrinsicWidth,
                wechatSingleCheckIcon.intrinsicHeight
            )
            // 设置右侧图标
            this.singleWxText.setCompoundDrawablesRelative(null, null, wechatSingleCheckIcon, null)

            // maohao1 and maohao2 take the same colour resource, so they always match each other.
            this.maohao1.setTextColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_maohao_color
                    } else {
                        R.color.maohao_color
                    }
                )
            )
            this.maohao2.setTextColor(
                ColorResolver.getColorCompat(
                    this@CSVIPCenterActivity,
                    if (defaultNoAd) {
                        R.color.cs_default_maohao_color
                    } else {
                        R.color.maohao_color
                    }
                )
            )
            // 协议
            ImageLoader.loadImage(
                this.paymentAgreementDesc,
                if (defaultNoAd) {
                    R.mipmap.cs_default_vip_ic_payment_agreement_desc
                } else {
                    R.mipmap.cs_vip_ic_payment_agreement_desc
                }
            )
            val paymentAgreementCheckedDrawable = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_white_agreement_checked,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_white_agreement_checked,
                    null
                )
            }

            val paymentAgreementUncheckedDrawable = if (defaultNoAd) {
                resources.getDrawable(
                    R.mipmap.cs_default_vip_ic_white_agreement_normal,
                    null
                )
            } else {
                resources.getDrawable(
                    R.mipmap.cs_vip_ic_white_agreement_normal,
                    null
                )
            }

            // The agreement checkbox uses the same selected/unselected pattern as the pay views.
            // Its checked look depends only on the view's selected state.
            this.paymentAgreementCheckbox.background = DrawableCreator.Builder()
                .setSelectedDrawable(
                    paymentAgreementCheckedDrawable.also {
                        it.setBounds(
                            0,
                            0,
                            it.intrinsicWidth,
                            it.intrinsicHeight
                        )
                    }).setUnSelectedDrawable(
                    paymentAgreementUncheckedDrawable.also {
                        it.setBounds(
                            0,
                            0,
                            it.intrinsicWidth,
                            it.intrinsicHeight
                        )
                    }
                ).build()
        }
    }

    /**
     * super.initView runs before initRes, so the binding views exist by the time they are styled.
     */
    override fun initView() {
        super.initView()
        initRes()
        AppInfo.getAppCode() == "1009001"
        // 关闭
        ImageLoader.loadImage(mBinding.pageFinish, com.elvivan.lib_vip.R.mipmap.cs_ic_black_x_close)
        // The video background colour does not depend on defaultNoAd; it comes from
        // vip_page_video_bg_color in both themes.
        val playerView = mBinding.videoPlayer
        // 背景颜色
        playerView.setbgColor(
            ColorResolver.getViewColor(
                playerView,
                R.color.vip_page_video_bg_color
            )
        )
        playerView.setThumbImageStyle(ImageView.ScaleType.FIT_XY)
        // 轮播文字
        mCarouselBanner = mBinding.root.findViewById(com.elvivan.lib_vip.R.id.carousel_text_banner)
        // 1 is ViewPager2's vertical orientation value, so the text items scroll upward one after
        // another.
        mCarouselBanner?.setOrientation(1)
        mCarouselBanner?.setAutoPlay(true)
        mCarouselBanner?.setScrollDuration(1000)
        // The switch value is used in milliseconds unless it is 0, in which case 3000 is used. For
        // example, a switch value of 0 gives a 3000 ms interval and 5000 gives 5000 ms.
        mCarouselBanner?.setInterval(
            if (SwitchConfigManager.getVipCenterTipBannerInterval2() == 0) 3000 else SwitchConfigManager.getVipCenterTipBannerInterval2()
        )
        // Swiping is disabled, so the ticker moves only by auto-play.
        mCarouselBanner?.setUserInputEnabled(false)
        // 8 is View.GONE, which hides the page indicator completely.
        mCarouselBanner?.setIndicatorVisibility(8)
        mCarouselBanner?.setRevealWidth(
            0,
            ColorResolver.getViewDimensionPixel(mCarouselBanner, me.charity.core.R.dimen.dp_25)
        )
        // Handing over the activity lifecycle lets the banner's auto-play follow this page's start
        // and stop events.
        mCarouselBanner?.setLifecycleRegistry(lifecycle)
        mCarouselBanner?.setAdapter(CarouselTextBannerAdapter())
        // create() is called last because it builds the pager from the orientation, interval and
        // adapter set above; settings applied after it may not take effect.
        mCarouselBanner?.create()
        // post defers the animation until after the current layout pass, so startPayLayout has
        // measured dimensions when the animation starts. If the activity is destroyed before the
        // runnable runs, mPayAnimatorSet is still null and onDestroy cancels nothing.
        mBinding.startPay.post {
            mPayAnimatorSet =
                ViewAnimationHelper.animateView(mBinding.startPayLayout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置title的padding，防止title内容跟状态栏重叠
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
    }

    /**
     * The player release, the pay animation cancel and the stop of image auto-scroll each keep
     * work from running on a page that no longer exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.releasePlayer()
        mPayAnimatorSet?.cancel()
        mBinding.carouselImageRecyclerView.stopAutoPoll()
    }

    /**
     * Pausing here and resuming in onResume keeps the video from playing while the page is hidden.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The status bar is reapplied on each resume with dark font turned off, so light icons
        // come back after another screen has changed them.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        mBinding.videoPlayer.resumePlayer()
    }

    /**
     * An empty list leaves the recycler view exactly as it was. A non-empty list sets a horizontal
     * layout, 8dp spacing, a new adapter and auto-scrolling. Each call adds one more item
     * decoration.
     */
    override fun requestCarouselImageSuccess(carouselTextImageBeanList: MutableList<CarouselTextImageBean>) {
        return if (!carouselTextImageBeanList.isNullOrEmpty()) {
            mBinding.carouselImageRecyclerView.run {
                layoutManager =
                    LinearLayoutManager(
                        this@CSVIPCenterActivity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                val spacesItemDecoration =
                    SpacesItemDecoration(this@CSVIPCenterActivity, 0)
                spacesItemDecoration.configure(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_8,
                    me.charity.core.R.dimen.dp_8,
                    me.charity.core.R.dimen.dp_8
                )
                addItemDecoration(spacesItemDecoration)
                // toMutableList makes a fresh list, so later changes to the presenter's list do
                // not reach the adapter.
                adapter =
                    VIPRotationImageAdapter(
                        carouselTextImageBeanList.toMutableList()
                    )
                // startAutoPoll runs after the adapter is set, so scrolling starts with items
                // present; onDestroy stops it.
                startAutoPoll()
            }
        } else {
        }
    }

    override fun requestCarouselTextSuccess(carouselTextBeanList: MutableList<CarouselTextBean>) {
        // An empty list returns early, so the ticker keeps whatever it showed before instead of
        // going blank.
        if (carouselTextBeanList.isNullOrEmpty()) {
            return
        }
        mCarouselBanner.refreshData(carouselTextBeanList)
    }

    /**
     * A null bean skips everything. Otherwise the cover image is always set as the thumbnail, but
     * playback with looping starts only when the VIP video switch is on; when it is off, only the
     * still cover shows.
     */
    override fun requestVipVideoUrlCallback(bean: ReloadingBean?) {
        bean?.run {
            mBinding.videoPlayer.run {
                setThumb(coverImage)
                if (SwitchConfigManager.isVipVideoEnabled()) {
                    setTXVodPlayer(PlayerEventListener(this@CSVIPCenterActivity))
                    setLoop(true)
                    setRenderMode(true)
                    startPlay(materialUrl)
                }
            }
        }
    }
}
