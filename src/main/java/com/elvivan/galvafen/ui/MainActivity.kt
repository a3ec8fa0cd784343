/*
 * Hosts the app's main screen: a ViewPager2 with three fragment pages switched only by tapping
 * bound tab views, plus a separate live tab that opens the camera. onCreate attaches the adapter
 * and, once the pager is laid out, asks the presenter to load data and marks the home tab
 * selected; on first launch it also overlays a guide view. Each onResume refreshes cached user
 * info, requests the daily integral and, 500 ms later, may offer newly copied clipboard text in a
 * popup. onNewIntent dispatches on the "isFrom" extra, and back presses return to the home tab
 * before offering to exit.
 */
package com.elvivan.galvafen.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import app.integral.contract.BaseView2
import callbacks.ApiCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityMainScannerBinding
import com.elvivan.galvafen.service.FBService
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.galvafen.ui.tab.lg.InspFragment
import com.elvivan.galvafen.ui.tab.mine.MineFragment
import com.elvivan.galvafen.widget.GuideView
import com.elvivan.galvafen.widget.dialog.AutoClipXpop
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import Router.Navigator
import Router.TextGradientUtil
import app.popup.animation.showDefaultPopup
import service.getUserOperateService
import app.media.resource.AppSettings
import startup.StartupHelper
import app.agreement.ArCameraUtil
import tools.ViewStyler

