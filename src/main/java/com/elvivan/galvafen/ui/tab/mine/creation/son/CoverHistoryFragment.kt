/*
 * Shows the user's AI cover history in a pull-to-refresh list and opens a detail screen when an
 * item is tapped. A refresh, whether by pull or by the automatic one in lazyInit, calls the
 * presenter's loadHistory. The results come back through loadDataSuccess, which fills the adapter
 * and stops the refresh indicator. Load-more is off, so each refresh replaces the whole list.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import com.smart.adapter.interf.SmartFragmentImpl
import Router.navigateFromAdapter
import Router.setVisibleOrInvisible
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.databinding.FragmentMineCreationCoverBinding
import com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryContract
import com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryPresenterImpl
import com.elvivan.galvafen.ui.function.aiCocer.history.adapter.CoverAiHistoryAdapter
import com.elvivan.module.bean.MaterialFatherBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoverHistoryFragment :
    Hilt_CoverHistoryFragment<FragmentMineCreationCoverBinding, CoverAiHistoryContract.View, CoverAiHistoryPresenterImpl>(),
    CoverAiHistoryContract.View, SmartFragmentImpl<MaterialFatherBean> {

    private val mAdapter: CoverAiHistoryAdapter by lazy {

        val mAdapter = CoverAiHistoryAdapter()
        // Taps on null items or on items with an empty imageUrl do nothing; otherwise the image
        // URL and snapshot JSON are copied into a CoverAiMakeBean, which is passed as "itemData".
        mAdapter.onItemClick = {
            it?.run {
                if (imageUrl.isNotEmpty()) {

                    val  mInputBean= CoverAiMakeBean()
                    mInputBean.result=imageUrl
                    mInputBean.snapshotJson=snapshotJson
                    mAdapter.navigateFromAdapter("/galvafen/activity/CoverAiDetailActivity",
                        bundleOf("itemData" to mInputBean))

                }
            }


        }
        mAdapter
    }


    override fun initView() {
        super.initView()
        mBinding.run {
            recyclerView.adapter = mAdapter
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener { mPresenter.loadHistory() }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Refresh automatically only when nothing has been loaded yet
        mAdapter.data.run {
            if (isNullOrEmpty()) {
                // Posted to the view's queue, so autoRefresh runs after lazyInit returns rather
                // than inside it.
                mBinding.smartRefreshLayout.post {
                    mBinding.smartRefreshLayout.autoRefresh()
                }

            }
        }
    }


    override fun loadDataSuccess(data: List<CoverAiHistoryBean>) {
        if (data.isEmpty()) {
            // An empty result shows the empty layout and hides tipBox; a result with any item
            // shows tipBox.
            mAdapter.setEmptyView(R.layout.empty_data_ai_cover)
            mBinding.tipBox.setVisibleOrInvisible(false)
        } else {
            mBinding.tipBox.setVisibleOrInvisible(true)
        }
        mAdapter.setList(data)
        // Stops the indicator started either by a pull or by autoRefresh.
        mBinding.smartRefreshLayout.finishRefresh()
    }


    override fun initSmartFragmentData(bean: MaterialFatherBean) {

    }


}
