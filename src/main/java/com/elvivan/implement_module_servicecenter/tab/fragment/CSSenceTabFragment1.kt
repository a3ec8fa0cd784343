package com.elvivan.implement_module_servicecenter.tab.fragment

import app.scene.presenter.SceneCategoryContract
import Router.fragmentForRoute
import app.util.resolveColor
import app.util.resolveDimen
import app.util.resolveViewColor
import Router.setVisibleOrGone
import com.lxj.xpopup.enums.PopupAnimation as PopupAnimationStyle
import app.aop.ClickThrottle
import event.MessageEvent
import guide.CommentPopupHelper
import com.lxj.xpopup.XPopup
import app.scene.presenter.SceneCategoryPresenter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import blur.RenderNodeBlur
import blur.RenderScriptBlur
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTab1Binding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceScrollGuideXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 脸部—Tab1
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabFragment1")
class CSSenceTabFragment1 :
    Hilt_CSSenceTabFragment1<CsFragmentSenceTab1Binding, SceneCategoryContract.SceneCategoryView, SceneCategoryPresenter>(),
    SceneCategoryContract.SceneCategoryView {

    /**
     * Index of the selected tab and viewpager page; only 0 and 1 have a tab to match.
     */
    private var mCurrentItem = 0

    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    private var mData: List<SenceCategroyBean> = mutableListOf()

    /**
     * Indexed by page position: page 0 is sent "1019" and page 1 "1020" as "collectionSence_id".
     */
    val collectionSenceId: List<String> = listOf("1019", "1020")

    private fun switchFaceTab() {
        mBinding.tab1.apply {
            // Each tab is selected and bold exactly when mCurrentItem equals its index.
            this.isSelected = mCurrentItem == 0
            this.paint.isFakeBoldText = mCurrentItem == 0
        }
        mBinding.tab2.apply {
            this.isSelected = mCurrentItem == 1
            this.paint.isFakeBoldText = mCurrentItem == 1
        }
    }

    private fun switchFragment() {
        // Does nothing when the pager already shows mCurrentItem, so tab state is only restyled on
        // a real change.
        if (mBinding.viewpager.currentItem != mCurrentItem) {
            switchFaceTab()
            // false jumps straight to the page without a scroll animation.
            mBinding.viewpager.setCurrentItem(mCurrentItem, false)
        }
    }

    private fun showGuideXPopup() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimationStyle.ScaleAlphaFromCenter)
            .shadowBgColor(resolveColor(R.color.black_50))
            .hasShadowBg(true)
            .autoDismiss(false)
            .moveUpToKeyboard(false)
            .asCustom(CSChangeFaceScrollGuideXPopup(requireActivity()))
            .show()
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, mBinding.titleBar)

        mBinding.root.setBackgroundColor(resolveColor(R.color.c_reloading_fragment_bg))
        // RenderNodeBlur is used on Android 12 (S) and later, RenderScriptBlur on older versions.
        mBinding.tabLayout.setupWith(
            mBinding.rootView,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderNodeBlur()
            else RenderScriptBlur(requireContext())
        ).setFrameClearDrawable(requireActivity().window.decorView.background)
            .setOverlayColor(mBinding.tabLayout.resolveViewColor(R.color.c_switch_fragment_tab_bg))
            .setBlurRadius(16f)
        // 设置圆角裁剪
        mBinding.tabLayout.apply {
            // Without clipToOutline the rounded outline below would not clip the blurred tab
            // background.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View?, outline: Outline?) {
                    v?.let { target ->
                        outline?.setRoundRect(
                            0,
                            0,
                            target.width,
                            target.height,
                            resolveDimen(me.charity.core.R.dimen.dp_19).toFloat()
                        )
                    }
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // Registers for EventBus exactly when the base class would not.
        return !super.isRegisterEventBus()
    }

    override fun lazyInit() {
        addOnClickListener(mBinding.tab1, mBinding.tab2)
        switchFaceTab()
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            "CS_3" -> {
                val haveNews = messageEvent.data
                // Data that is not a Boolean is ignored and leaves visibility unchanged.
                if (haveNews is Boolean) {
                    mBinding.tabLayout.setVisibleOrGone(haveNews)
                }
            }

        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tab_1 -> {
                mCurrentItem = 0
            }

            R.id.tab_2 -> {
                mCurrentItem = 1
            }
        }
        switchFragment()
    }

    override fun onVisible() {
        // Requests categories again on every visit until a callback with at least two items fills
        // mData.
        if (mData.isEmpty()) {
            mPresenter.loadSceneCategories(mSenceId)
        }
    }

    /**
     *  更新界面
     */
    fun updateUI() {
        // 第一次进来显示提示引导图
        if (CommentPopupHelper.shouldShowGuide()) {
            // The flag is cleared before the popup opens, so the guide shows only once.
            CommentPopupHelper.setShouldShowGuide(false)
            showGuideXPopup()
        }
        switchFragment()
    }

    /**
     *  设置当前tab
     */
    fun setCurrentTab(position: Int) {
        // Only records the index; it takes effect at the next switchFragment or updateUI.
        mCurrentItem = position
    }

    /**
     *  切换到当前tab
     */
    fun switchFragment(position: Int) {
        mCurrentItem = position
        switchFragment()
    }

    override fun requestSenceCategoryListCallback(list: List<SenceCategroyBean>) {
        // Fewer than two categories leaves the tabs, the pager and mData untouched.
        if (list.size < 2) {
            return
        }
        mData = list
        mBinding.tabLayout.setVisibleOrGone(false)
        mBinding.tab1.text = list[0].name
        mBinding.tab2.text = list[1].name

        val fragmentList = mutableListOf<Fragment>()
        // Exactly two pages, one per tab, each getting its category's children.
        for (i in 0 until 2) {
            fragmentList.add(fragmentForRoute(
                "/servicecenter/tab/SenceTabSubFragment",
                bundleOf(
                    "tabList" to list[i].children,
                    "sence_id" to mSenceId,
                    "collectionSence_id" to collectionSenceId[i])
            ))
        }

        mBinding.viewpager.apply {
            // Swiping is off so pages change only through the tabs, keeping tab styling in step.
            isUserInputEnabled = false
            adapter =
                InnerPagerState2Adapter(this@CSSenceTabFragment1).apply { setFragments(fragmentList) }
            // Keeps both pages alive when switching between them.
            offscreenPageLimit = fragmentList.size
        }

        // Applies any index set by setCurrentTab before the data arrived.
        updateUI()
    }
}
