/*
 * Shows a pull-to-refresh, paged list of study categories whose paging is driven by the base class
 * through the adapter, list and refresh layout returned by the three getters. A refresh calls
 * onRequestPagingData, which asks the presenter for that page, and the presenter replies through
 * requestListCallback, which passes the page to setPagingData. Tapping an entry inside a category
 * opens the detail screen with all of that category's contents and the tapped index. mBean is only
 * stored by initSmartFragmentData and is not read here.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.smart.adapter.interf.SmartFragmentImpl
import Router.navigateFromAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspStudyCategoryBean
import com.elvivan.galvafen.databinding.FragmentInspStudySonBinding
import com.elvivan.galvafen.ui.tab.lg.son.son.InspStudyCategoryAdapter
import com.elvivan.module.bean.InspBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean

@AndroidEntryPoint
class InspStudyFragment :
    Hilt_InspStudyFragment<FragmentInspStudySonBinding, StudyContract.View, StudyListPresenter, InspStudyCategoryBean>(),
    StudyContract.View, SmartFragmentImpl<InspBean> {

    /** 通过 initSmartFragmentData 注入 */
    var mBean: InspBean? = null

    private val mAdapter: InspStudyCategoryAdapter by lazy {
        InspStudyCategoryAdapter().apply {
            // categoryPosition picks the category in the adapter data and position is the index
            // inside its contents; getOrNull means an out-of-range category index simply does
            // nothing.
            setOnCategoryClickListener { categoryPosition, position ->
                val item = data.getOrNull(categoryPosition)
                item?.contents?.let {
                    navigateFromAdapter(
                        this,
                        "/galvafen/activity/InspStudyDetailActivity",
                        bundleOf(
                            "list" to ArrayList(it),
                            "position" to position
                        )
                    )
                }
            }
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<InspStudyCategoryBean, *> = mAdapter
    override fun getRecyclerView(): RecyclerView = mBinding.mRecyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout

    override fun initView() {
        super.initView()
        mBinding.mRecyclerView.adapter = mAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        // Only an empty list triggers the automatic refresh, so a tab that already has data is not
        // reloaded; the call is posted so it runs after the current UI message.
        if (mAdapter.data.isNullOrEmpty()) {
            mBinding.mSmartRefreshLayout.post { mBinding.mSmartRefreshLayout.autoRefresh() }
        }
    }

    override fun onRequestPagingData(page: Int) {
        mPresenter.loadStudyList(page)
    }

    private var mFirstVisible = true
    override fun onVisible() {
        super.onVisible()
        // The first visibility is skipped because lazyInit already handles the initial load.
        if (mFirstVisible) {
            mFirstVisible = false;return
        }
        val refreshLayout = getRefreshLayout()
        val isRefreshing =
            refreshLayout.state == RefreshState.Refreshing
        // A refresh still running when the tab reappears is finished, otherwise any open header or
        // footer is closed; in the first case isRefreshing stays true, so the reload check below
        // does not start a new refresh.
        if (isRefreshing) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.closeHeaderOrFooter()
        }

        // 没有正在刷新 & 当前数据为空 -> 刷新
        if (!isRefreshing && getBaseQuickAdapter().data.isNullOrEmpty()) {
            refreshLayout.autoRefresh()
        }
    }

    override fun requestListCallback(basePagingBean: BasePagingBean<InspStudyCategoryBean>?) {
        setPagingData(basePagingBean)
        // The empty placeholder is set only once a response has arrived.
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    override fun initSmartFragmentData(bean: InspBean) {
        this.mBean = bean
    }
}
