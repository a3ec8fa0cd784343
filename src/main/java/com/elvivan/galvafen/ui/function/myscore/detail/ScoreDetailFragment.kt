/*
 * Shows score details as a paged list with pull-to-refresh. Paging is driven by the base class: it
 * calls onRequestPagingData with a page number, the presenter loads that page, and
 * requestScoreDetailCallback hands the result back through setPagingData. A refresh is triggered
 * on the first lazy init and again whenever refreshDetail is called.
 */
package com.elvivan.galvafen.ui.function.myscore.detail

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.ScoreDetailBean
import com.elvivan.galvafen.databinding.FragmentScoreDetailBinding
import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailContract.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean

/**
 * 积分明细
 */
@AndroidEntryPoint
class ScoreDetailFragment:
    Hilt_ScoreDetailFragment<FragmentScoreDetailBinding, View, ScoreDetailPresenter, ScoreDetailBean>(),
    View
{
    private val mAdapter: ScoreDetailAdapter by lazy { ScoreDetailAdapter() }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<ScoreDetailBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.rvScoreDetail

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlScoreDetail

    override fun initView() {
        super.initView()
        mBinding.rvScoreDetail.adapter = mAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        // post defers autoRefresh to a later run on the UI thread, after the current work on the
        // layout has finished.
        mBinding.srlScoreDetail.post {
            mBinding.srlScoreDetail.autoRefresh()
        }
    }

    override fun onRequestPagingData(page: Int) {
        // The type is always 1; the page number comes from the base class.
        mPresenter.loadDetail(1, page)

    }

    fun refreshDetail() {
        // Returns early when the fragment has no view yet, so the binding is not used.
        if (view == null) {
            return
        }
        mBinding.srlScoreDetail.post {
            mBinding.srlScoreDetail.autoRefresh()
        }
    }

    override fun requestScoreDetailCallback(response: BasePagingBean<ScoreDetailBean>?) {
        setPagingData(response)
        // The empty layout is set after every callback, including the null one sent on failure.
        mAdapter.setEmptyView(R.layout.empty_score_detail)
    }
}
