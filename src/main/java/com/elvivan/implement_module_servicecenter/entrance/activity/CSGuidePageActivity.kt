/*
 * Builds a guide screen that turns each guide page entry into a routed fragment inside a
 * ViewPager2. A horizontal indicator row, a title image and the step buttons follow the current
 * page. The base guide activity supplies mGuidePageList and drives initView and updateGuideUI.
 * initView must fill mFragmentList first, because updateGuideUI finds the last page from that
 * list's size. Clicks either advance the pager or call startNextActivity, with or without the
 * current page's entry.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import animation.ViewAnimationHelper
import Router.ImageLoader
import Router.activityFragmentForRoute
import Router.setVisibleOrGone
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_servicecenter.interfaces.ISubModuleInitService
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityGuidePageBinding
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.basepage.activity.BaseGuidePageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import service.ServiceLocator

@AndroidEntryPoint
@Route(path = "/servicecenter/entrance/GuidePageActivity")
class CSGuidePageActivity : Hilt_CSGuidePageActivity<CsActivityGuidePageBinding>() {

    @Inject
    lateinit var mCSGuideIndicatorAdapter: CSGuideIndicatorAdapter

    private var mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Gives the base class the pager it drives.
     */
    override fun getViewPager(): ViewPager2? =
        mBinding!!.viewPager2!!

    override fun initView() {
        super.initView()
        // Marks the first entry checked so the indicator starts on page 0, which assumes the list
        // holds at least one entry.
        mGuidePageList!![0].isChecked = true
        var subModuleInitService: ISubModuleInitService? = ServiceLocator.getSubModuleInitService()
        if (subModuleInitService != null) {
            // Because setVisibleOrGone hides on true, the mask shows only when popups are enabled.
            // With no service, the mask keeps the visibility set in its layout.
            mBinding!!.guideMask.setVisibleOrGone(!subModuleInitService.isPopupEnabled())
        }
        addOnClickListener(
            mBinding!!.nextStep!!,
            mBinding!!.startLearn!!,
            mBinding!!.startUse!!,
            mBinding!!.skipGuidePage!!
        )
        mBinding!!.indicatorRecyclerView.run {
            this.adapter = mCSGuideIndicatorAdapter
            this.layoutManager = LinearLayoutManager(this@CSGuidePageActivity, LinearLayoutManager.HORIZONTAL, false)
            val spacesItemDecoration = SpacesItemDecoration(this@CSGuidePageActivity, RecyclerView.HORIZONTAL)
            // Separates indicator items with transparent 6dp gaps.
            spacesItemDecoration.setSpacingOnly(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_6)
            this.addItemDecoration(spacesItemDecoration)
            // The indicator gets the same list as the pager, so indicator position i matches page
            // i.
            mCSGuideIndicatorAdapter.setList(mGuidePageList)
        }
        // Creates one fragment per entry, in list order, each receiving its entry under the
        // "guidePageBean" key.
        for (guidePageBean in mGuidePageList!!) {
            mFragmentList.add(
                activityFragmentForRoute(
                    "/servicecenter/entrance/GuidePageFragment",
                    bundleOf("guidePageBean" to guidePageBean)
                )
            )
        }
        mBinding!!.viewPager2.run {
            adapter = InnerPagerState2Adapter(this@CSGuidePageActivity).also {
                it.setFragmentList(mFragmentList)
            }
            // Keeps every page attached off screen, so swiping back does not recreate fragments.
            offscreenPageLimit = mFragmentList.size
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class's answer, so this screen builds the base title bar only when the
        // base default would not.
        return !super.isCreateBaseTitleBar()
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.next_step -> {
                // ViewPager2 clamps the target to the last index. The UI is then refreshed at once
                // from the new current item.
                mBinding!!.viewPager2.currentItem = mBinding!!.viewPager2.currentItem + 1
                updateGuideUI(mBinding!!.viewPager2.currentItem)
            }

            R.id.skip_guide_page, R.id.start_use -> {
                startNextActivity()
            }

            R.id.start_learn -> {
                // Passes the entry of the page now showing, so the next screen receives the chosen
                // guide.
                startNextActivity(mGuidePageList!![mBinding!!.viewPager2.currentItem])
            }
        }
    }

    override fun updateGuideUI(position: Int) {
        super.updateGuideUI(position)
        ImageLoader.loadImage(mBinding!!.guideTitleImage!!, mGuidePageList!![position].coverImage)
        mCSGuideIndicatorAdapter.selectPosition(mBinding!!.viewPager2.currentItem)
        mBinding!!.startUse.let {
            // setVisibleOrGone hides on true: startUse shows only on the last page; nextStep,
            // below, on every page except the last.
            it.setVisibleOrGone(mBinding!!.viewPager2.currentItem != mFragmentList.size - 1)
            // Posted so the animation starts after the visibility change has been laid out.
            it.post {
                ViewAnimationHelper.startAnimation(it)
            }
        }
        mBinding!!.nextStep.let {
            // With three pages the last index is 2. On page 2, nextStep hides and startUse shows;
            // on pages 0 and 1 it is the other way round.
            it.setVisibleOrGone(mBinding!!.viewPager2.currentItem == mFragmentList.size - 1)
        }
    }
}
