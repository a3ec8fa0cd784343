/*
 * Shows a recommendation list that the presenter returns as groups. The groups are flattened into
 * adapter rows and paged locally, ten rows at a time, with no further requests. Pull-to-refresh
 * calls loadRecommendList, whose result arrives in requestRecommendCallback; that callback
 * replaces mAllRows, shows the first page and stores it as a JSON cache. On first lazy init a
 * cached page, if present, is shown before the request; otherwise the refresh layout refreshes
 * automatically. Load-more copies the next slice of mAllRows into the adapter, so it relies on the
 * adapter holding exactly a prefix of mAllRows.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspRecommendGroupBean
import com.elvivan.galvafen.bean.InspRecommendRowBean
import com.elvivan.galvafen.databinding.FragmentInspRecommendBinding
import com.elvivan.galvafen.face.StartMakingActivity
import com.elvivan.galvafen.ui.tab.lg.son.son.InspRecommendAdapter
import com.elvivan.module.bean.InspBean
import com.elvivan.module.utils.MyMMKVUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.elvivan.galvafen.ui.tab.inspection.son.RecommendContract.RecommendView
import com.smart.adapter.interf.SmartFragmentImpl
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import Router.navigateFromAdapter
import loading.pauseLoading
import loading.resumeLoading
import json.JsonUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 灵感推荐列表
 */
