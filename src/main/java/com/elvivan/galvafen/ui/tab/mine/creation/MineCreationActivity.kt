/*
 * Hosts three pages in a ViewPager2 under a sliding tab bar. In onCreate, ARouter fills
 * mCreationTab, the lazy adapter is built and given the tab beans, and the tab titles are bound in
 * the same order. The pager then jumps to mCreationTab when it is a valid page index.
 */
package com.elvivan.galvafen.ui.tab.mine.creation

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.galvafen.databinding.ActivityMineCreationBinding
import com.elvivan.galvafen.ui.tab.mine.creation.son.CoverHistoryFragment
import com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalHumanFragment
import com.elvivan.galvafen.ui.tab.mine.creation.son.WordsHistoryFragment
import com.elvivan.module.bean.MaterialFatherBean
import com.gyf.immersionbar.ImmersionBar
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的创作 (my creations), from the Mine tab and the digital-human task notification: tabs with the
 * digital-human videos, the AI copy history and the AI cover history. The "creationTab" extra picks
 * the tab shown first (0 = digital human).
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/MineCreationActivity")
class MineCreationActivity : Hilt_MineCreationActivity<ActivityMineCreationBinding>() {

    /**
     * JvmField exposes a plain field for ARouter's autowiring. If the extra is missing, it stays 0
     * and the first page shows.
     */
    @JvmField
    @Autowired(name = "creationTab")
    var mCreationTab: Int = 0

    private val mAdapter: SmartViewPager2Adapter<MaterialFatherBean> by lazy {
        // Built lazily on first use in onCreate, after mBinding exists. Each type key is
        // registered with its fragment class, and an offscreen limit of 2 keeps all three pages
        // alive from any tab.
        SmartViewPager2Adapter.Builder<MaterialFatherBean>(this)
            .addFragment(TYPE_DIGITAL, DigitalHumanFragment::class.java)
            .addFragment(TYPE_WORDS, WordsHistoryFragment::class.java)
            .addFragment(TYPE_COVER, CoverHistoryFragment::class.java)
            .setOffscreenPageLimit(2)
            .build(mBinding.mViewPager)
    }

    override fun isCreateBaseTitleBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before mCreationTab is read below, or the field would still hold its
        // default of 0.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        mBinding.consTitle.setText("我的创作")
        mBinding.consTitle.setBackListener { finish() }

        // Page order follows the list; each bean's type picks its fragment in mAdapter.
        val tabs = mutableListOf(
            MaterialFatherBean().apply { type = TYPE_DIGITAL; name = "数字人" },
            MaterialFatherBean().apply { type = TYPE_WORDS; name = "AI文案" },
            MaterialFatherBean().apply { type = TYPE_COVER; name = "AI封面" }
        )
        mAdapter.addData(tabs)
        mBinding.mViewPager.adapter = mAdapter
        // Titles come from the same list, so tab i names page i.
        mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, tabs.map { it.name })
        // Out-of-range values are ignored. For example, a creationTab of 5 or -1 leaves the pager
        // on page 0; a value of 2 jumps straight to the cover page with no scroll animation.
        if (mCreationTab in tabs.indices) {
            mBinding.mViewPager.setCurrentItem(mCreationTab, false)
        }
    }

    companion object {
        /**
         * These keys pick the fragment for each bean. Their values equal the pages' positions only
         * because the tabs list is in this order.
         */
        private const val TYPE_DIGITAL = 0
        private const val TYPE_WORDS = 1
        private const val TYPE_COVER = 2
    }
}
