/*
 * Shows promotion materials as swipeable tabs, with one fragment per material group in a view
 * pager. On create it first shows any list cached in MyMMKVUtil, then asks the presenter to load
 * fresh data, which arrives through requestMaterialsCallback. That callback builds the tabs only
 * while the tab layout is still empty, and it caches every list it receives. Because of this, the
 * cached list decides which tabs appear, and a newer list only replaces the cache until the next
 * launch.
 */
package com.elvivan.galvafen.ui.function.promotion.material

import app.analytics.events.UmengTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import contract.AiCoverContract
import promotionmaterial.PromotionMaterialPresenter
import com.elvivan.galvafen.base.ViewPagerAdapter
import com.elvivan.galvafen.databinding.ActivityPromotionMaterialBinding
import com.elvivan.galvafen.ui.function.promotion.material.fragment.MaterialCircleFragment
import com.elvivan.galvafen.ui.function.promotion.material.fragment.MaterialPosterFragment
import com.elvivan.galvafen.ui.function.promotion.material.fragment.MaterialVideoFragment
import com.elvivan.module.bean.PromotionMaterialBean
import com.elvivan.module.utils.MyMMKVUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionMaterialActivity : Hilt_PromotionMaterialActivity<ActivityPromotionMaterialBinding, AiCoverContract.View, PromotionMaterialPresenter>(),
    AiCoverContract.View {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromotionMaterialActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or empty cache is skipped, so the tabs wait for the first list that comes through
        // the callback.
        MyMMKVUtil.getPromotionMaterials()?.let {
            if (it.isNotEmpty()) {
                requestMaterialsCallback(it)
            }
        }

        // Loading runs after the cached list is shown, so a cached list that already built the
        // tabs means this result only refreshes the cache.
        mPresenter.loadData()

        UmengTracker.trackEvent("twzx_sc_open_show")
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Later calls skip the tab setup. For example, if the cache held a poster group and a video
     * group and the fresh list adds a circle group, the circle tab only appears on the next
     * launch, after this call has cached the new list.
     */
    override fun requestMaterialsCallback(list: MutableList<PromotionMaterialBean>) {
        if (mBinding.tabLayout.tabCount == 0) {
            val fragments = ArrayList<Fragment>()
            val titles = ArrayList<String>()

            // Only the three exact names get a tab, and any other group is dropped. Each title and
            // fragment are added together in list order, so tab index i matches fragment i.
            list.forEach {
                if (it.name == "海报") {
                    titles.add(it.name)
                    fragments.add(MaterialPosterFragment(it))
                } else if (it.name == "发圈素材") {
                    titles.add(it.name)
                    fragments.add(MaterialCircleFragment(it))
                } else if (it.name == "视频") {
                    titles.add(it.name)
                    fragments.add(MaterialVideoFragment(it))
                }
            }

            val adapter = ViewPagerAdapter(supportFragmentManager, fragments)

            // Keeping three pages off screen keeps every one of the at most three fragments alive
            // while swiping.
            mBinding.mViewPager.offscreenPageLimit = 3
            mBinding.mViewPager.adapter = adapter
            mBinding.tabLayout.setViewPager(mBinding.mViewPager, titles.toTypedArray())
        }

        // This also runs for the cached list shown in onCreate, which writes the same list back.
        MyMMKVUtil.setPromotionMaterialList(list)
    }
}
