/*
 * Pages through the user's digital-human tasks with a presenter and a pull-to-refresh layout,
 * showing them in DigitalRecordAdapter. Each finished page arrives at recordPageCallback, which
 * fills the list and restarts a one-second ticker. The ticker sends a progress payload to every
 * row still processing, and it stops by itself when no row is processing. onResume and onPause
 * start and stop the ticker, and a digital_task_terminal event reloads the list.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.smart.adapter.interf.SmartFragmentImpl
import Router.navigateFromAdapter
import Router.setVisibleOrInvisible
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import com.elvivan.galvafen.databinding.FragmentMineCreationDigitalBinding
import com.elvivan.module.bean.MaterialFatherBean
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean

/**
 * 数字人生成记录: the digital-human tab of MineCreationActivity. Lists the user's video tasks
 * (/open/galvafen/heygem/task/list) with their state; tasks still being made show a progress bar
 * that is advanced once a second from the server's estimate. A finished task opens its video.
 */
@AndroidEntryPoint
class DigitalHumanFragment :
    Hilt_DigitalHumanFragment<FragmentMineCreationDigitalBinding, DigitalRecordContract.View, DigitalRecordPresenter>(),
    DigitalRecordContract.View, SmartFragmentImpl<MaterialFatherBean> {

    /**
     * Bound to the main looper, so each tick runs on the UI thread and can touch the adapter.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val mAdapter: DigitalRecordAdapter by lazy {
        DigitalRecordAdapter().apply {
            // Only taps on the ll_see view open the result page; other child clicks are ignored.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_see) {
                    val item = getItem(position)
                    navigateFromAdapter(
                        "/galvafen/activity/DigitalResultVideoViewActivity",
                        bundleOf(
                            "videoUrl" to item.videoUrl,
                            "coverUrl" to item.avatarCoverUrl,
                            "productName" to item.productName,
                            "heygemTaskId" to item.heygemTaskId
                        )
                    )
                }
            }
        }
    }

    /** Redraws the progress of the rows still processing, then runs again a second later. */
    private val mProgressTicker = object : Runnable {
        override fun run() {
            var processing = false
            mAdapter.data.forEachIndexed { index, item ->
                if (mAdapter.getStatusCode(item) == DigitalRecordAdapter.STATUS_PROCESSING) {
                    processing = true
                    // Rows are addressed by adapter position, so header rows are added in. For
                    // example, with one header, data index 2 becomes position 3. The payload lets
                    // the row redraw only its progress.
                    mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount, DigitalRecordAdapter.PAYLOAD_PROGRESS)
                }
            }
            // With no processing rows, nothing is posted, and the loop stays stopped until
            // restartTicker runs again.
            if (processing) {
                mHandler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Left empty: the tab bean carries nothing this page uses.
     */
    override fun initSmartFragmentData(bean: MaterialFatherBean) {
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.adapter = mAdapter
        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout, object : BaseMvpFragment.PagingCallback {
            override fun requestPage(page: Int) {
                mPresenter.loadPage(page)
            }
        })
    }

    override fun lazyInit() {
        super.lazyInit()
        // Refreshes only on the first show while the list is empty; posting waits until the layout
        // can show the refresh animation.
        if (mAdapter.data.isEmpty()) {
            mBinding.smartRefreshLayout.post { mBinding.smartRefreshLayout.autoRefresh() }
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // A task that finished or failed changes its row, so the list is loaded again.
        if (messageEvent.tag == "digital_task_terminal") {
            mBinding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun recordPageCallback(pageInfo: BasePagingBean<HeygemTaskQueryBean>?) {
        // A first-page result clears any earlier no-more-data state, so load-more works again
        // after a refresh.
        if (pageNum == 1) {
            mBinding.smartRefreshLayout.setNoMoreData(false)
        }
        setPagingData(mBinding.smartRefreshLayout, mAdapter, pageInfo)
        // Load-more and the tip box depend on whether any rows exist after this page.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.isNotEmpty())
        mBinding.tipBox.setVisibleOrInvisible(mAdapter.data.isNotEmpty())
        mAdapter.setEmptyView(R.layout.empty_digital_record)
        // When the fragment is paused, the ticker is not started here; onResume starts it later.
        if (isResumed) {
            restartTicker()
        }
    }

    private fun restartTicker() {
        // Removing first keeps at most one pending tick, so repeated page callbacks do not stack
        // timers.
        mHandler.removeCallbacks(mProgressTicker)
        mHandler.postDelayed(mProgressTicker, 1000L)
    }

    override fun onResume() {
        super.onResume()
        restartTicker()
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mProgressTicker)
    }
}
