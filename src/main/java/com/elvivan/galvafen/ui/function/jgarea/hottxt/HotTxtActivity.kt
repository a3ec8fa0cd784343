/*
 * Shows hot-text categories as tabs over a two-fragment ViewPager2, with a search shortcut, an
 * import popup and a popup for picking a second-level category. In onCreate, any cached category
 * list is shown first, then the presenter reloads it and reports back through
 * requestHotTxtCallback. That callback builds the pager and tabs only the first time, but it
 * re-saves the list and refreshes the category popup on every call. Choosing an entry in the
 * category popup closes it and then calls setlectTab. A guide overlay is added until its listener
 * sets the first-launch flag.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityHotTextBinding
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.NormalTxtFragment
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.RecommendFragment
import com.elvivan.galvafen.widget.GuideView
import com.elvivan.galvafen.widget.dialog.HotCategoryXpop
import com.elvivan.galvafen.widget.dialog.ImportTxtXpop
import com.elvivan.module.bean.HotTxtBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import app.popup.animation.showDefaultPopup
import app.aop.ClickThrottle
import Router.navigateActivity
import event.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity

@AndroidEntryPoint
@Route(path = "/galvafen/activity/HotTxtActivity")
class HotTxtActivity : Hilt_HotTxtActivity<ActivityHotTextBinding, HotTxtContract.HotTxtView, HotTxtPresenter>(), HotTxtContract.HotTxtView {

    /**
     * Built lazily because it binds to mBinding.mViewPager, which is only used after
     * super.onCreate has run.
     */
    private val mEmotionAdapter by lazy {
        SmartViewPager2Adapter.Builder<HotTxtBean>(this)
            .addFragment(0, RecommendFragment::class.java)
            .addFragment(1, NormalTxtFragment::class.java)
            .build(mBinding.mViewPager)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @ClickThrottle
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_copywriting_add -> showDefaultPopup(mImportXpop)
            R.id.top_search -> navigateActivity("/galvafen/activity/HotTxtSearchActivity", null, 0, 0)
            R.id.iv_back -> finish()
            R.id.iv_reuse -> showDefaultPopup(mCategoryXpop)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(
            mBinding.ivCopywritingAdd, mBinding.topSearch, mBinding.ivBack,
            mBinding.ivReuse)
        ImmersionBar.with(this, false)
            .titleBar(mBinding.rlTop)//解决状态栏和布局重叠问题
            .init()
        // The cached list fills the pager right away. When the presenter calls back later, the
        // adapter is no longer empty, so the tabs are kept.
        MyMMKVUtil.loadHotTxtList()?.let { requestHotTxtCallback(it) }
        mPresenter.loadHotTxt()

        // The guide shows while the flag is false. Its listener removes the overlay and sets the
        // flag, so later launches skip it.
        if (!MyMMKVUtil.isFirstLaunch2()) {
            val mGuide = GuideView(this)
            mGuide.setOnGuideListener{
                mBinding.guide.removeView(mGuide)
                MyMMKVUtil.setFirstLaunch2(true)
            }
            mGuide.setGuideType(5)
            mBinding.guide.addView(mGuide, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun requestHotTxtCallback(list: MutableList<HotTxtBean>) {
        // Only the first non-empty list creates the pages and tab titles. Tab i takes the name of
        // list item i.
        if (mEmotionAdapter.data.isEmpty()) {
            mEmotionAdapter.addData(list)
            mBinding.mViewPager.adapter = mEmotionAdapter
            mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, list.map { it.name })
        }
        // 保存到本地
        MyMMKVUtil.saveHotTxts(list)
        // 二级分类
        mCategoryXpop.setList(list.filter { it.children.isNullOrEmpty().not() }.toMutableList())
    }

    private val mImportXpop by lazy {
        ImportTxtXpop(this).apply {
            // The text entered in the import popup is passed unchanged to the presenter's
            // pushLink.
            setClick { content ->
                mPresenter.pushLink(content)
            }
        }
    }

    // 二级分类xpop
    private val  mCategoryXpop by lazy {
        HotCategoryXpop(this).apply {
            setListener { fatherId, sonId ->
                dismissWith {
                    // Runs only after the popup's dismiss has finished.
                    this@HotTxtActivity.setlectTab(fatherId, sonId)
                }
            }
        }
    }

    /**
     * Every category whose id equals fatherId selects its tab and posts the event. Its subSelPosi
     * becomes the index of the last child matching sonId. For example, a match at category 2 and
     * child 1 gives tab 2 with subSelPosi 1. If no child matches, subSelPosi is unchanged, but the
     * event is still posted.
     */
    fun setlectTab(fatherId: String, sonId: String) {
        for ((i, cate) in mEmotionAdapter.data.withIndex()) {
            if (cate.id == fatherId) {
                mBinding.mSlidingTabLayout.currentTab = i
                cate.children?.let {
                    for ((j, child) in it.withIndex()) {
                        if (child.id == sonId) {
                            cate.subSelPosi = j
                        }
                    }
                }
                postEventBus(MessageEvent("HOTTXT_SEL_SUBTAB", sonId))
            }
        }
    }
}
