/*
 * Shows inspection categories as swipeable tabs, one InspTaiciSonFragment page per category.
 * lazyInit first feeds any cached category list into requestTaiciCategoryCallback and then asks
 * the presenter for fresh categories, which come back through the same callback. The search icon
 * opens the search screen.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.smart.adapter.interf.SmartFragmentImpl
import Router.navigateFromFragment
import app.aop.ClickThrottle
import android.view.View
import com.elvivan.galvafen.databinding.FragmentInspTaiciBinding
import com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment
import com.elvivan.module.bean.InspBean
import com.elvivan.module.bean.InspCategoryBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InspTaiciFragment :
    Hilt_InspTaiciFragment<FragmentInspTaiciBinding, TaiciContract.View, TaiciCategoryPresenter>(),
    TaiciContract.View, SmartFragmentImpl<InspBean> {

    /** 通过 initSmartFragmentData 注入 */
    var mBean: InspBean? = null

    private val mEmotionAdapter by lazy {
        // Item type 0 maps to InspTaiciSonFragment. The adapter is built lazily because it needs
        // the bound pager.
        SmartViewPager2Adapter.Builder<InspCategoryBean>(this).addFragment(
            0,
            InspTaiciSonFragment::class.java
        ).setOffscreenPageLimit(3).build(mBinding.pager)
    }

    override fun lazyInit() {
        super.lazyInit()
        addOnClickListener(mBinding.searchIcon)
        val local = MyMMKVUtil.getInspCategoryList()
        if (!local.isNullOrEmpty()) {
            requestTaiciCategoryCallback(local)
        }
        mPresenter.loadTaiciCategories()
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            mBinding.searchIcon.id -> navigateFromFragment(
                this,
                "/galvafen/activity/InspTaiciSearchActivity"
            )
        }
    }

    override fun requestTaiciCategoryCallback(list: List<InspCategoryBean>) {
        mBinding.apply {
            // Tabs are built only while the pager is still empty. If the cache gave 4 categories
            // and the server returns 5, this screen keeps 4 tabs. The 5 are saved below and appear
            // on the next load.
            if (mEmotionAdapter.data.isEmpty() && list.isNotEmpty()) {
                mEmotionAdapter.addData(list)
                pager.adapter = mEmotionAdapter
                slidingTabLayout.setViewPager(pager, list as MutableList<InspCategoryBean>)
            }
        }
        // Every callback saves its list, including the one fed from the cache.
        MyMMKVUtil.saveInspCategoryList(list)
    }

    override fun initSmartFragmentData(bean: InspBean) {
        this.mBean = bean
    }
}
