/*
 * Shows paged video material search results in a grid, using the same keyword-and-page flow as the
 * material search fragment but calling the presenter's requestSearch. A new term resets pageNum to
 * 1, and the keyword is kept so onRequestPagingData can fetch later pages for it. The callback
 * only passes the page to setPagingData, switches load-more on or off and sets the empty view.
 * Tapping an item passes the whole list and the tapped position to the video detail route.
 */
package com.elvivan.galvafen.ui.tab.material.search

import kotlin.collections.toMutableList
import Router.navigateFromAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.databinding.FragmentScSearchBinding
import com.elvivan.galvafen.ui.tab.material.video.son.ScVideoAdapter
import com.elvivan.module.bean.ScListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

/**
 * 素材视频搜索结果fragment
 */
@AndroidEntryPoint
class ScVideoSearchFragment : Hilt_ScVideoSearchFragment<FragmentScSearchBinding, SearchContract.SearchResultCallback, MaterialSearchPresenter, ScListBean>(),SearchContract.SearchResultCallback{

    /**
     * Built lazily; the click listener passes the adapter itself so onItemClick can read its full
     * data list.
     */
    private val mAdapter : ScVideoAdapter by lazy{
        ScVideoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this, adapter, view, position)
            }
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<ScListBean, *>
        = mAdapter
    override fun getRecyclerView(): RecyclerView
        = mBinding.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout
        = mBinding.smartRefreshLayout


    override fun lazyInit() {
        super.lazyInit()
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(),R.dimen.dp_4,false))
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun onRequestPagingData(page: Int) {
        mPresenter.requestSearch(page, keyWord)
    }

    var keyWord = ""
    fun requestSearch(searchWord : String){
        keyWord = searchWord
        pageNum = 1 //初始页码
        mPresenter.requestSearch(pageNum,keyWord)
    }

    /**
     * 搜索回调
     */
    override fun requestSearchCallback(bean: BasePagingBean<ScListBean>?) {
        setPagingData(bean)
        // With no results, load-more is turned off so the refresh layout will not ask for a next
        // page.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.isNotEmpty())
        mAdapter.setEmptyView(com.elvivan.galvafen.R.layout.empty_data_search)
    }


    /**
     * RecyclerView的item点击(跳转到详情页)
     */
    private fun onItemClick(
        referenceObject : ScVideoAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        LogUtils.d("看看当前的长度", "0000", referenceObject.data.size)
        // The adapter's data is copied into a new list, so the detail screen gets a snapshot of
        // the items loaded so far together with the tapped index.
        navigateFromAdapter(referenceObject,"/galvafen/activity/ScVideoDetailActivity",bundleOf(
            "list" to referenceObject.data.toMutableList(),
            "position" to position
        ))
    }

}