@AndroidEntryPoint
class InspRecommendFragment :
    Hilt_InspRecommendFragment<FragmentInspRecommendBinding, RecommendView, RecommendPresenterImpl>(),
    RecommendView, SmartFragmentImpl<InspBean> {

    companion object {
        /**
         * Rows per local page, and also the number of rows kept in the first-page cache.
         */
        private const val PAGE_SIZE = 10
    }

    private var mBean: InspBean? = null

    /** 完整的行列表（分组展开后），用于本地分页 */
    private var mAllRows: List<InspRecommendRowBean> = emptyList()

    /** Fragment 可见标记，避免首次加载时 onVisible 触发重复刷新 */
    private var mFirstVisible = true

    /**
     * Row clicks are handled only for itemType 4 and 6; cover and face clicks come through the
     * adapter's own callbacks.
     */
    private val mAdapter: InspRecommendAdapter by lazy {
        InspRecommendAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                when (data.itemType) {
                    // A type 4 row carries a single content item; a row with null content does
                    // nothing on click.
                    4 -> {
                        data.content?.let { content ->
                            navigateFromAdapter(
                                "/galvafen/activity/InspTaiciDetailActivity",
                                bundleOf("bean" to content.toDialogueBean())
                            )
                        }
                    }
                    6 -> {
                        // A type 6 row passes its whole group plus its indexInGroup, so the detail
                        // screen opens on the tapped item among its siblings; an empty group opens
                        // nothing.
                        val items = data.group.orEmpty()
                        val list = ArrayList(items.map { it.toStudyBean() })
                        if (list.isNotEmpty()) {
                            navigateFromAdapter(
                                "/galvafen/activity/InspStudyDetailActivity", bundleOf(
                                    "list" to list,
                                    "position" to data.indexInGroup
                                )
                            )
                        }
                    }
                }
            }
            // The full bean list goes along with the tapped position, and categoryName is sent
            // empty.
            onCoverItemClick = { beans, pos ->
                val list = ArrayList(beans.map { it.toCoverTemplateBean() })
                navigateFromAdapter(
                    "/galvafen/cover/template/detail", bundleOf(
                        "categoryName" to "",
                        "templateList" to list,
                        "currentPosition" to pos
                    )
                )
            }
            onFaceItemClick = { beans, pos ->
                val list = ArrayList(beans.map { it.toFaceBean() })
                StartMakingActivity.start(requireContext(), pos, list)
            }
        }
    }

    /**
     * 将分组列表展开为按行存储的列表，供 RecyclerView 和本地分页使用
     */
    private fun flattenGroups(list: List<InspRecommendGroupBean>): List<InspRecommendRowBean> {
        val result = mutableListOf<InspRecommendRowBean>()
        list.forEach { group ->
            val items = group.contents
            // Groups with null or empty contents produce no rows.
            if (items.isNullOrEmpty()) return@forEach
            // Types 1 and 5 become a single row holding the whole group, types 6 and 4 become one
            // row per item, and any other type is dropped. For example, a type 6 group of three
            // items yields three rows with indexInGroup 0, 1 and 2.
            when (group.type) {
                1 -> {
                    result.add(InspRecommendRowBean(1).apply {
                        this.group = items
                    })
                }
                6 -> {
                    items.forEachIndexed { i, item ->
                        result.add(InspRecommendRowBean(6).apply {
                            this.content = item
                            this.group = items
                            this.indexInGroup = i
                        })
                    }
                }
                5 -> {
                    result.add(InspRecommendRowBean(5).apply {
                        this.group = items
                    })
                }
                4 -> {
                    items.forEach { item ->
                        result.add(InspRecommendRowBean(4).apply {
                            this.content = item
                        })
                    }
                }
            }
        }
        return result
    }

    /** 从 MMKV 读取上次首屏缓存 */
    private fun readCachedFirstPage(): List<InspRecommendRowBean>? {
        val raw = MyMMKVUtil.getPhoneNumber()
        // An empty stored string counts as no cache; a parse failure or an empty list also returns
        // null, so lazyInit falls back to auto-refresh.
        if (raw.isEmpty()) return null
        return runCatching {
            JsonUtil.fromJson<List<InspRecommendRowBean>>(
                raw,
                JsonUtil.getListType(InspRecommendRowBean::class.java)
            )
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    }

    /** 将首屏写入缓存，列表为空时清空缓存 */
    private fun writeCachedFirstPage(firstPage: List<InspRecommendRowBean>?) {
        // A null or empty page stores an empty string, which readCachedFirstPage reads as no
        // cache.
        MyMMKVUtil.setPhoneNumber(if (firstPage.isNullOrEmpty()) "" else JsonUtil.toJson(firstPage))
    }

    override fun initView() {
        super.initView()
        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.mSmartRefreshLayout.setEnableLoadMore(true)
        mBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The result replaces every row in requestRecommendCallback, so refresh also
                // resets local paging.
                mPresenter.loadRecommendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextLocalPage()
            }
        })

        mBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Image loading is paused while the list is dragged or flinging and resumed once
                // it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.resumeLoading()
                } else {
                    recyclerView.pauseLoading()
                }
            }
        })
    }

    override fun lazyInit() {
        super.lazyInit()
        // Skips setup when rows are already shown, so returning to the fragment does not reload.
        if (mAdapter.data.isNotEmpty()) return
        // 有缓存：先展示缓存列表，再请求接口刷新
        // 无缓存：自动刷新
        readCachedFirstPage()?.let { cached ->
            mAllRows = cached
            mAdapter.setList(cached)
            mAdapter.setEmptyView(R.layout.empty_lg_normal)
            // mAllRows holds only the cached page until the request returns, so load-more finds
            // nothing beyond it in the meantime.
            mPresenter.loadRecommendList()
            return
        }
        // autoRefresh is posted to the view's queue and triggers onRefresh, which sends the
        // request.
        mBinding.mSmartRefreshLayout.post {
            mBinding.mSmartRefreshLayout.autoRefresh()
        }
    }

    /**
     * 本地分页：从 mAllRows 取下一页，追加到 Adapter，不走接口
     */
    private fun loadNextLocalPage() {
        val current = mAdapter.data.size
        // Example with 23 rows: after the first page, current is 10 and end is 20, so rows 10–19
        // are added; next time current is 20 and end is 23, the last three rows are added and
        // no-more-data is set.
        if (current >= mAllRows.size) {
            mBinding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val end = (current + PAGE_SIZE).coerceAtMost(mAllRows.size)
        mAdapter.addData(mAllRows.subList(current, end))
        if (end >= mAllRows.size) {
            mBinding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.mSmartRefreshLayout.finishLoadMore()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.mRecyclerView.pauseLoading()
    }

    override fun onResume() {
        super.onResume()
        // Posted so resuming runs after the view has processed its pending work.
        mBinding.mRecyclerView.post {
            mBinding.mRecyclerView.resumeLoading()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The first onVisible is skipped because lazyInit already starts loading.
        if (mFirstVisible) {
            mFirstVisible = false
            return
        }
        val rl = mBinding.mSmartRefreshLayout
        // A refresh still running is closed; otherwise any pending load-more is closed. Only when
        // nothing was refreshing and the list is empty does it auto-refresh.
        val wasRefreshing = rl.state == RefreshState.Refreshing
        if (wasRefreshing) {
            rl.finishRefresh()
        } else {
            rl.finishLoadMore()
        }
        // 仅在没有数据时触发刷新
        if (!wasRefreshing && mAdapter.data.isNullOrEmpty()) {
            rl.autoRefresh()
        }
    }

    override fun requestRecommendCallback(groups: List<InspRecommendGroupBean>) {
        mAllRows = flattenGroups(groups)
        val firstPage = mAllRows.take(PAGE_SIZE)
        mAdapter.setList(firstPage)
        mBinding.mSmartRefreshLayout.finishRefresh()
        // With exactly ten rows, no-more-data is flagged at once; with eleven, load-more stays
        // enabled.
        mBinding.mSmartRefreshLayout.setNoMoreData(mAllRows.size <= PAGE_SIZE)
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
        // 将首屏写入缓存
        writeCachedFirstPage(firstPage)
    }

    override fun requestRecommendError() {
        // The refresh is closed as failed, and the rows already shown and mAllRows are left
        // unchanged.
        mBinding.mSmartRefreshLayout.finishRefresh(false)
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    override fun initSmartFragmentData(bean: InspBean) {
        mBean = bean
    }
}
