/*
 * Shows one font category as a four-column grid and pages it through the parent RalraZoFragment
 * rather than loading data itself. The fragment registers with the parent on attach and on view
 * creation. It asks the parent for page 1 when it holds no items, and for the next page when a
 * scroll nears the end. The parent pushes results back through updateFontList. fontList mirrors
 * the adapter's rows and is what locateFont and selectDefaultFont search. isLoading blocks repeat
 * next-page requests until updateFontList, resetLoading or onDestroyView clears it.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.databinding.FragmentRalraZoListBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.RalraZoAdapter
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration

import me.charity.core.base.fragment.BaseBindingFragment

/**
 * 封面字体列表Fragment
 * 使用RecyclerView展示封面字体列表
 */
class RalraZoListFragment : BaseBindingFragment<FragmentRalraZoListBinding>() {

    /**
     * Rebuilt by every setupRecyclerView call, so it always belongs to the current view.
     */
    private var adapter: RalraZoAdapter? = null
    /**
     * Lives on the fragment, not the view, so a recreated view can be refilled from it without
     * asking the parent again.
     */
    private val fontList = mutableListOf<RalraZoBean>()
    /**
     * Last page merged in: a refresh sets it to 1, and each non-refresh update adds one.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Set before a next-page request so further scroll events do not ask for the same page twice.
     */
    private var isLoading = false

