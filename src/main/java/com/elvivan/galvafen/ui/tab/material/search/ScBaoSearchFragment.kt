/*
 * Shows paged material search results in a grid. requestSearch stores the keyword and asks the
 * presenter for page 1. Later pages come through onRequestPagingData with that same stored
 * keyword. The presenter answers through requestSearchCallback, which passes the page to
 * setPagingData, switches load-more on or off, sets the empty view and notifies an optional
 * listener. Tapping an item opens the detail route with that single item as its argument.
 */
package com.elvivan.galvafen.ui.tab.material.search

import Router.navigateFromAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.databinding.FragmentScSearchBinding
import com.elvivan.galvafen.ui.tab.material.bao.son.ScBaoAdapter
import com.elvivan.module.bean.ScListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

/**
 * 素材搜索结果fragment
 */
@AndroidEntryPoint
class ScBaoSearchFragment : Hilt_ScBaoSearchFragment<FragmentScSearchBinding, SearchContract.SearchResultCallback, MaterialSearchPresenter, ScListBean>(),SearchContract.SearchResultCallback{

    /**
     * Created on first use; the click listener passes the adapter itself so the clicked item can
     * be read back by position.
     */
    private val mAdapter : ScBaoAdapter by lazy{
        ScBaoAdapter().apply {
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

    /**
     * Paging requests reuse keyWord, so every page after the first belongs to the last term passed
     * to requestSearch.
     */
    override fun onRequestPagingData(page: Int) {
        mPresenter.loadMore(page, keyWord)
    }

    var keyWord = ""
    fun requestSearch(searchWord : String){
        keyWord = searchWord
        // Resetting to 1 makes a new term start from the first page instead of continuing the
        // previous term's paging.
        pageNum = 1 //初始页码
        mPresenter.loadMore(pageNum,keyWord)
    }

    /**
     * 搜索回调
     */
    override fun requestSearchCallback(bean: BasePagingBean<ScListBean>?) {
        (activity as MaterialSearchActivity).hideLoadingView()
        setPagingData(bean)
        // Load-more stays off while the list is empty, so an empty result does not lead the
        // refresh layout to request another page.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.isNotEmpty())
        mAdapter.setEmptyView(com.elvivan.galvafen.R.layout.empty_data_search)
        mListener?.onSearchResult()
    }

    /**
     * RecyclerView的item点击
     */
    private fun onItemClick(
        referenceObject: ScBaoAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        navigateFromAdapter(referenceObject,"/galvafen/activity/ScBaoDetailActivity",bundleOf(
            "bean" to referenceObject.getItem(position)
        ))
    }
    var mListener: OnSearchResultListener? = null
    interface OnSearchResultListener{
        fun onSearchResult()
    }
    fun setListener(listener: OnSearchResultListener){
        mListener = listener
    }
}
