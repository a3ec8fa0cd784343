/*
 * Shows video categories as tabs over a ViewPager2 of ScVideoSonFragment pages. Lazy init shows
 * any cached list first, then asks the presenter for fresh categories, which arrive through
 * requestPackageCategoryCallback.
 */
package com.elvivan.galvafen.ui.tab.material.video

import com.smart.adapter.interf.SmartFragmentImpl
import com.elvivan.galvafen.databinding.FragmentMaterialSonBinding
import com.elvivan.galvafen.ui.tab.material.video.VideoContract.VideoView
import com.elvivan.galvafen.ui.tab.material.video.son.ScVideoSonFragment
import com.elvivan.module.bean.MaterialFatherBean
import com.elvivan.module.bean.ScBaoBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.media.resource.AppSettings

@AndroidEntryPoint
class ScVideoFragment :
    Hilt_ScVideoFragment<FragmentMaterialSonBinding, VideoView, ScVideoPresenter>(),
    VideoView,
    SmartFragmentImpl<MaterialFatherBean> {

    override fun lazyInit() {
        super.lazyInit()
        mBinding.apply {
            val list = MyMMKVUtil.getScVideoList()
            // Showing the cache first fills the adapter, so the later network result won't rebuild
            // the pages.
            if (list != null && list.isNotEmpty()) {
                requestPackageCategoryCallback(list)
            }
            mPresenter.loadSceneCategories()
        }
    }

    var mBean: MaterialFatherBean? = null

    private val mEmotionAdapter: SmartViewPager2Adapter<ScBaoBean> by lazy {
        SmartViewPager2Adapter.Builder<ScBaoBean>(this)
            .addFragment(0, ScVideoSonFragment::class.java).setOffscreenPageLimit(3)
            .build(mBinding.viewPager)
    }

    override fun requestPackageCategoryCallback(list: List<ScBaoBean>) {
        val binding = mBinding
        // Pages and tabs are set up only from the first non-empty list; later calls skip this.
        if (mEmotionAdapter.data.isEmpty() && list.isNotEmpty()) {
            val sucVideoId = AppSettings.getSucVideoId()
            // A changed first category id replaces the stored id and clears the saved video list.
            if(list.size > 0 && sucVideoId != list[0].id) {
                AppSettings.setSucVideoId(list[0].id)
                AppSettings.setSucVideoList("")
            }
            mEmotionAdapter.addData(list)
            binding.viewPager.adapter = mEmotionAdapter
            binding.slidingTabLayout.setViewPager(
                binding.viewPager, list as MutableList<ScBaoBean>
            )
        }
        // Cached even when the pages were not rebuilt, so the next lazy init shows the newest
        // list.
        MyMMKVUtil.saveScVideoList(list)
    }

    override fun initSmartFragmentData(bean: MaterialFatherBean) {
        mBean = bean
    }

}
