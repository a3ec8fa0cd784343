/*
 * Shows a five-page swipeable picture guide that advances itself after a countdown and calls
 * startNextActivity from the last page or the skip control. onCreate builds GuidePageBean items
 * from drawable ids and also adds each id to the inherited mGuidePageList, whose size decides
 * which page is last. initScanView feeds the beans to a lazily built adapter. When the base class
 * calls updateGuideUI, the countdown restarts except on the last page, and when it finishes,
 * switchNextFragment moves one page on.
 */
package com.elvivan.galvafen.ui.splash.guide

import Router.GroupUtils
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityScanGuideBinding
import com.elvivan.galvafen.ui.splash.guide.fragment.GuidePagePictureFragment
import com.elvivan.galvafen.ui.splash.guide.fragment.GuidePageVideoFragment
import com.elvivan.module.basepage.activity.BaseGalvafenGuidePageActivity
import com.elvivan.module.bean.GuidePageBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/galvafen/fragment/AppNewGuideActivity")
@AndroidEntryPoint
class AppNewGuideActivity : Hilt_AppNewGuideActivity<ActivityScanGuideBinding>() {

    /**
     * Beans handed to the adapter; kept the same length as mGuidePageList.
     */
    private var mGuidePageRealList: MutableList<GuidePageBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addOnClickListener(mBinding.skipGuide)

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        val list = listOf(R.mipmap.tc_guide_1, R.mipmap.tc_guide_2, R.mipmap.tc_guide_3, R.mipmap.tc_guide_4, R.mipmap.tc_guide_5)
        list?.forEachIndexed { index, item ->
            val guidePageBean = GuidePageBean().apply {
                imageRes = list[index]
                // Type 2 selects GuidePagePictureFragment in the adapter's fragment registration.
                type = 2
                this.index = index
                isLastPage = index == list.lastIndex
            }
            // Each id goes into both lists, so with five images mGuidePageList.size - 1 is 4, the
            // last page index.
            mGuidePageList.add(item)
            mGuidePageRealList.add(guidePageBean)
        }

        initScanView()
    }

    private fun initScanView() {
        // Repeats the index and isLastPage values set in onCreate, so mGuidePageList must already
        // be filled before this runs.
        mGuidePageRealList.forEachIndexed { index, item ->
            item.index = index
            item.isLastPage = index == mGuidePageList.size - 1
        }

        val viewPager2 = mBinding.viewPager2

        // First use of mAdapter builds it, binding it to viewPager2 and the line indicator.
        mAdapter.addData(mGuidePageRealList)
        viewPager2.adapter = mAdapter

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With five pages, position 4 shows the skip control and positions 0 to 3 hide it.
                if (position == mGuidePageList.size - 1) {
                    GroupUtils.setVisible(mBinding.skipGuide)
                } else {
                    GroupUtils.setGone(mBinding.skipGuide)
                }
            }
        })
    }

    override fun getViewPager(): ViewPager2? {
        return mBinding.viewPager2
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.skip_guide -> startMainActivity()
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun updateGuideUI(position: Int) {
        super.updateGuideUI(position)
        // Clearing first stops a countdown started on an earlier page from firing here; the last
        // page starts none, so leaving needs the skip control.
        mCountDown.clear()
        if (position == mGuidePageList.size - 1) {
            return
        }
        mCountDown.restart()
    }

    fun startMainActivity() {
        startNextActivity()
    }

    // Moves to the next guide page once the countdown finishes
    private val mCountDown by lazy {
        // Runs for 15000 ms in 1000 ms steps, tied to this activity's lifecycle.
        CountDownTimer(lifecycle, 15000L, 1000L).apply {
            setCountDownListener(object : CountDownTimer.CountDownTimerListener {
                override fun onFinish() {
                    this@AppNewGuideActivity.switchNextFragment()
                }

            })
        }
    }

    fun switchNextFragment() {
        val viewPager2 = mBinding.viewPager2
        // On the last page this calls startMainActivity instead of moving past the end.
        if (viewPager2.currentItem == mGuidePageList.size - 1) {
            startMainActivity()
        } else {
            viewPager2.currentItem = viewPager2.currentItem + 1
        }
    }

    private val mAdapter by lazy {
        SmartViewPager2Adapter.Builder<GuidePageBean>(this)
            .overScrollNever()
            .withIndicator(mBinding.lineIndicator)
            .addFragment(
                1, GuidePageVideoFragment::class.java
            )
            .addFragment(
                2, GuidePagePictureFragment::class.java
            )
            .setOffscreenPageLimit(10)
            .build(mBinding.viewPager2)
    }
}
