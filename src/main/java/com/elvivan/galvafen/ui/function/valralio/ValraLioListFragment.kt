/*
 * Shows a two-column staggered grid of avatars for one source, loading it page by page through the
 * presenter and rendering each result in requestAvatarPageCallback. On lazy init, a cached first
 * page is shown at once while page 1 is reloaded silently with preloading turned off. Without a
 * cache, the refresh layout's auto refresh starts the load. Each page-1 result is written back to
 * the per-source cache, and for source 2 the last page gets a trailing entry item. Item taps open
 * an avatar sheet, the more icon opens a rename/delete menu, and a successful operation reloads
 * page 1.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.FragmentValraLioListBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgTwoXPopup
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import me.charity.core.base.mvp.BasePagingBean
import app.popup.animation.showAttachedPopup
import app.popup.animation.showDefaultPopup
import Router.navigateTo
import com.blankj.utilcode.util.GsonUtils

/**
 * AI 数字人形象列表
 * 按来源分页加载，第一页数据在本地缓存，下次进入先展示缓存再静默刷新。
 */
@AndroidEntryPoint
class ValraLioListFragment : Hilt_ValraLioListFragment<FragmentValraLioListBinding,
        AvatarManageContract.AvatarView, AvatarManagePresenter, AvatarBean>(),
    AvatarManageContract.AvatarView {

    companion object {
        private const val KEY_SOURCE = "source"
        private const val KEY_SCRIPT = "scriptText"
        private const val SPAN_COUNT = 2

        /**
         * Both values go into the arguments bundle and are read back in initView; scriptText
         * defaults to empty and is later handed to the avatar sheet on item click.
         */
        fun newInstance(source: Int, scriptText: String = "") = ValraLioListFragment().apply {
            arguments = bundleOf(KEY_SOURCE to source, KEY_SCRIPT to scriptText)
        }
    }

    /** 列表来源，由参数传入 */
    private var mSource = 1
    private var mScriptText = ""
    /**
     * Set only by the avatar-created event when the source is 2, and cleared in onVisible right
     * before it forces a refresh.
     */
    private var mNeedRefresh = false
    /** 是否首次可见：首次可见时不做刷新 */
    private var mFirstVisible = true

    override fun getBaseQuickAdapter(): BaseQuickAdapter<AvatarBean, *> = mAdapter

    private val mAdapter by lazy {
        ValraLioAvatarAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (getItem(position).itemType == 1) {
                    // 自定义入口项，跳转数字人定制页
                    navigateTo("/galvafen/activity/DigitalCustomizationActivity")
                } else {
                    // Only itemType 0 entries are handed to the sheet, so the local entry item
                    // appended for source 2 is left out of it.
                    val avatarList = data.filter { it.itemType == 0 }
                    showDefaultPopup(
                        this@ValraLioListFragment.requireContext(),
                        ValraLioAvatarSheetXpop(this@ValraLioListFragment.requireContext())
                            .setData(avatarList, position, mScriptText)
                    )
                }
            }

            // Registering iv_more is what lets the child click listener below receive taps on that
            // view.
            addChildClickViewIds(R.id.iv_more)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_more) {
                    showMoreMenu(view, getItem(position))
                }
            }
        }
    }

    override fun getRefreshLayout() = mBinding.refreshLayout

    override fun getRecyclerView() = mBinding.recyclerView

    /** 是否正在基于缓存数据静默刷新第一页 */
    private var mSilentRefreshing = false

    /**
     * mSilentRefreshing is true from lazyInit's cache path until the next
     * requestAvatarPageCallback, so the distance is 0 only while the cached list awaits its page-1
     * reload.
     */
    override fun getPreloadDistance(): Int {
        // 静默刷新时关闭预加载
        return if (mSilentRefreshing) 0 else super.getPreloadDistance()
    }

    override fun initView() {
        super.initView()
        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when there are
        // no arguments at all.
        mSource = arguments?.getInt(KEY_SOURCE) ?: 1
        mScriptText = arguments?.getString(KEY_SCRIPT) ?: ""

        val spacing = resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_10)
        val rowSpacing = resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_12)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val lp = view.layoutParams
                // Views whose layout params are not staggered-grid params count as span 0.
                val spanIndex = (lp as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
                // Example with spacing 20 px: the left column gets left 0 and right 10, the right
                // column left 10 and right 0, so the gap between columns is 20 px.
                outRect.left = if (spanIndex == 0) 0 else spacing / 2
                outRect.right = if (spanIndex == 0) spacing / 2 else 0
                // 第一行不加上间距，其余 item 加行间距
                outRect.top = if (parent.getChildAdapterPosition(view) >= SPAN_COUNT) rowSpacing else 0
            }
        })
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        val cache = readCachedFirstPage()
        if (cache != null) {
            mAdapter.setList(cache)
            mAdapter.setEmptyView(R.layout.empty_lg_normal)
            // 先展示缓存，再静默刷新第一页
            pageNum = 1
            mSilentRefreshing = true
            mPresenter.loadAvatarPage(1, mSource)
        } else if (mAdapter.data.isEmpty()) {
            // 无缓存且列表为空：post 到下一帧再触发刷新
            mBinding.refreshLayout.post { mBinding.refreshLayout.autoRefresh() }
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        // 数字人形象创建成功：标记页面再次可见时需要刷新
        if (messageEvent.tag == "valralio_avatar_created") {
            if (mSource == 2) {
                mNeedRefresh = true
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onVisible() {
        super.onVisible()
        // The first onVisible call only clears the flag, so the first visibility never triggers a
        // load here; loading is left to lazyInit.
        if (mFirstVisible) {
            // 沿用已加载数据，不重复拉取
            mFirstVisible = false
            return
        }
        // A pending event refresh closes any open header or footer before starting autoRefresh.
        if (mNeedRefresh && mSource == 2) {
            mNeedRefresh = false
            mBinding.refreshLayout.closeHeaderOrFooter()
            mBinding.refreshLayout.autoRefresh()
        } else {
            // 再次可见：按刷新状态处理，列表为空且未在刷新时补一次刷新
            val refreshLayout = mBinding.refreshLayout
            if (refreshLayout.state == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.closeHeaderOrFooter()
                if (mAdapter.data.isEmpty()) {
                    refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onRequestPagingData(pageNum: Int) {
        mPresenter.loadAvatarPage(pageNum, mSource)
    }

    override fun requestAvatarPageCallback(pagingData: BasePagingBean<AvatarBean>?) {
        // 静默刷新结束，恢复预加载距离
        mSilentRefreshing = false
        // Null goes to setPagingData without touching the cache or adding the entry item.
        if (pagingData == null) {
            setPagingData(null)
            return
        }
        // 来源为 2 且已无下一页时，在末尾追加自定义入口项
        if (mSource == 2 && !pagingData.hasNextPage()) {
            // Example: a last page of 3 avatars becomes 4 items, the fourth a local AvatarBean
            // built with localItemType = 1.
            val list = (pagingData.list ?: ArrayList()).toMutableList()
            list.add(AvatarBean(localItemType = 1))
            pagingData.list = list
        }
        // The entry item is added before this check, so a source 2 first page with no next page is
        // cached with the entry included.
        if (pageNum == 1) {
            writeCachedFirstPage(pagingData.list)
        }
        setPagingData(pagingData)
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    /**
     * 删除确认提示
     */
    private fun showDeleteConfirm(bean: AvatarBean) {
        val popup = SmartMsgTwoXPopup(
            this.requireContext(),
            "确认删除",
            "再想想",
            "确认删除",
            "该数字人形象及其关联的音色将被删除，删除后将无法找回，是否继续？"
        ).setUseCustomColors()
        // onConfirm only dismisses, while onCancel dismisses and then calls selectAvatar with the
        // bean's id; which button fires which callback is decided inside SmartMsgTwoXPopup.
        popup.setListener(object : SmartMsgTwoXPopup.SmartMsgTwoListener {
            override fun onConfirm() {
                popup.dismiss()
            }

            override fun onCancel() {
                popup.dismiss()
                mPresenter.selectAvatar(bean.id)
            }
        })
        showDefaultPopup(this.requireContext(), popup)
    }

    /**
     * 「...」操作菜单
     * 锚点在屏幕左半边时，菜单右边缘与锚点右边缘对齐
     */
    private fun showMoreMenu(anchorView: View, bean: AvatarBean) {
        val menuWidth = resources.getDimensionPixelSize(com.elvivan.lib_screenmatch_res.R.dimen.dp_86)
        val loc = IntArray(2)
        anchorView.getLocationOnScreen(loc)
        // Example: on a 1080 px screen, an anchor at x 100 and 48 px wide has its centre at 124,
        // below 540, so with a 258 px menu xOffset is 48 − 258 = −210.
        val isLeftSide = loc[0] + anchorView.width / 2 < resources.displayMetrics.widthPixels / 2
        val xOffset = if (isLeftSide) anchorView.width - menuWidth else 0
        showAttachedPopup(
            this.requireContext(),
            ValraLioMoreMenuXpop(this.requireContext())
                .setActions(
                    { showRenameDialog(bean) },
                    { showDeleteConfirm(bean) }
                ),
            anchorView,
            com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromRightTop,
            false,
            xOffset,
            false
        )
    }

    /**
     * 重命名弹窗
     */
    private fun showRenameDialog(bean: AvatarBean) {
        com.lxj.xpopup.XPopup.Builder(this.requireContext())
            .autoOpenSoftInput(true)
            .asCustom(
                ValraLioRenameXpop(this.requireContext())
                    .setInitialName(bean.name)
                    .setConfirmListener { newName ->
                        // 名称未变时不提交
                        if (newName != bean.name) {
                            // The comparison is against the name the dialog opened with, so
                            // submitting unchanged text sends no request.
                            mPresenter.saveAvatarName(bean.id, newName)
                        }
                    }
            ).show()
    }

    // region AvatarView 接口

    override fun onAvatarOperateSuccess() {
        // 重命名/删除成功后重新加载第一页
        pageNum = 1
        // pageNum is reset so requestAvatarPageCallback treats this result as page 1 and rewrites
        // the cache.
        mPresenter.loadAvatarPage(1, mSource)
    }

    // endregion

    // region 首页数字人形象本地缓存

    private fun readCachedFirstPage(): List<AvatarBean>? {
        // Source 2 keeps its cache in the MyMMKVUtil theme-name slot and every other source in the
        // last-scan-path slot; writeCachedFirstPage uses the same mapping.
        val json = when (mSource) {
            2 -> MyMMKVUtil.getThemeName()
            else -> MyMMKVUtil.getLastScanPath()
        }
        if (json.isEmpty()) return null
        // Malformed JSON gives null through runCatching, and an empty parsed list also gives null,
        // so lazyInit falls back to auto refresh in both cases.
        return runCatching {
            GsonUtils.fromJson<MutableList<AvatarBean>>(
                json, GsonUtils.getListType(AvatarBean::class.java)
            )
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    }

    private fun writeCachedFirstPage(list: List<AvatarBean>?) {
        // A null or empty page is stored as an empty string, which readCachedFirstPage reads back
        // as no cache.
        val value = if (list.isNullOrEmpty()) "" else GsonUtils.toJson(list)
        when (mSource) {
            2 -> MyMMKVUtil.setThemeName(value)
            else -> MyMMKVUtil.setLastScanPath(value)
        }
    }

    // endregion
}
