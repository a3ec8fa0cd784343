/*
 * Shows two swipeable pages, material packs and material videos, under a sliding tab strip whose
 * titles come from the same beans that feed the pager. onCreate builds the beans, hands them to
 * the adapter, attaches it and then links the tab strip, so tab and page positions match. The
 * search icon opens the search screen with the selected tab index, and the back icon closes the
 * activity.
 */
package com.elvivan.galvafen.ui.tab.material

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityMaterialBinding
import com.elvivan.galvafen.ui.tab.material.son.ScBaoFragment
import com.elvivan.galvafen.ui.tab.material.video.ScVideoFragment
import com.elvivan.module.bean.MaterialFatherBean
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import Router.navigateActivityWithAnimation

@AndroidEntryPoint
@Route(path = "/galvafen/activity/MaterialActivity")
class MaterialActivity : Hilt_MaterialActivity<ActivityMaterialBinding>() {

    /**
     * Lazy because it reads mBinding.mViewPager, which must exist first; the keys 0 and 1 match
     * the type values set on the beans in onCreate.
     */
    private val mEmotionAdapter: SmartViewPager2Adapter<MaterialFatherBean> by lazy {
        SmartViewPager2Adapter.Builder<MaterialFatherBean>(this)
            .addFragment(0, ScBaoFragment::class.java)
            .addFragment(1, ScVideoFragment::class.java)
            .build(mBinding.mViewPager)
    }

    override fun isCreateBaseTitleBar() = false

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.top_search -> {
                // Sends the selected tab position, 0 for packs or 1 for videos, under the key
                // "index".
                navigateActivityWithAnimation(
                    "/galvafen/activity/MaterialSearchActivity",
                    bundleOf(
                        "index" to mBinding.mSlidingTabLayout.currentTab,
                    ),
                    0,
                    0
                )
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.run {
            addOnClickListener(topSearch, ivBack)
            // Has ImmersionBar treat rlTop as the title bar, offsetting it below the status bar.
            ImmersionBar.with(this@MaterialActivity, false)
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
            mEmotionAdapter.addData(mutableList)
            mViewPager.adapter = mEmotionAdapter
            val list = mutableList.map { it.name }.toList()
            // Linked only after the adapter is attached, so both pages already exist; titles
            // follow list order.
            mSlidingTabLayout.setViewPager(mViewPager, list)
        }

    }
}
