/*
 * Shows the list of successful AI cover history entries. On creation it sets up the immersive
 * title bar, attaches the adapter and asks the presenter to load the history. The presenter
 * returns the list through loadDataSuccess, which fills the list, shows either the tip box or an
 * empty view, and ends the refresh. Tapping an entry with a non-empty image URL opens the detail
 * page with that entry's data.
 */
package com.elvivan.galvafen.ui.function.aiCocer.history

import Router.navigateFromAdapter
import Router.setVisibleOrInvisible
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.databinding.ActivityCoverAiHistoryBinding
import com.elvivan.galvafen.ui.function.aiCocer.history.adapter.CoverAiHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/galvafen/activity/CoverAiHistoryActivity")
@AndroidEntryPoint
class CoverAiHistoryActivity :
    Hilt_CoverAiHistoryActivity<ActivityCoverAiHistoryBinding, CoverAiHistoryContract.View, CoverAiHistoryPresenterImpl>(),
    CoverAiHistoryContract.View {

    /**
     * Built on first access in initRecyclerView. The click handler ignores null entries and
     * entries whose imageUrl is empty, so tapping those rows does nothing.
     */
    private val mAdapter by lazy {
        CoverAiHistoryAdapter().apply {
            onItemClick = { data ->
                if (data != null && data.imageUrl.isNotEmpty()) {
                    // The detail page takes a CoverAiMakeBean, so the history entry's image URL is
                    // copied into result and its snapshotJson is copied across.
                    val bean = CoverAiMakeBean().apply {
                        result = data.imageUrl
                        snapshotJson = data.snapshotJson
                    }
                    // Opens the detail page for the clicked history entry
                    navigateFromAdapter(
                        "/galvafen/activity/CoverAiDetailActivity",
                        bundleOf("itemData" to bean)
                    )
                }
            }
        }
    }

    /**
     * Returns false so the base class adds no title bar of its own; consTitle is used as the title
     * bar through ImmersionBar instead.
     */
    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CoverAiHistoryActivity)
            adapter = mAdapter
        }
        mBinding.mSmartRefreshLayout.run {
            setEnableRefresh(false)
            setOnRefreshListener { mPresenter.loadHistory() }
            // Posted so the history loads once the view is attached (autoRefresh() is ignored while refresh is off).
            post { mPresenter.loadHistory() }
        }
    }

    private fun initView() {
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.consTitle)
            init()
        }
    }

    override fun loadDataSuccess(data: List<CoverAiHistoryBean>) {
        // An empty list shows the empty layout and hides the tip box. Any other list shows the tip
        // box.
        if (data.isEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_data_ai_cover)
            mBinding.tipBox.setVisibleOrInvisible(false)
        } else {
            mBinding.tipBox.setVisibleOrInvisible(true)
        }
        // Runs in both cases, so the new list replaces any rows already shown.
        mAdapter.setList(data)
        mBinding.mSmartRefreshLayout.finishRefresh()
    }

}
