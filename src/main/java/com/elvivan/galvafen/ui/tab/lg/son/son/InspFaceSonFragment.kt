/*
 * Shows one category's face-template list in a paged, refreshable grid and opens the making screen
 * when an item is tapped. The category bean arrives through initSmartFragmentData, its id goes
 * into every page request sent to the presenter, and requestListCallback hands each result to the
 * base paging logic. The first load starts in lazyInit when the list is empty; later visibility
 * either finishes a running refresh or refreshes an empty list. ScrollPauser.pause is called while
 * scrolling and in onPause, and ScrollPauser.resume when scrolling goes idle and after onResume.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentInspFaceSonBinding
import com.elvivan.galvafen.face.StartMakingActivity
import com.elvivan.module.bean.AiFaceListBean
import com.elvivan.module.bean.InspCategoryBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import com.elvivan.tici.view.GridSpaceItemDecoration
import scrollutil.ScrollPauser
import com.smart.adapter.interf.SmartFragmentImpl

/**
 * desc   : 换脸-list
 */
@AndroidEntryPoint
class InspFaceSonFragment :
    Hilt_InspFaceSonFragment<FragmentInspFaceSonBinding, FaceContract.FaceListView, OutfitListPresenter, AiFaceListBean>(),
    FaceContract.FaceListView, SmartFragmentImpl<InspCategoryBean> {

    private val mAdapter by lazy {
        InspFaceAdapter().apply {
            // The adapter's whole data list is copied into a new ArrayList together with the
            // tapped position, so the making screen receives every loaded item, not just the
            // tapped one.
            setOnItemClickListener { adapter, view, position ->
                StartMakingActivity.start(
                    requireContext(),
                    position,
                    ArrayList(data)
                )
            }
        }
    }

    /**
     * Stays null until initSmartFragmentData runs; page requests made before then send an empty
     * id.
     */
    var mBean: InspCategoryBean? = null

    override fun getBaseQuickAdapter(): BaseQuickAdapter<AiFaceListBean, *> = mAdapter

    /**
     * 初始化控件
     */
    override fun initView() {
        super.initView()

        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                me.charity.core.R.dimen.dp_12,
                false
            )
        )
        mBinding.recyclerView.adapter = mAdapter

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any non-idle state, dragging or settling, pauses; only the idle state resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时恢复
                    ScrollPauser.resume(recyclerView)
                } else {
                    // 滚动时暂停
                    ScrollPauser.pause(recyclerView)
                }
            }
        })
    }

    /**
     * 懒加载
     */
    override fun lazyInit() {
        super.lazyInit()

        if (mAdapter.data.isNullOrEmpty()) {
            // Posted to run on a later pass of the main thread rather than inside lazyInit, and
            // skipped when items are already loaded.
            mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        }
    }

    override fun onPause() {
        super.onPause()
        ScrollPauser.pause(mBinding.recyclerView)

    }

    override fun onRequestPagingData(currentPage: Int) {
        mPresenter.loadPage(currentPage, mBean?.id ?: "")
    }

    override fun onResume() {
        super.onResume()

        mBinding.recyclerView.post {
            ScrollPauser.resume(mBinding.recyclerView)
        }
    }

    /*首次可见时跳过*/
    private var mFirstVisible = true

    override fun onVisible() {
        super.onVisible()
        // The first onVisible is skipped so the initial load is left to lazyInit and does not
        // start twice.
        if (mFirstVisible) {
            mFirstVisible = false
            return
        }

        val refreshLayout: SmartRefreshLayout = getRefreshLayout()
        // A refresh still running when the page becomes visible again is finished instead of
        // restarted; otherwise the header or footer is closed and an empty list triggers a new
        // refresh.
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.closeHeaderOrFooter()
            //无数据时
            if (getBaseQuickAdapter().data.isNullOrEmpty()) {
                refreshLayout.autoRefresh()
            }
        }


    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun requestListCallback(basePagingBean: BasePagingBean<AiFaceListBean>?) {

        setPagingData(basePagingBean)

        // The empty layout is only set once a result has come back, so it cannot show before the
        // first request returns.
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    override fun initSmartFragmentData(bean: InspCategoryBean) {
        mBean = bean
    }
}
