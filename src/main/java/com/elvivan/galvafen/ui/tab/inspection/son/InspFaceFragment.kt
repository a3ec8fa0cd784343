/*
 * Shows a sliding tab strip over a ViewPager2 whose pages are InspFaceSonFragment, one per
 * InspCategoryBean. lazyInit renders the list from MyMMKVUtil.getCategoryList when it is
 * non-empty, then calls loadFaceCategories, whose result arrives in requestFaceCategoryCallback.
 * The first non-empty list sets up the adapter and tabs, and each list is passed to
 * saveInspCategories.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.databinding.FragmentInspFaceBinding
import com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment
import com.elvivan.module.bean.InspBean
import com.elvivan.module.bean.InspCategoryBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class InspFaceFragment :Hilt_InspFaceFragment<FragmentInspFaceBinding, FaceCategoryContract.FaceCategoryView, FaceCategoryPresenter>(),FaceCategoryContract.FaceCategoryView,
    SmartFragmentImpl<InspBean> {

    /**
     * Stays null until initSmartFragmentData supplies the bean.
     */
    var mBean: InspBean?=null

    override fun lazyInit() {
        super.lazyInit()

        // Show the cached categories first, then refresh them from the server
        val cacheList = MyMMKVUtil.getCategoryList()
        if (!cacheList.isNullOrEmpty()) {
            requestFaceCategoryCallback(cacheList)
        }
        mPresenter.loadFaceCategories()

    }

    override fun initSmartFragmentData(bean: InspBean) {
        mBean = bean
    }

    override fun requestFaceCategoryCallback(list: List<InspCategoryBean>) {
        val slidingTabLayout = mBinding.slidingTabLayout
        // With cached data already in the adapter, a fresh server list does not rebuild the pages
        // or tabs.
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

        // Saves even when the list was empty or skipped above.
        MyMMKVUtil.saveInspCategories(list)

    }

    /**
     * Created lazily inside the callback, so it depends on mBinding being ready. Pages use
     * InspFaceSonFragment under type 0.
     */
    private val mEmotionAdapter by lazy {
        SmartViewPager2Adapter.Builder<InspCategoryBean>(this)
            .addFragment(0, InspFaceSonFragment::class.java)
            .setOffscreenPageLimit(3)
            .build(mBinding.viewPager)
    }



}
