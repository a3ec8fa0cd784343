/*
 * Shows the same two-page material pager as the activity, but hosted as a fragment with no back
 * button. All setup runs in lazyInit rather than at view creation, so the pager, tab strip and
 * status-bar offset are prepared only when that hook runs. The search icon opens the search
 * activity with the selected tab index.
 */
package com.elvivan.galvafen.ui.tab.material

import android.view.View
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentToolScannerBinding
import com.elvivan.galvafen.ui.tab.material.son.ScBaoFragment
import com.elvivan.galvafen.ui.tab.material.video.ScVideoFragment
import com.elvivan.module.bean.MaterialFatherBean
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateFragmentWithAnimation

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/MaterialFragment")
class MaterialFragment : Hilt_MaterialFragment<FragmentToolScannerBinding>() {

    /**
     * Lazy so mBinding.viewPager is read only when lazyInit first uses the adapter, after the
     * binding exists.
     */
    private val mEmotionAdapter: SmartViewPager2Adapter<MaterialFatherBean> by lazy {
        SmartViewPager2Adapter.Builder<MaterialFatherBean>(this)
            .addFragment(0, ScBaoFragment::class.java)
            .addFragment(1, ScVideoFragment::class.java)
            .build(mBinding.viewPager)
    }

    override fun lazyInit() {
        super.lazyInit()
        mBinding.run {
            addOnClickListener(topSearch)
            // Has ImmersionBar treat rlTop as the title bar, offsetting it below the status bar.
            ImmersionBar.with(this@MaterialFragment, false)
                .titleBar(rlTop)
                .init()

            val bookStrategyBean = MaterialFatherBean().apply {
                type = 0
                name = "素材包"
            }
            val welfareStrategyBean = MaterialFatherBean().apply {
                type = 1
                name = "素材视频"
            }
            val mutableList = mutableListOf(bookStrategyBean, welfareStrategyBean)
            // Data goes in before the adapter is attached, and the tab strip is linked last, so
            // both tabs exist when setViewPager reads the pager.
            mEmotionAdapter.addData(mutableList)
            mBinding.viewPager.adapter = mEmotionAdapter
            val list = mutableList.map { it.name }.toList()
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, list)
        }

    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.top_search -> {
                // Uses the fragment navigation helper but targets the activity route, sending the
                // selected tab position, 0 or 1, under "index".
                navigateFragmentWithAnimation(
                    "/galvafen/activity/MaterialSearchActivity",
                    bundleOf(
                        "index" to mBinding.slidingTabLayout.currentTab,
                    ),
                    0,
                    0
                )
            }

        }
    }


}
