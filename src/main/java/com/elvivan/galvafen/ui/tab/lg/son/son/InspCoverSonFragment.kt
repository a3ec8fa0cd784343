/*
 * Shows one inspiration category's cover templates in a paged, pull-to-refresh grid. The hosting
 * pager supplies the category through initSmartFragmentData. The base fragment drives paging
 * through onRequestPagingData, which asks the presenter for that category's page, and
 * requestListCallback passes each result back through setPagingData. Tapping a cover converts the
 * whole loaded list into CoverTemplateBean objects and opens the template detail screen at the
 * tapped position. An empty list is refreshed on lazy init and again when the page becomes visible
 * later.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import Router.navigateFragment
import com.smart.adapter.interf.SmartFragmentImpl

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspCoverBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.FragmentInspCoverSonBinding
import com.elvivan.module.bean.InspCategoryBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration

/**
 * 灵感库-精美封面 分类下的模板列表
 */
@AndroidEntryPoint
class InspCoverSonFragment :
    Hilt_InspCoverSonFragment<FragmentInspCoverSonBinding, InspListContract.View, InspCoverListPresenter, InspCoverBean>(),
    InspListContract.View, SmartFragmentImpl<InspCategoryBean> {

    /**
     * While this is null, requests use an empty category id and the detail screen receives an
     * empty category name.
     */
    var mBean: InspCategoryBean? = null

    private val mAdapter: InspCoverAdapter by lazy {
        InspCoverAdapter().apply {
            setOnItemClickListener { _, _, position -> openTemplateDetail(position) }
        }
    }

    /**
     * Lets onVisible ignore its first call, which leaves the first load to lazyInit.
     */
    private var mFirstVisible = true

    private fun openTemplateDetail(position: Int) {
        // The whole loaded list is passed, not just the tapped item, so position indexes straight
        // into it; tapping the fourth row gives currentPosition 3.
        val list = ArrayList(mAdapter.data.map { it.toCoverTemplateBean() })
        val categoryName = mBean?.name ?: ""
        navigateFragment(
            "/galvafen/cover/template/detail",
            bundleOf(
                "categoryName" to categoryName,
                "templateList" to list,
                "currentPosition" to position
            )
        )
    }

    private fun InspCoverBean.toCoverTemplateBean(): CoverTemplateBean =
        CoverTemplateBean(
            this.id,
            this.name,
            this.coverUrl,
            this.aspectRatio,
            this.zipUrl,
            if (this.isVip == 1) "1" else "0",
            this.vipLevel,
            this.categoryId.toIntOrNull() ?: 0,
            this.sort,
            this.fonts
        )

    override fun getBaseQuickAdapter(): BaseQuickAdapter<InspCoverBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun onRequestPagingData(page: Int) {
        mPresenter.loadByCategory(page, mBean?.id ?: "")
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_8, false)
        )
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        if (mAdapter.data.isNullOrEmpty()) {
            // Posting runs autoRefresh on a later main-thread pass rather than inside lazyInit
            // itself.
            mBinding.refreshLayout.post {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun requestListCallback(basePagingBean: BasePagingBean<InspCoverBean>?) {
        setPagingData(basePagingBean)
        // The empty view is set only once a result arrives, so the empty layout is not shown while
        // the first page is still loading.
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    override fun initSmartFragmentData(bean: InspCategoryBean) {
        mBean = bean
    }

    override fun onVisible() {
        super.onVisible()
        if (mFirstVisible) {
            mFirstVisible = false
            return
        }
        // 再次可见时：正在刷新则结束刷新，列表为空时自动刷新
        val refreshLayout = getRefreshLayout()
        val isRefreshing = refreshLayout.state == RefreshState.Refreshing
        if (isRefreshing) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.closeHeaderOrFooter()
        }

        // If a refresh was in progress, it is only ended here and is not restarted, even when the
        // list is empty.
        if (!isRefreshing && getBaseQuickAdapter().data.isNullOrEmpty()) {
            refreshLayout.autoRefresh()
        }
    }
}
