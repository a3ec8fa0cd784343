/*
 * Shows a three-column grid of avatars loaded page by page through the presenter, for the source
 * given at creation (1 by default; 2 adds a create-custom entry card). Page 1 is cached as JSON in
 * a per-source MMKV entry. On first lazy load, a cached page is shown at once and page 1 is
 * requested again silently; without a cache, the refresh layout starts a normal refresh. Each
 * page-1 response rewrites the cache before the page is handed to the paging base. Clicks and the
 * current selection pass to and from the hosting activity through AvatarPickerHost.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.FragmentDigitalAvatarChangeListBinding
import com.elvivan.module.utils.MyMMKVUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import com.blankj.utilcode.util.GsonUtils

@AndroidEntryPoint
class DigitalAvatarChangeListFragment :
    Hilt_DigitalAvatarChangeListFragment<FragmentDigitalAvatarChangeListBinding, AvatarContract.View, AvatarPagePresenter, AvatarBean>(),
    AvatarContract.View {

    companion object {
        private const val KEY_SOURCE = "source"
        private const val SPAN_COUNT = 3

        fun newInstance(source: Int): DigitalAvatarChangeListFragment {
            return DigitalAvatarChangeListFragment().apply {
                arguments = bundleOf(KEY_SOURCE to source)
            }
        }
    }

    /**
     * This is 1 or 2 and is set from the arguments in initView. It picks the cache entry and
     * decides whether the entry card appears.
     */
    private var mSource = 1

    // 用缓存展示第 1 页后，后台静默重拉第 1 页期间为 true
    private var mSilentRefreshing = false

    /**
     * This is null when the activity does not implement AvatarPickerHost, and then clicks and the
     * initial selection are ignored.
     */
    private val mHost: AvatarPickerHost?
        get() = activity as? AvatarPickerHost

    private val mAdapter by lazy {
        DigitalAvatarChangeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item.itemType == 1) {
                    // 创建自定义分身的入口卡
                    mHost?.onCreateCustomClick()
                } else {
                    mHost?.onAvatarSelected(item)
                }
            }
        }
    }

    // 复制列表；mSource == 2 时在首位插入创建入口卡
    private fun buildDisplayList(list: List<AvatarBean>?): MutableList<AvatarBean> {
        // Copies the input so the caller's list is not mutated. A null list yields only the card
        // for source 2, or an empty list otherwise.
        val result = list?.toMutableList() ?: ArrayList()
        if (mSource == 2) {
            result.add(0, AvatarBean(localItemType = 1))
        }
        return result
    }

    // 读取第 1 页缓存，只保留真实分身；无缓存、解析失败或为空时返回 null
    private fun readCachedFirstPage(): List<AvatarBean>? {
        val json = if (mSource == 2) {
            MyMMKVUtil.getCustomAvatarCache()
        } else {
            MyMMKVUtil.getAvatarCache()
        }
        if (json.isEmpty()) return null
        val list = runCatching {
            GsonUtils.fromJson<List<AvatarBean>>(
                json,
                GsonUtils.getListType(AvatarBean::class.java)
            )
        }.getOrNull()
        // Drops items whose itemType is not 0, such as a stored entry card. An empty result counts
        // as no cache, so lazyInit falls back to autoRefresh.
        return list?.filter { it.itemType == 0 }?.takeIf { it.isNotEmpty() }
    }

    private fun writeCachedFirstPage(list: List<AvatarBean>?) {
        // An empty or null list stores an empty string, which readCachedFirstPage then treats as
        // no cache.
        val json = if (list.isNullOrEmpty()) "" else GsonUtils.toJson(list)
        if (mSource == 2) {
            MyMMKVUtil.saveCustomAvatarCache(json)
        } else {
            MyMMKVUtil.saveAvatarCache(json)
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<AvatarBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView =
        mBinding.mRecyclerView

    override fun getRefreshLayout(): SmartRefreshLayout =
        mBinding.mSmartRefreshLayout

    // 静默刷新期间把预加载阈值降为 0
    override fun getPreloadDistance(): Int = if (mSilentRefreshing) 0 else super.getPreloadDistance()

    override fun initView() {
        super.initView()
        // This must run before any cache read or request, since both branch on mSource.
        mSource = arguments?.getInt(KEY_SOURCE) ?: 1
        mAdapter.selectedId = mHost?.getSelectedAvatarId()
        val spacing = resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_12)
        mBinding.mRecyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val lp = view.layoutParams as? GridLayoutManager.LayoutParams
                    val column = lp?.spanIndex ?: 0
                    // 列级别左右内边距（列 0 无左间距，末列无右间距），首行以外加上间距
                    outRect.left = spacing * column / SPAN_COUNT
                    // Example with a spacing of 36 px: column 0 gets 0/24, column 1 gets 12/12 and
                    // column 2 gets 24/0. Every cell loses 24 px, and each gap between columns
                    // totals 36.
                    outRect.right = spacing - spacing * (column + 1) / SPAN_COUNT
                    val position = parent.getChildAdapterPosition(view)
                    // Items at positions 0–2 form the first row and get no top offset. A view
                    // without an adapter position (-1) also gets 0.
                    outRect.top = if (position >= SPAN_COUNT) spacing else 0
                }
            }
        )
        mBinding.mRecyclerView.adapter = mAdapter
    }

    override fun lazyInit() {
        super.lazyInit()
        val cached = readCachedFirstPage()
        if (cached != null) {
            // 先展示缓存的第 1 页，再静默重拉第 1 页
            mAdapter.setList(buildDisplayList(cached))
            mAdapter.setEmptyView(R.layout.empty_lg_normal)
            // Set so that the callback treats the silent response as page 1 and rewrites the
            // cache.
            pageNum = 1
            mSilentRefreshing = true
            // Requests through the presenter directly instead of through autoRefresh, while the
            // cached rows stay on screen.
            mPresenter.requestAvatarPage(1, mSource)
        } else if (mAdapter.data.isNullOrEmpty()) {
            // Posted so that autoRefresh runs after the current layout pass.
            mBinding.mSmartRefreshLayout.post {
                mBinding.mSmartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun onRequestPagingData(page: Int) {
        mPresenter.requestAvatarPage(page, mSource)
    }

    /**
     * Excludes the entry card.
     */
    fun getRealAvatars(): List<AvatarBean> =
        mAdapter.data.filter { it.itemType == 0 }

    /**
     * 刷新当前选中态：更新 adapter 的 selectedId 并通知重绘
     */
    fun refreshSelection(newSelectedId: String?) {
        // Skips the update while the fragment is not attached.
        if (!isAdded) return
        mAdapter.selectedId = newSelectedId
        // Notifies the whole list because both the previously selected row and the newly selected
        // row may change.
        mAdapter.notifyDataSetChanged()
    }

    override fun requestAvatarPageCallback(bean: BasePagingBean<AvatarBean>?) {
        // Cleared before any branch, so a null response also restores the normal preload distance.
        mSilentRefreshing = false
        if (bean == null) {
            setPagingData(null)
            return
        }
        // 第 1 页回包时写入缓存
        if (pageNum == 1) {
            val full = bean.list?.toMutableList() ?: mutableListOf()
            // mSource == 2 且没有下一页时，在末尾补一张创建入口卡
            if (mSource == 2 && !bean.hasNextPage()) {
                // The cached copy gets the card at the end. readCachedFirstPage drops it again,
                // and buildDisplayList re-adds the card at the front when the cache is shown.
                full.add(AvatarBean(localItemType = 1))
            }
            writeCachedFirstPage(full)
        }
        // 创建入口卡只属于 mSource == 2 的列表
        if (mSource == 2 && pageNum == 1) {
            // The displayed page 1 gets the card at index 0, after the cache was already written
            // from the response list.
            bean.list = buildDisplayList(bean.list).toMutableList()
        }
        setPagingData(bean)
        mAdapter.setEmptyView(R.layout.empty_lg_normal)
    }

    /**
     * Implemented by the hosting activity. It supplies the initially selected id and receives
     * entry-card and avatar clicks.
     */
    interface AvatarPickerHost {
        fun getSelectedAvatarId(): String?
        fun onAvatarSelected(bean: AvatarBean)
        fun onCreateCustomClick()
    }
}
