/*
 * Shows the AI history list with pull-to-refresh and load-more paging. onCreate attaches the
 * adapter, registers a listener that asks the presenter for a page number, and then starts the
 * first refresh. The presenter's result comes back through requestWordListCallback, which feeds
 * the adapter via setPagingData and updates load-more, the tip text and the empty view. Tapping a
 * row opens the detail screen with that record in a bundle.
 */
package com.elvivan.galvafen.ui.function.ai.history

import Router.navigateFromAdapter
import app.analytics.events.UmengTracker.trackEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiWordsHistoryBean
import com.elvivan.galvafen.databinding.ActivityWordsaiHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import Router.visibleWhen
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean

@AndroidEntryPoint
@Route(path = "/galvafen/activity/WordsAiHistoryActivity")
class WordsAiHistoryActivity : Hilt_WordsAiHistoryActivity<ActivityWordsaiHistoryBinding, AiWordsHistoryContract.View, AiWordsHistoryPresenter>(),
    AiWordsHistoryContract.View {

    /**
     * The whole clicked item is passed under the key "bean".
     */
    private val mAdapter by lazy {
        AiWordsHistoryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                LogUtils.d("不是带了参数跳转吗", "0000", item.aiOutput)
                navigateFromAdapter(
                    "/galvafen/activity/AiHistoryDetailActivity",
                    bundleOf("bean" to item)
                )
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            ImmersionBar.with(this@WordsAiHistoryActivity, false).run {
                titleBar(titleBar)
                init()
            }

            recyclerView.adapter = mAdapter
            initListener()

            // Posting defers autoRefresh until the view's message queue runs, after onCreate has
            // finished.
            smartRefreshLayout.post {
                smartRefreshLayout.autoRefresh()
            }
        }

        trackEvent("evt_ai_modify_history_show")
    }

    private fun initListener() {
        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout) { page ->
            mPresenter.loadPage(page)
        }
    }

    override fun requestWordListCallback(data: BasePagingBean<AiWordsHistoryBean>?) {
        // A first-page result clears the no-more-data flag, so load-more works again after a
        // refresh.
        if (pageNum == 1) {
            mBinding.smartRefreshLayout.setNoMoreData(false)
        }
        LogUtils.d("看看什么情况", "0000", data?.list?.size)
        setPagingData(mBinding.smartRefreshLayout, mAdapter, data)
        // Load-more and the tip text are enabled only while the adapter holds at least one row.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.size > 0)
        mBinding.txtTips.visibleWhen(mAdapter.data.size > 0)
        mAdapter.setEmptyView(R.layout.empty_ai_history)
    }
}
