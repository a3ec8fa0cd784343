/*
 * Builds a tab pager of community categories, with a CommunitySonFragment page for each category.
 * initView shows any cached category list at once, then lazyInit asks the presenter for fresh
 * categories, which arrive in requestCommunityCategoryCallback. That callback fills the adapter
 * and tabs only while the adapter is still empty, and it saves the latest list to the cache each
 * time.
 */
package com.elvivan.galvafen.ui.tab.home.son.course

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.databinding.FragmentCourseBinding
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityContract
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityPresenter
import com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonFragment
import com.elvivan.module.bean.CommunityBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/CourseFragment")
class CourseFragment : Hilt_CourseFragment<FragmentCourseBinding, CommunityContract.CommunityView, CommunityPresenter>(),
    CommunityContract.CommunityView {

    /**
     * Created lazily so mBinding.mViewPager is only read when the adapter is first used, after the
     * binding exists.
     */
    private val mCommunityAdapter: SmartViewPager2Adapter<CommunityBean> by lazy {
        SmartViewPager2Adapter.Builder<CommunityBean>(this)
            .addFragment(1, CommunitySonFragment::class.java)
            .build(mBinding.mViewPager)
    }

    override fun initView() {
        super.initView()

        // Show the cached categories first, if any
        val localList  = MyMMKVUtil.getCommunityList2()
        localList?.let {
            requestCommunityCategoryCallback(it)
        }


    }

    override fun lazyInit() {
        super.lazyInit()

        mPresenter.loadCommunityCategories()
    }

    override fun requestCommunityCategoryCallback(list: List<CommunityBean>) {

        // Tabs are only set up once; later results just refresh the cache
        if (mCommunityAdapter.data.isEmpty()) {
            mCommunityAdapter.addData(list)
            mBinding.mViewPager.adapter = mCommunityAdapter
            // The adapter is attached to the pager before the tab layout is linked to it, and the
            // same list supplies the tab data.
            mBinding.mSlidingTabLayout.setViewPager(
                mBinding.mViewPager,
                list.toMutableList()
            )
        }

        MyMMKVUtil.saveCommunityList2(list)
    }

}
