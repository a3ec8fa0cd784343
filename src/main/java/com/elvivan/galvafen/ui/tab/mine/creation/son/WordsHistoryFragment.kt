/*
 * Shows a paged list of AI word history records, and tapping a row opens the detail screen with
 * that record. initView attaches the adapter and registers refresh and load-more, which pass a
 * page number to the presenter's loadPage. lazyInit starts an automatic refresh only when the list
 * is still empty. The presenter returns each page through requestWordListCallback, which updates
 * the refresh layout, the list, the tips text and the empty view.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import com.smart.adapter.interf.SmartFragmentImpl
import Router.setVisible
import Router.navigateFromAdapter
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiWordsHistoryBean
import com.elvivan.galvafen.databinding.FragmentMineCreationWordsBinding
import com.elvivan.galvafen.ui.function.ai.history.AiWordsHistoryAdapter
import com.elvivan.galvafen.ui.function.ai.history.AiWordsHistoryContract
import com.elvivan.galvafen.ui.function.ai.history.AiWordsHistoryPresenter
import com.elvivan.module.bean.MaterialFatherBean
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean

@AndroidEntryPoint
class WordsHistoryFragment : Hilt_WordsHistoryFragment<FragmentMineCreationWordsBinding, AiWordsHistoryContract.View, AiWordsHistoryPresenter>(),
    AiWordsHistoryContract.View, SmartFragmentImpl<MaterialFatherBean> {


    /**
     * Ignores the passed bean, so the list is filled only through the presenter's paging calls.
     */
    override fun initSmartFragmentData(bean: MaterialFatherBean) {

    }

    private val mAdapter: AiWordsHistoryAdapter by lazy {
        val adapter = AiWordsHistoryAdapter()
        // Passes the tapped row's item to the detail activity under the key "bean".
        adapter.setOnItemClickListener { _, _, position ->
            adapter.navigateFromAdapter(
                "/galvafen/activity/AiHistoryDetailActivity",
                bundleOf("bean" to adapter.getItem(position))
            )
        }
        adapter
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.adapter = mAdapter

        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout) { pageNum ->
            mPresenter.loadPage(pageNum)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Refreshes only when nothing is loaded yet, so coming back to the tab keeps the rows it
        // already has.
        if (mAdapter.data.isNullOrEmpty()) {
            mBinding.smartRefreshLayout.post { mBinding.smartRefreshLayout.autoRefresh() }
        }
    }

    override fun requestWordListCallback(bean: BasePagingBean<AiWordsHistoryBean>?) {
        // A first-page result clears any earlier no-more-data state, so load-more works again
        // after a pull-to-refresh.
        if (pageNum == 1) {
            mBinding.smartRefreshLayout.setNoMoreData(false)
        }

        setPagingData(mBinding.smartRefreshLayout, mAdapter, bean)
        // Load-more and the tips text stay on only while the list has rows, so an empty result
        // shows just the empty view.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.size > 0)
        mBinding.txtTips.setVisible(mAdapter.data.size > 0)
        mAdapter.setEmptyView(R.layout.empty_ai_history)
    }
}
