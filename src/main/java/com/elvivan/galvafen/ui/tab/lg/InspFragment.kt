/*
 * Shows a swipeable tab strip of inspiration categories read from MyMMKVUtil, and a dismissible
 * account-location tip with a countdown ring. lazyInit asks the presenter for its data and then
 * fills the pager. A tab requested through selectTabByType before the list is loaded is stored in
 * mPendingSelectType and applied once initData runs. The tip is re-evaluated on every resume and
 * its countdown animator is cancelled on pause, so each resume restarts a full countdown.
 */
package com.elvivan.galvafen.ui.tab.lg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentHomeInspBinding
import com.elvivan.galvafen.ui.tab.inspection.son.InspCoverFragment
import com.elvivan.galvafen.ui.tab.inspection.son.InspFaceFragment
import com.elvivan.galvafen.ui.tab.inspection.son.InspRecommendFragment
import com.elvivan.galvafen.ui.tab.inspection.son.InspStudyFragment
import com.elvivan.galvafen.ui.tab.inspection.son.InspTaiciFragment
import com.elvivan.module.bean.InspBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adjustTouchSlop
import Router.startRoute
import Router.hide
import Router.show

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/InspFragment")
class InspFragment :
    Hilt_InspFragment<FragmentHomeInspBinding, TabDataContract.View, TabDataPresenter>(),
    TabDataContract.View {
    private var mInspList: List<InspBean>? = null
    private var mPendingSelectType: Int? = null
    /**
     * Kept only in memory, so a closed tip stays hidden just for this fragment instance.
     */
    private var mAccountTipClosed = false
    private var mTipCountdownAnimator: ValueAnimator? = null

    /**
     * Being lazy, the adapter is built and bound to the view pager on first use, which happens in
     * initData only after a non-empty list is found.
     */
    private val mEmotionAdapter by lazy {
        val adapter = SmartViewPager2Adapter.Builder<InspBean>(this)
            .addFragment(0, InspRecommendFragment::class.java)
            .addFragment(4, InspTaiciFragment::class.java)
            .addFragment(1, InspCoverFragment::class.java)
            .addFragment(5, InspFaceFragment::class.java)
            .addFragment(6, InspStudyFragment::class.java)
            .setOffscreenPageLimit(3)
        adapter.build(mBinding.viewPager)
    }

    override fun initView() {
        super.initView()
        addOnClickListener(mBinding.accountTipSetText, mBinding.accountTipCloseContainer)
    }

    override fun lazyInit() {
        super.lazyInit()
        mPresenter.loadSceneSelectors()
        mPresenter.loadVipTips()
        mPresenter.loadFreeCount()
        mPresenter.loadFreeCountDesc()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.slidingTabLayout)
            init()
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        refreshAccountLocationTip()
    }

    override fun onPause() {
        super.onPause()
        cancelAccountTipCountdown()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_account_tip_set -> startRoute("/galvafen/activity/AccountLocationActivity")
            R.id.fl_account_tip_close -> closeAccountTip()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        (MyMMKVUtil.getInspList()).let {
            // With no stored list, the pager gets no adapter and any pending tab request stays
            // stored.
            if (it.isNullOrEmpty()) return
            mEmotionAdapter.addData(it)
            mBinding.viewPager.adapter = mEmotionAdapter
            mBinding.viewPager.adjustTouchSlop()
            // Titles follow list order, so tab index i matches list element i; a null name gives
            // an empty title.
            val tabTitleList: List<String> = it.map { data -> data.name ?: "" }.toList()
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, tabTitleList)
            mInspList = it
        }
        // A selection made before the data existed is applied here.
        mPendingSelectType?.let { type ->
            selectTabByType(type)
        }
    }

    fun selectTabByType(type: Int) {
        val list = mInspList
        if (list.isNullOrEmpty()) {
            mPendingSelectType = type
            return
        }
        // If several entries share the type, the first one wins; an unknown type leaves the
        // current tab unchanged.
        val index = list.indexOfFirst { inspBean -> inspBean.type == type }
        if (index >= 0) {
            mBinding.slidingTabLayout.setCurrentTab(index)
        }
        // Cleared even when no tab matched, so an unmatched request is dropped rather than
        // retried.
        mPendingSelectType = null
    }

    /**
     * 刷新账号地址提示
     */
    private fun refreshAccountLocationTip() {
        // Hidden on first launch or after the user closed it; otherwise each resume shows it and
        // restarts the countdown.
        if (MyMMKVUtil.isFirstLaunch() || mAccountTipClosed) {
            mBinding.accountLocationTip.hide()
            cancelAccountTipCountdown()
        } else {
            mBinding.accountLocationTip.show()
            startAccountTipCountdown()
        }
    }

    private fun closeAccountTip() {
        mAccountTipClosed = true
        mBinding.accountLocationTip.hide()
        cancelAccountTipCountdown()
    }

    private fun startAccountTipCountdown() {
        // Stops any running countdown first so that two animators never drive the ring at the same
        // time.
        cancelAccountTipCountdown()
        val ringView = mBinding.accountTipCountdownRing
        // The ring's progress runs linearly from 1 to 0 over 3000 ms; for example, after 1500 ms
        // the progress is 0.5.
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 3000L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                ringView.progress = animation.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, so this
                // flag keeps a cancel from pause or close from being treated as a finished
                // countdown.
                private var animationCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    animationCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!animationCancelled) {
                        // Only a countdown that runs to the end closes the tip, and it sets
                        // mAccountTipClosed as a manual close would.
                        closeAccountTip()
                    }
                }
            })
        }
        animator.start()
        mTipCountdownAnimator = animator
    }

    private fun cancelAccountTipCountdown() {
        mTipCountdownAnimator?.cancel()
        mTipCountdownAnimator = null
    }
}