@AndroidEntryPoint
@Route(path = "/galvafen/activity/MainActivity")
class MainActivity :
    Hilt_MainActivity<ActivityMainScannerBinding, TaskContract.Presenter, TaskPresenter>(),
    TaskContract.Presenter {

    override fun isCreateBaseTitleBar(): Boolean = false

    /**
     * Built on first back press at the home page; the listener gets the popup itself so either
     * button can dismiss it.
     */
    private val mBackXpop by lazy {
        SmartMsgXPopup(this, "温馨提示", "确认退出", "取消", "是否退出App").apply {
            setListener(BackDialogListener(this@MainActivity, this))
        }
    }
    /**
     * One popup instance reused across resumes; its content is replaced before each show.
     */
    private val mAutoClipXpop by lazy { AutoClipXpop(this) }


    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unmatched or missing "isFrom" values fall through and do nothing; in the two bean
        // branches, an absent bean skips the action.
        when (intent!!.getStringExtra("isFrom")) {
            "FaceBeautyPanel" -> {
                (intent.getSerializableExtra("bean") as PromptBookBean?)?.let {
                    ArCameraUtil.startWithPromptBook(this, it)
                }
            }
            "WordsAi" -> {
                val title = intent.getStringExtra("title")
                val content = intent.getStringExtra("content")
                // Title and content are forwarded as-is, so either may be null in the bundle.
                Navigator.navigate(
                    this, "/galvafen/activity/WordsEditActivity",
                    bundleOf("title" to title, "content" to content)
                )
            }
            "FloatPermissionActivity" -> {
                (intent.getSerializableExtra("bean") as PromptBookBean?)?.let {
                    FBService.start(it, this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a successful result overwrites the stored user info; errors are ignored, leaving
        // the previous value.
        getUserOperateService()?.requestUserInfo(this, object :
            BaseView2<String> {
            override fun onDataLoaded(data: String) {
                MyMMKVUtil.saveUserInfo(data)
            }

            override fun onError(e: Throwable) {
            }
        })

        mPresenter.grantDailyIntegral()
        // Runs on every resume unless a skip flag was set beforehand or clipboard reading is
        // disabled in settings.
        if (!MyMMKVUtil.isSkipClipCheck() && AppSettings.isClipboardReadMe()) {
            // Offer the copied text once when it differs from the last one handled
            mBinding.viewPager2.postDelayed({
                // Example: clipboard holds "abc" and the stored clip is "xyz", so "abc" is stored
                // and shown; on the next resume "abc" matches and no popup appears.
                val copyText = ClipboardUtils.getText().toString()
                val currentClip = AppSettings.getClipContent()
                LogUtils.d("怎么不触发呢", "0000", copyText, currentClip)
                if (copyText.isNotEmpty() && copyText != currentClip) {
                    AppSettings.setClipContent(copyText)
                    mAutoClipXpop.setContent(copyText)
                    showDefaultPopup(this, mAutoClipXpop)
                }
            }, 500)
        }
        // Cleared after the check so a skip request suppresses only a single resume.
        MyMMKVUtil.setSkipClipCheck(false)
    }

    /**
     * Kept as a field so clickMaterialTab reaches the same instance the pager shows.
     */
    private val mInspFragment = InspFragment()
    /**
     * Lazy so the binding is ready when it is first read in onCreate; the bound views pair with
     * fragments in order (home, material, mine), and canScroll(false) leaves tab clicks as the
     * only way to change pages.
     */
    private val mAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this).canScroll(false).smoothScroll(false)
            .bindViews(mBinding.tabHome, mBinding.tabMaterial, mBinding.tabMine)
            .build(mBinding.viewPager2)
            .setFragmentList(WordsFragment(), mInspFragment, MineFragment())
            .setOnClickListener(TabClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppSettings.screenWidth = ScreenUtils.getScreenWidth()

        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        ApiCallbacks.register(this)
        ApiCallbacks.setup(this)

        mBinding.viewPager2.adapter = mAdapter
        // Posted so it runs after the pager is attached; no tab click has happened yet, so home is
        // marked selected here by hand.
        mBinding.viewPager2.post {
            mPresenter.loadInspirations()
            mPresenter.loadVipConfig()
            mPresenter.checkNewUser()
            initTabListener(mBinding.tabHome)
        }

        // The guide stays until its listener fires, which removes it and sets the flag so later
        // launches skip it; the starting step passed depends on the course-guide setting.
        if (!MyMMKVUtil.isGuideShown()) {
            val guide = GuideView(this)
            guide.setOnGuideListener {
                mBinding.guide.removeView(guide)
                MyMMKVUtil.setGuideShown(true)
            }
            if (MyMMKVUtil.isShowCourseGuide()) {
                guide.showGuide(1)
            } else {
                guide.showGuide(7)
            }
            // -1 for both dimensions is MATCH_PARENT, so the guide covers the whole container.
            mBinding.guide.addView(guide, ConstraintLayout.LayoutParams(-1, -1))
        }
        StartupHelper.attach(this)
        // The live tab is not bound to the pager; it opens the camera instead of switching pages.
        mBinding.tabLive.setOnClickListener {
            ArCameraUtil.digitalRecordAnnotation(this)
        }
        ViewStyler.style(mBinding.tabLive)

        mPresenter.loadChickenSoup()
    }

    /**
     * performClick goes through the adapter's listener, switching the page and the tab highlight;
     * selecting the inner tab is posted so it follows that switch, and the default -1 is passed on
     * unchanged.
     */
    fun clickMaterialTab(type: Int = -1) {
        mBinding.tabMaterial.performClick()
        mBinding.viewPager2.post {
            mInspFragment.selectTabByType(type)
        }
    }

    /**
     * The selected state and the gradient change together; deselecting resets the text to its
     * plain look.
     */
    private fun setTextSelected(view: AppCompatTextView, isSelect: Boolean) {
        view.isSelected = isSelect
        if (isSelect) {
            TextGradientUtil.setGradient(
                view,
                com.elvivan.module.res.R.color.new_tab_start_color,
                com.elvivan.module.res.R.color.new_tab_end_color
            )
        } else {
            TextGradientUtil.reset(view)
        }
    }

    /**
     * Any id other than home or material is treated as the mine tab.
     */
    fun initTabListener(v: View) {
        when (v.id) {
            R.id.tab_home -> {
                setTextSelected(mBinding.txtHome, true)
                setTextSelected(mBinding.txtMaterial, false)
                setTextSelected(mBinding.txtMine, false)
                LogUtils.d("当前什么东西", 0)
            }
            R.id.tab_material -> {
                setTextSelected(mBinding.txtHome, false)
                setTextSelected(mBinding.txtMaterial, true)
                setTextSelected(mBinding.txtMine, false)
                LogUtils.d("当前什么东西", 1)
            }
            else -> {
                setTextSelected(mBinding.txtHome, false)
                setTextSelected(mBinding.txtMaterial, false)
                setTextSelected(mBinding.txtMine, true)
                LogUtils.d("当前什么东西", 2)
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }

    /**
     * Back from page 1 or 2 simulates a home tab click; only on page 0 does it show the exit
     * popup, and super is never called, so the activity is not finished here.
     */
    override fun onBackPressed() {
        val curPage = mBinding.viewPager2.currentItem
        if (curPage != 0) {
            mBinding.tabHome.performClick()
        } else {
            showDefaultPopup(this, mBackXpop)
        }
    }

    /**
     * Invoked by the adapter on each bound tab click; it only updates the tab text styling.
     */
    class TabClickListener(private var activity: MainActivity) :
        SmartNoDataAdapter.OnClickListener {
        override fun onClick(view: View): Boolean {
            activity.initTabListener(view)
            return true
        }
    }

    private class BackDialogListener(
        private val activity: MainActivity, private val popup: SmartMsgXPopup
    ) : SmartMsgXPopup.SmartMsgListener {
        override fun onConfirm() {
            // All activities are finished 300 ms later, while the popup is dismissed at once.
            activity.mBinding.root.postDelayed({
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }, 300)
            popup.dismiss()
        }

        override fun onCancel() {
            popup.dismiss()
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every MainActivity instance; it starts true
         * until setInitSegment changes it.
         */
        private var isInitSegment = true

        @JvmStatic
        fun isInitSegment(): Boolean {
            return isInitSegment
        }

        @JvmStatic
        fun setInitSegment(initSegment: Boolean) {
            isInitSegment = initSegment
        }
    }
}
