/*
 * Shows paged dialogue search results in a RecyclerView inside a SmartRefreshLayout, fetched
 * through DialoguePresenterImpl with the current keyword. requestSearch stores the keyword, resets
 * paging and loads page 1. Later pages that the base class asks for through onRequestPagingData
 * reuse the stored keyword. Results return in requestListCallback, which reveals the list and
 * passes the data to setPagingData. Tapping an item opens the detail route.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.search

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentInspTaiciSearchBinding
import com.elvivan.galvafen.ui.tab.lg.son.son.DialogueContract
import com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl
import com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciAdapter
import com.elvivan.module.bean.InspDialogueBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import Router.navigateFromAdapter

@AndroidEntryPoint
class InspTaiciSearchSonFragment: Hilt_InspTaiciSearchSonFragment<FragmentInspTaiciSearchBinding, DialogueContract.DialogueListView, DialoguePresenterImpl, InspDialogueBean>(),
    DialogueContract.DialogueListView {

    /**
     * Stays empty until the first requestSearch. After that it is sent with every page load, so
     * paging stays on the last searched word.
     */
    private var keyword = ""

    private val mAdapter by lazy {
        InspTaiciAdapter().apply {
            // The tapped item is passed to the detail route under the key "bean".
            setOnItemClickListener { _, _, position ->
                navigateFromAdapter(this, "/galvafen/activity/InspTaiciDetailActivity", bundleOf("bean" to getItem(position)))
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.mRecyclerView.adapter = mAdapter
        // Kept invisible so neither the list nor its empty view appears before the first search
        // result arrives.
        mBinding.mSmartRefreshLayout.visibility = View.INVISIBLE
    }

    override fun onRequestPagingData(page: Int) {
        // Uses the same arguments as requestSearch, with the page number chosen by the base paging
        // logic.
        mPresenter.loadPage(page, "", keyword)
    }

    override fun requestListCallback(pagingData: BasePagingBean<InspDialogueBean>?) {
        mBinding.mSmartRefreshLayout.visibility = View.VISIBLE
        setPagingData(pagingData)
        // A search with zero hits leaves the adapter size at 0, so load-more stays off. Any
        // returned item turns it on.
        mBinding.mSmartRefreshLayout.setEnableLoadMore(mAdapter.data.size > 0)

        // Once a search has run, an empty result shows the search-specific empty layout instead of
        // a blank list.
        mAdapter.setEmptyView(R.layout.empty_data_search)
    }

    fun requestSearch(searchWord: String) {
        keyword = searchWord
        // Resets the shared page counter so a new keyword starts at page 1 rather than continuing
        // the previous search's paging.
        pageNum = 1

        mPresenter.loadPage(pageNum, "", keyword)
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<InspDialogueBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.mRecyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout
}
