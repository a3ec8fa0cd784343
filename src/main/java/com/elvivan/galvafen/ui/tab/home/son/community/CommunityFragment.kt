/*
 * Shows community categories as ViewPager2 pages under a sliding tab strip. initView shows any
 * cached list first, then lazyInit asks the presenter for the recommended list. Both paths end in
 * requestCommunityCategoryCallback, which builds the pager only once and caches each list it
 * receives.
 */
package com.elvivan.galvafen.ui.tab.home.son.community

import kotlin.collections.toMutableList
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.databinding.FragmentCommunityBinding
import com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonFragment
import com.elvivan.module.bean.CommunityBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/CommunityFragment")
class CommunityFragment :
    Hilt_CommunityFragment<FragmentCommunityBinding, CommunityContract.CommunityView, CommunityPresenter>(),
    CommunityContract.CommunityView {

    /**
     * Built on first use. Every category page is a CommunitySonFragment registered under type 1.
     */
    private val mCommunityAdapter by lazy {
        SmartViewPager2Adapter.Builder<CommunityBean>(this)
            .addFragment(1, CommunitySonFragment::class.java)
            .build(mBinding.viewPager)
    }

    override fun initView() {
        super.initView()
        //先显示本地缓存的分类
        MyMMKVUtil.getCommunityList()?.let {
            requestCommunityCategoryCallback(it)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        mPresenter.loadRecommendedCategories()
    }

    override fun requestCommunityCategoryCallback(list: List<CommunityBean>) {
        //页面只在首次拿到分类时初始化
        if (mCommunityAdapter.data.isEmpty()) {
            mCommunityAdapter.addData(list)
            mBinding.viewPager.adapter = mCommunityAdapter
            mBinding.slidingTabLayout.setViewPager2(mBinding.viewPager, list.toMutableList())
        }

        MyMMKVUtil.saveCommunityList(list)
    }
}
