/*
 * Shows one category of cover word art in a four-column grid and works through a parent
 * CoverWordArtFragment, which it asks for pages and tells about item taps. The fragment registers
 * with that parent under its category id, and unregisters when its view is destroyed. Scrolling
 * near the end sets isLoading and asks the parent for the next page. updateList or resetLoading
 * clears that flag again. Selection and download refreshes come from outside through selectItemAt,
 * selectWordArtPackage and refreshItem.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.databinding.FragmentCoverWordArtListBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import me.charity.core.base.fragment.BaseBindingFragment

class CoverWordArtListFragment : BaseBindingFragment<FragmentCoverWordArtListBinding>() {

    companion object {
        const val ARG_CATEGORY_ID = "categoryId"

        fun newInstance(categoryId: Int): CoverWordArtListFragment {
            return CoverWordArtListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_ID, categoryId)
                }
            }
        }
    }

    /**
     * Falls back to 0 when no arguments were set.
     */
    val categoryId: Int
        get() = arguments?.getInt(ARG_CATEGORY_ID, 0) ?: 0

    private var adapter: CoverWordArtAdapter? = null
    /**
     * Lives on the fragment instance, not the view, so onViewCreated can refill a recreated list
     * without requesting again.
     */
    private val beans = mutableListOf<CoverWordArtBean>()
    /**
     * The last page loaded; the scroll listener asks for page + 1.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Stops repeated page requests while one is pending. It is set just before a request and
     * cleared by updateList, resetLoading and onDestroyView.
     */
    var isLoading = false

    // Requests the next page from the parent once the user scrolls near the end of a full page.
    private val loadMoreScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isLoading || !isAdded || dy <= 0) {
                return
            }
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val totalCount = layoutManager.itemCount
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // With 40 items, a request fires once the last visible position reaches 34.
            if (totalCount <= 0 || lastPosition < totalCount - 6) {
                return
            }
            // Only the total loaded count is checked, so with fewer than 20 beans no further page
            // is asked for.
            if (beans.size < pageSize) {
                return
            }
            isLoading = true
            (parentFragment as? CoverWordArtFragment)?.requestWordArtListForCategory(categoryId, page + 1)
        }
    }

    private fun setupRecyclerView() {
        mBinding.wordArtList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4).apply {
                initialPrefetchItemCount = 8
            }
            setItemViewCacheSize(16)
            adapter = CoverWordArtAdapter().apply {
                setOnItemClickListener { baseAdapter, view, position ->
                    val bean = data.getOrNull(position) ?: return@setOnItemClickListener
                    (parentFragment as? CoverWordArtFragment)?.onWordArtItemClick(this@CoverWordArtListFragment, bean, position)
                }
                // Keeps the adapter in the fragment's field so updateList and the selection
                // methods can reach it.
                this@CoverWordArtListFragment.adapter = this
            }

            addItemDecoration(GridSpaceItemDecoration(9))
            setHasFixedSize(true)
            addOnScrollListener(loadMoreScrollListener)
            this@CoverWordArtListFragment.adapter?.setEmptyView(R.layout.empty_data)
        }
    }

    fun resetLoading() {
        isLoading = false
    }

    /**
     * When reset is true, beans is replaced, page returns to 1 and the adapter gets a full copy.
     * Otherwise page advances by one and only the new items are appended. The adapter receives
     * copies, never beans itself.
     */
    fun updateList(list: MutableList<CoverWordArtBean>, reset: Boolean) {
        if (reset) {
            beans.clear()
            page = 1
        } else {
            page++
        }
        isLoading = false
        beans.addAll(list)

        if (reset) {
            adapter?.setList(beans.toMutableList())
        } else {
            adapter?.addData(ArrayList(list))
        }
    }

    fun selectItemAt(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    /**
     * The first matching item wins. It matches the -999 placeholder when no bean is given and
     * packageId equals the template's original id. It also matches an item with the same id as
     * bean. Failing those, a non-empty packageId is compared with the package file name minus its
     * extension, so "abc.zip" gives "abc", or with uuid when there is no file name. It is also
     * compared with uuid and rendererPackageId. Returns false, leaving the selection unchanged,
     * when nothing matches.
     */
    fun selectWordArtPackage(bean: CoverWordArtBean?, packageId: String, templateOriginalPackageId: String = ""): Boolean {
        val targetIndex = beans.indexOfFirst { item ->
            // The item with id -999 stands for the template's original word art.
            val isOriginalPlaceholder = item.id == -999L && bean == null && packageId == templateOriginalPackageId
            if (isOriginalPlaceholder) {
                return@indexOfFirst true
            }
            if (bean != null && item.id == bean.id) {
                return@indexOfFirst true
            }
            if (packageId.isNotEmpty()) {
                val itemPackageId = if (item.packageFileName.isNotEmpty()) item.packageFileName.substringBeforeLast(".") else item.uuid
                if (itemPackageId == packageId ||
                    item.uuid == packageId ||
                    item.rendererPackageId == packageId
                ) {
                    return@indexOfFirst true
                }
            }
            false
        }
        
        if (targetIndex >= 0) {
            adapter?.setSelectedPosition(targetIndex)
            return true
        }
        return false
    }

    fun refreshItem(position: Int) {
        // The payload lets the adapter rebind only the download state instead of the whole cell.
        adapter?.notifyItemChanged(position, CoverWordArtAdapter.PAYLOAD_DOWNLOAD)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? CoverWordArtFragment)?.registerWordArtListFragment(categoryId, this)
    }

    override fun onDestroyView() {
        (parentFragment as? CoverWordArtFragment)?.unregisterWordArtListFragment(categoryId)
        isLoading = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? CoverWordArtFragment)?.registerWordArtListFragment(categoryId, this)
        setupRecyclerView()

        // An empty list triggers a first-page request; otherwise the kept beans are shown again.
        if (beans.isEmpty()) {
            (parentFragment as? CoverWordArtFragment)?.requestWordArtListForCategory(categoryId, 1)
        } else {
            adapter?.setList(beans.toMutableList())
        }
    }
}