    companion object {
        const val ARG_CATEGORY_ID = "categoryId"

        /**
         * The category id goes into arguments so it survives fragment recreation; getCategoryId
         * reads it back.
         */
        fun newInstance(categoryId: Int): RalraZoListFragment {
            return RalraZoListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_ID, categoryId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // 视图重建时重新注册（onDestroyView 中已注销）
        (parentFragment as? RalraZoFragment)?.registerFontListFragment(getCategoryId(), this)

        // 初始化数据
        if (fontList.isEmpty()) {
            // 直接请求数据
            (parentFragment as? RalraZoFragment)?.requestFontListForCategory(getCategoryId(), 1)
        } else {
            // Passes a copy so the adapter never shares the mutable fontList.
            adapter?.setList(fontList.toList())
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = mBinding.rvRalraZoList
        // Four columns; a prefetch of 8 is two rows.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.initialPrefetchItemCount = 8
        recyclerView.layoutManager = layoutManager
        recyclerView.setItemViewCacheSize(16)

        // 设置适配器
        adapter = RalraZoAdapter().apply {
            // getOrNull ignores a click whose position no longer exists in the adapter data.
            setOnItemClickListener { _, _, position ->
                val item = data.getOrNull(position)
                if (item != null) {
                    (parentFragment as? RalraZoFragment)?.onFontItemClick(this@RalraZoListFragment, item, position)
                }
            }
        }

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(9))
        recyclerView.setHasFixedSize(true)

        // 添加滚动监听，实现加载更多
        recyclerView.addOnScrollListener(loadMoreScrollListener)
        adapter?.setEmptyView(R.layout.empty_data)
    }

    // 滚动监听器，检测是否需要加载更多
    private val loadMoreScrollListener = object : RecyclerView.OnScrollListener() {
        // The property initializer runs during construction, so the listener already exists when
        // setupRecyclerView adds it.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isLoading || !isAdded) return

            // 只在向下滚动时检查
            if (dy <= 0) return

            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val totalItemCount = layoutManager.itemCount
            // With 40 items, a last visible position of 34 meets 34 >= 40 - 6 and triggers
            // loading.
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // 当滑动到距末尾6项以内时加载更多
            if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 6) {
                // 如果当前列表数据大于等于一页数据，则尝试请求下一页
                if (fontList.size >= pageSize) {
                    // Needs at least 20 items so far, so a first page of 12 never asks for page 2.
                    isLoading = true
                    (parentFragment as? RalraZoFragment)?.requestFontListForCategory(getCategoryId(), page + 1)
                }
            }
        }
    }

    /**
     * 更新字体列表数据
     */
    fun updateFontList(items: List<RalraZoBean>, isRefresh: Boolean) {
        // A refresh replaces everything and restarts paging; otherwise the items are appended as
        // the next page.
        if (isRefresh) {
            fontList.clear()
            page = 1
        } else {
            page++
        }

        // Cleared whether the result is empty or not, so a later scroll can request again.
        isLoading = false

        // 追加或替换数据
        fontList.addAll(items)

        // 更新适配器
        if (isRefresh) {
            adapter?.setList(fontList.toList())
        } else {
            // Appends only the new items instead of resetting the adapter, so existing rows are
            // not rebound.
            adapter?.addData(items.toList())
        }
    }


    /**
     * 局部刷新指定位置（payload PAYLOAD_DOWNLOAD_STATE）
     */
    fun refreshItem(position: Int) {
        // The payload lets the adapter redraw only the download state, not the whole cell.
        adapter?.notifyItemChanged(position, RalraZoAdapter.PAYLOAD_DOWNLOAD_STATE)
    }

    /**
     * 设置选中位置
     */
    fun selectPosition(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    /**
     * 重置加载状态
     */
    fun resetLoading() {
        isLoading = false
    }

    /**
     * 获取分类ID
     */
    fun getCategoryId(): Int {
        // Returns 0 when no arguments were set.
        return arguments?.getInt(ARG_CATEGORY_ID, 0) ?: 0
    }

    /**
     * 定位特定字体
     * @param fontDesPath 字体路径
     * @param templateOriginalFontDesPath 模板原始字体路径（与字体路径相同时选中默认字体）
     * @param fontFamily 字体名称（可选，用于模糊匹配）
     * @return 是否成功定位并选中字体
     */
    fun locateFont(fontDesPath: String, templateOriginalFontDesPath: String = "", fontFamily: String = ""): Boolean {
        // 检查是否使用原始字体
        if (templateOriginalFontDesPath.isNotEmpty() && fontDesPath == templateOriginalFontDesPath) {
            // The item with id -999 is the default-font entry and is chosen when the current path
            // equals the template's original one.
            val defaultFontIndex = fontList.indexOfFirst { it.id == -999L }
            if (defaultFontIndex >= 0) {
                adapter?.setSelectedPosition(defaultFontIndex)
                return true
            }
        }

        // 先尝试通过路径精确匹配
        if (fontDesPath.isNotEmpty()) {
            val pos = fontList.indexOfFirst { it.fontDesPath == fontDesPath }
            if (pos >= 0) {
                adapter?.setSelectedPosition(pos)
                return true
            }
        }

        // 再尝试通过名称模糊匹配
        if (fontFamily.isNotEmpty()) {
            // The first matching item wins, checked in both directions. An item with an empty name
            // matches any fontFamily, because every string contains "".
            val pos = fontList.indexOfFirst {
                it.name == fontFamily ||
                        it.name.contains(fontFamily) ||
                        fontFamily.contains(it.name)
            }

            if (pos >= 0) {
                adapter?.setSelectedPosition(pos)
                return true
            }
        }

        // Nothing matched, so the adapter's selection stays as it was.
        return false
    }

    /**
     * 选中默认字体
     */
    fun selectDefaultFont(): Boolean {
        val defaultFontIndex = fontList.indexOfFirst { it.id == -999L }
        if (defaultFontIndex >= 0) {
            adapter?.setSelectedPosition(defaultFontIndex)
            return true
        }
        return false
    }

    /**
     * 当Fragment附加到宿主时调用
     * 用于注册Fragment到父Fragment，便于父Fragment管理子Fragment
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 向父Fragment注册此字体列表Fragment，传递分类ID
        (parentFragment as? RalraZoFragment)?.registerFontListFragment(getCategoryId(), this)
    }

    /**
     * 当Fragment的视图被销毁时调用
     * 用于从父Fragment注销此Fragment
     */
    override fun onDestroyView() {
        // 向父Fragment注销此字体列表Fragment，传递分类ID
        (parentFragment as? RalraZoFragment)?.unregisterFontListFragment(getCategoryId())
        // Clears a request left pending when the view went away, so paging still works after the
        // view is recreated.
        isLoading = false
        super.onDestroyView()
    }

}
