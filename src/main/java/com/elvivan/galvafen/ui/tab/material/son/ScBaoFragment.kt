/*
 * Shows a user's collection folders as tabs over a ViewPager2, one ScSonFragment page per folder.
 * lazyInit shows any cached folder list first and then asks the presenter for a fresh one. Both
 * lists pass through requestPackageCategoryCallback, which builds the pages only while the adapter
 * is empty and always writes the list back to the cache.
 */
package com.elvivan.galvafen.ui.tab.material.son

import com.smart.adapter.interf.SmartFragmentImpl

import packagecategory.PackageCategoryContract
import packagecategory.PackageCategoryPresenter

import com.elvivan.galvafen.databinding.FragmentMaterialSonBinding
import com.elvivan.galvafen.ui.tab.material.bao.son.ScSonFragment
import com.elvivan.module.bean.MaterialFatherBean
import com.elvivan.module.bean.ScBaoBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter

import dagger.hilt.android.AndroidEntryPoint

import app.media.resource.AppSettings

/**
 * "页面中的"收藏-夹-文章
 * */
@AndroidEntryPoint
class ScBaoFragment :
        Hilt_ScBaoFragment<FragmentMaterialSonBinding, PackageCategoryContract.PackageCategoryCallback, PackageCategoryPresenter>(),
        PackageCategoryContract.PackageCategoryCallback, SmartFragmentImpl<MaterialFatherBean> {

    /**
     * 适配器配置
     */
    private val mEmotionAdapter: SmartViewPager2Adapter<ScBaoBean> by lazy {
        // Built on first access, so mBinding must already exist; every folder uses page type 0 and
        // three neighbours stay alive offscreen.
        SmartViewPager2Adapter.Builder<ScBaoBean>(this)
                .addFragment(0,ScSonFragment::class.java)
                .setOffscreenPageLimit(3)
                .build(mBinding.viewPager)
    }

    var mBean: MaterialFatherBean? = null

    /**
     * 请求服务-夹
     */
    override fun lazyInit() {
        super.lazyInit()
        // 收藏夹缓存
        val cacheList = MyMMKVUtil.getScBaoList()
        // An empty cache is skipped so the tabs stay unbuilt until the server answers.
        if (cacheList != null && cacheList.isNotEmpty()) {
            requestPackageCategoryCallback(cacheList)
        }
        // If the cache already filled the pager, this response only refreshes the cache, since the
        // callback ignores lists once the adapter holds data.
        mPresenter.requestPackageCategory()
    }


    override fun requestPackageCategoryCallback(list: List<ScBaoBean>) {
        val binding = mBinding
        if (mEmotionAdapter.data.isEmpty() && list.isNotEmpty()) {
            val cacheid = AppSettings.getSucbaoId()
            // Example: stored id 5, first folder id 8, so id 8 is stored and the saved folder list
            // string is cleared.
            if(list.size > 0 && cacheid != list.get(0).id ){
                AppSettings.setSucbaoId(list.get(0).id)
                AppSettings.setSucbaoList("")
            }
            mEmotionAdapter.addData(list)
            //数据加载完成
            binding.viewPager.adapter = mEmotionAdapter
            // The cast assumes the incoming list is a mutable one.
            binding.slidingTabLayout.setViewPager(binding.viewPager, list as MutableList<ScBaoBean>)

        }
        // Saved on every call, including an empty list, so the next launch starts from the latest
        // response.
        MyMMKVUtil.setScBaoList(list)
    }

    override fun initSmartFragmentData(bean: MaterialFatherBean) {
        mBean = bean
    }

}
