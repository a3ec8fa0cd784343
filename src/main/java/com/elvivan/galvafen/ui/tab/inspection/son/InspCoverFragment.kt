/*
 * Shows a sliding tab strip over a ViewPager2 whose pages are InspCoverSonFragment, one per
 * InspCategoryBean. On lazyInit it first renders any cached category list, then asks the presenter
 * for categories, which come back through requestCoverCategoryCallback. Only the first non-empty
 * list fills the adapter, and every list received is written to the cache.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.databinding.FragmentInspCoverBinding
import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverSonFragment
import com.elvivan.module.bean.InspBean
import com.elvivan.module.bean.InspCategoryBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class InspCoverFragment : Hilt_InspCoverFragment<FragmentInspCoverBinding, CoverCategoryContract.View, CoverCategoryPresenter>(), CoverCategoryContract.View , SmartFragmentImpl<InspBean> {

    override fun lazyInit() {
        super.lazyInit()

        // Show the cached categories first, then refresh them from the server
        val cacheList = MyMMKVUtil.getCachedInspCategoryList()
        if (!cacheList.isNullOrEmpty()) {
            requestCoverCategoryCallback(cacheList)
        }
        mPresenter.loadCoverCategories()

    }
    /**
     * Null until initSmartFragmentData is called.
     */
    var mBean: InspBean?=null

    override fun initSmartFragmentData(bean: InspBean) {
        mBean = bean
    }



    override fun requestCoverCategoryCallback(list: List<InspCategoryBean>) {
        val slidingTabLayout = mBinding.slidingTabLayout
        // Once the adapter holds data, later lists such as the server reply after a cached list
        // was shown leave the tabs unchanged.
        if (mEmotionAdapter.data.isEmpty()) {
            if (list.isNotEmpty()) {
                mEmotionAdapter.addData(list)
                mBinding.viewPager.setAdapter(mEmotionAdapter)
                slidingTabLayout.setViewPager(
                    mBinding.viewPager,
                    list as MutableList<InspCategoryBean>
                )
            }

        }


        // Runs for every list, including an empty one or one that was not shown.
        MyMMKVUtil.saveInspCategories2(list)

    }


    /**
     * Built on first access, which is inside the callback, so mBinding must already be inflated.
     */
    private val mEmotionAdapter by lazy {
        SmartViewPager2Adapter.Builder<InspCategoryBean>(this)
            .addFragment(0, InspCoverSonFragment::class.java)
            .setOffscreenPageLimit(3)
            .build(mBinding.viewPager)
    }


}
