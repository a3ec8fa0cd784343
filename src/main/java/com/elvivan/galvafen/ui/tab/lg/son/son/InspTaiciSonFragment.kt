/*
 * Shows one category's dialogues as a paged, pull-to-refresh list. The category comes in through
 * initSmartFragmentData. onRequestPagingData asks the presenter for a page of that category, and
 * requestListCallback passes the result to setPagingData. A refresh starts on lazyInit when the
 * list is empty and, on later returns to view, when the list is still empty. Tapping a row opens
 * the detail screen with that row's bean.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentInspTaiciSonBinding
import com.elvivan.module.bean.InspCategoryBean
import com.elvivan.module.bean.InspDialogueBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import com.elvivan.galvafen.ui.tab.lg.son.son.DialogueContract
import Router.navigateFromAdapter
import me.charity.core.base.mvp.BasePagingBean
import com.smart.adapter.interf.SmartFragmentImpl

@AndroidEntryPoint
class InspTaiciSonFragment :
    Hilt_InspTaiciSonFragment<FragmentInspTaiciSonBinding, DialogueContract.DialogueListView, DialoguePresenterImpl, InspDialogueBean>(),
    DialogueContract.DialogueListView,
    SmartFragmentImpl<InspCategoryBean> {

    /**
     * This stays null until initSmartFragmentData runs, and until then requests go out with an
     * empty category id.
     */
    var mBean: InspCategoryBean? = null

    private val mAdapter by lazy {
        InspTaiciAdapter().apply {
            // Inside apply, this is the adapter itself, and getItem(position) gives the bean of
            // the tapped row.
            setOnItemClickListener { _, _, position ->
                navigateFromAdapter(
                    this,
                    "/galvafen/activity/InspTaiciDetailActivity",
                    bundleOf("bean" to getItem(position))
                )
            }
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<InspDialogueBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.mRecyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout

    override fun initView() {
        super.initView()
        mBinding.mRecyclerView.adapter = mAdapter
    }

    /**
     * This is true only until the first onVisible call, which returns early, so the first showing
     * does not trigger the refresh checks below.
     */
    private var mFirstVisible = true

    override fun lazyInit() {
        super.lazyInit()
        if(mAdapter.data.isNullOrEmpty()) {
            // Posting runs autoRefresh after the refresh layout has handled the work already
            // queued on it.
            mBinding.mSmartRefreshLayout.post {
                mBinding.mSmartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()

        if(mFirstVisible) {
            mFirstVisible = false
            return
        }

        val refreshLayout = getRefreshLayout()
        val isRefreshing = refreshLayout.state == RefreshState.Refreshing
        // If the user comes back while a refresh is still running, that refresh is ended.
        // Otherwise any open header or footer is closed.
        if(isRefreshing) {
            refreshLayout.finishRefresh()
        }
        else {
            refreshLayout.closeHeaderOrFooter()
        }

        // A refresh that was just ended does not start a new one. For example, an empty list that
        // was mid-refresh stays empty until the next return.
        if (!isRefreshing && getBaseQuickAdapter().data.isNullOrEmpty()) {
            refreshLayout.autoRefresh()
        }
    }

    override fun onRequestPagingData(page: Int) {
        mPresenter.loadPage(
            page = page,
            categoryId = mBean?.id ?: "",
            keyword = ""
        )
    }

    override fun requestListCallback(basePagingBean: BasePagingBean<InspDialogueBean>?) {
        setPagingData(basePagingBean)
        // The empty view is set only after a result arrives, so no empty layout shows before the
        // first response.
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    override fun initSmartFragmentData(bean: InspCategoryBean) {
        mBean = bean
    }
}
