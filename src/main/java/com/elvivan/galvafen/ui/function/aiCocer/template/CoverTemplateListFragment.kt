/*
 * Shows one category's cover templates in a two-column grid and pages through them as the user
 * scrolls. Data is fetched through the hosting CoverAiActivity: the fragment registers itself
 * there under its category id and asks for page 1, or for the next page when it nears the end of
 * the list. Results come in through updateTemplates, which replaces or appends to the shared
 * templates list, clears isLoading and redraws the adapter. Tapping an item opens a detail screen
 * with a snapshot of the whole list and the tapped position.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import app.cover.CoverTemplateDownloadManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.FragmentCoverTemplateListBinding
import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity
import com.elvivan.galvafen.ui.function.aiCocer.template.adapter.CoverTemplateAdapter
import me.charity.core.base.fragment.BaseBindingFragment
import Router.navigateFragmentForResult

class CoverTemplateListFragment : BaseBindingFragment<FragmentCoverTemplateListBinding>() {
    companion object {
        const val ARG_CATEGORY_ID = "categoryId"
        const val ARG_CATEGORY_NAME = "categoryName"

        /**
         * Category id and name travel in the arguments Bundle; getCategoryId and getCategoryName
         * read them back, falling back to 0 and an empty string.
         */
        fun newInstance(categoryId: Int, categoryName: String): CoverTemplateListFragment {
            return CoverTemplateListFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_ID to categoryId,
                    ARG_CATEGORY_NAME to categoryName
                )
            }
        }
    }

    private val templates = mutableListOf<CoverTemplateBean>()
    private var templateAdapter: CoverTemplateAdapter? = null
    /**
     * Holds the number of the last page merged into templates, not the next page to request.
     */
    private var page = 1
    private val pageSize = 20
    private val listUpdater = CoverTemplateDownloadManager()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? CoverAiActivity)?.registerTemplateFragment(getCategoryId(), this)
    }

    override fun onDestroyView() {
        (activity as? CoverAiActivity)?.unregisterTemplateFragment(getCategoryId())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The templates field outlives the view, so on view recreation the cached items are shown
        // again instead of refetching page 1.
        if (templates.isNotEmpty()) {
            templateAdapter?.setList(templates.toList())
        } else {
            (activity as? CoverAiActivity)?.requestTemplateListForCategory(getCategoryId(), 1)
        }
    }

    /**
     * With resetPage true the list is replaced and page becomes 1; otherwise items are appended
     * and page advances, e.g. from 1 to 2 after the scroll listener asked for page 2.
     */
    fun updateTemplates(dataList: List<CoverTemplateBean>, resetPage: Boolean) {
        if (resetPage) {
            templates.clear()
            page = 1
        } else {
            page++
        }
        isLoading = false
        templates.addAll(dataList)
        listUpdater.fillLocalStates(templates)
        // The adapter gets a copy, so later changes to templates do not alter the list it holds.
        templateAdapter?.setList(templates.toList())
    }

    private fun setupRecyclerView() {
        val recyclerView = mBinding.rvTemplateList
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = CoverTemplateAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (position in templates.indices) {
                openDetail(ArrayList(templates), position)
            }
        }
        templateAdapter = adapter
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(loadMoreListener)
        templateAdapter?.setEmptyView(R.layout.empty_data_cover_templet)
    }

    /**
     * Set only by the scroll listener and cleared only in updateTemplates, which keeps one page
     * request in flight at a time.
     */
    private var isLoading = false
    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isLoading) return
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Load the next page once the last four items come into view and at least one full page is shown
            if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 4) {
                if (templates.size >= pageSize) {
                    isLoading = true
                    (activity as? CoverAiActivity)?.requestTemplateListForCategory(getCategoryId(), page + 1)
                }
            }
        }
    }

    private fun getCategoryId(): Int = arguments?.getInt(ARG_CATEGORY_ID, 0) ?: 0

    private fun getCategoryName(): String = arguments?.getString(ARG_CATEGORY_NAME).orEmpty()

    private fun openDetail(templateList: ArrayList<CoverTemplateBean>, currentPosition: Int) {
        // The list passed in is an ArrayList snapshot taken at click time, so the detail screen
        // sees the items as they were at that moment.
        navigateFragmentForResult(
            fragment = this,
            path = "/galvafen/cover/template/detail",
            bundle = bundleOf(
                "categoryName" to getCategoryName(),
                "templateList" to templateList,
                "currentPosition" to currentPosition
            )
        )
    }

    fun showEmptyView() {
        // Replaces the empty layout set in setupRecyclerView with a different one.
        templateAdapter?.setEmptyView(R.layout.empty_data)
    }
}
