/*
 * Hosts the digital-human screen: a two-tab pager of ValraLioListFragment pages, a points counter
 * and a banner image whose state is saved with MyMMKVUtil. onCreate first renders the saved cover
 * state so the banner appears at once. checkBanner and the presenter's banner task may then
 * replace it through updateCoverState, which saves before it renders. Presenter callbacks fill in
 * the points count and the banner state, and onResume repeats the banner task each time the screen
 * comes back.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.databinding.ActivityValraLioBinding
import com.elvivan.module.utils.MyMMKVUtil
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import Router.loadImage
import Router.navigateTo
import valralio.video.HeadsUpCardHelper
import app.servicecenter.ServiceCenterFacade
import Router.hide
import Router.show

/**
 * @desc AI数字人：系统模版、我的数字人
 */
@Route(path = "/galvafen/activity/ValraLioActivity")
@AndroidEntryPoint
class ValraLioActivity : Hilt_ValraLioActivity<ActivityValraLioBinding, BannerScoreContracts.BannerScoreView, ValraLioPresenter>(), BannerScoreContracts.BannerScoreView {

    companion object {

        /**
         * Cover state values that are saved and rendered: unknown hides the banner, while home and
         * design each show their own image.
         */
        private const val COVER_STATE_UNKNOWN = 0

        private const val COVER_STATE_HOME = 1

        private const val COVER_STATE_DESIGN = 2

    }

    /**
     * 脚本
     */
    @Autowired(name = "scriptText")
    @JvmField
    var mScriptText = ""

    /**
     * 检测Banner
     */
    private fun checkBanner() {
        // Without a loaded ad the banner falls back to the home image; the user's score is
        // requested only when an ad is loaded, and its result arrives in requestUserScoreCallback.
        if (!ServiceCenterFacade.isAdLoaded()) {
            updateCoverState(COVER_STATE_HOME)
        } else {
            mPresenter.requestUserScore()
        }
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        // Both pages receive the same script text, so only the first argument, 1 or 2, tells them
        // apart.
        val fragmentList = listOf(
            ValraLioListFragment.newInstance(1, mScriptText),
            ValraLioListFragment.newInstance(2, mScriptText),
        )
        mBinding.run {
            // Page count and page order come straight from fragmentList, so position 0 is the
            // system-template page.
            viewPager.adapter = object : FragmentStateAdapter(this@ValraLioActivity) {

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getItemCount(): Int {
                    return fragmentList.size
                }

            }
            // Titles are matched to pages by index, so this list must keep the same length and
            // order as fragmentList.
            slidingTabLayout.setViewPager(viewPager, arrayListOf("系统模版", "我的数字人"))
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        // Only the three views registered in onCreate lead here; history opens the creation screen
        // with creationTab set to 0.
        when (v.id) {
            R.id.ll_score -> {
                navigateTo(this@ValraLioActivity, "/galvafen/activity/MyScoreActivity")
            }
            R.id.ll_history -> {
                navigateTo(this@ValraLioActivity, "/galvafen/activity/MineCreationActivity", bundleOf("creationTab" to 0))
            }
            R.id.iv_banner -> {
                navigateTo(this@ValraLioActivity, "/galvafen/activity/DigitalCustomizationActivity")
            }
        }
    }

    /**
     * 渲染
     */
    private fun renderBanner(coverState: Int) {
        // Any value other than home or design, including the unknown state 0, hides the banner.
        when (coverState) {
            COVER_STATE_HOME -> {
                mBinding.ivBanner.show()
                mBinding.ivBanner.loadImage(com.elvivan.module.res.R.mipmap.ic_digital_design_home)
            }
            COVER_STATE_DESIGN -> {
                mBinding.ivBanner.show()
                mBinding.ivBanner.loadImage(com.elvivan.module.res.R.mipmap.ic_digital_design)
            }
            else -> mBinding.ivBanner.hide()
        }
    }

    /**
     * 更新封面状态
     */
    private fun updateCoverState(coverState: Int) {
        // Saving before rendering means the next onCreate shows this same state before any new
        // result arrives.
        MyMMKVUtil.setCoverState(coverState)
        renderBanner(coverState)
    }

    /**
     * Banner任务失败
     */
    override fun bannerTaskFailedCallback() {
        // 0 is the unknown state, so a failure fills in the home image only when nothing was saved
        // yet; a saved home or design state is kept.
        if (MyMMKVUtil.getCoverState() == 0) {
            updateCoverState(COVER_STATE_HOME)
        }
    }

    /**
     * Banner任务成功
     */
    override fun bannerTaskSuccessCallback(isDesign: Boolean) {
        // For example, isDesign true saves and shows state 2, the design image, while false gives
        // state 1, the home image.
        updateCoverState(if (isDesign) COVER_STATE_DESIGN else COVER_STATE_HOME)
    }

    /**
     * 事件
     */
    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        when (messageEvent.key) {
            "digital_show_headsup" -> {
                // The event data is passed on only when it is a String; any other type arrives as
                // null.
                HeadsUpCardHelper.showHeadsUp(this@ValraLioActivity, messageEvent.data as? String)
            }
            else -> {}
        }
    }

    override fun requestUserScoreCallback(bean: UserScoreBean) {
        // Shows the available count as plain text, with no formatting.
        mBinding.tvPoints.text = "${bean.availableNum}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            ImmersionBar.with(this@ValraLioActivity, false).titleBar(consTitle).init()
            addOnClickListener(llScore, llHistory, ivBanner)
            initTab()
            // Renders the saved state before checkBanner and the banner task can replace it, so
            // the last banner shows without waiting.
            renderBanner(MyMMKVUtil.getCoverState())
            checkBanner()
            mPresenter.requestBannerTask()
            mPresenter.requestSceneMaterials()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the banner task on every return to the screen, so a finished task can switch
        // the banner image.
        mPresenter.requestBannerTask()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

}
