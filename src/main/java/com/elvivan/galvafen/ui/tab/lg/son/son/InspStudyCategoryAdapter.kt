/*
 * Binds one study category per row by showing its name and building a nested content list for its
 * items. Before the nested list is filled, the first content is marked as item type 0 and the rest
 * as type 1. A new InspStudyContentAdapter is made on every bind and shown in a two-row,
 * sideways-scrolling staggered grid. Taps on a nested item reach the listener from
 * setOnCategoryClickListener as the category row position and the content position.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspStudyCategoryBean
import com.elvivan.galvafen.databinding.ItemInspStudyCategoryBinding
import com.elvivan.tici.view.GridSpaceItemDecoration

class InspStudyCategoryAdapter :
    BaseQuickAdapter<InspStudyCategoryBean, BaseViewHolder>(R.layout.item_insp_study_category) {

    /**
     * Takes the category row position and then the content position; while it is null, taps on
     * nested items do nothing.
     */
    private var itemClickListener: ((Int, Int) -> Unit)? = null

    fun setOnCategoryClickListener(listener: (Int, Int) -> Unit) {
        itemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: InspStudyCategoryBean) = with(item) {
        val binding = ItemInspStudyCategoryBinding.bind(holder.itemView)
        binding.categoryNameText.text = name

        // The first content uses the big layout, the rest the small one
        val contents = item.contents ?: mutableListOf()
        // This changes itemType on the shared beans in place. For example, three contents become
        // types 0, 1, 1, and a null list gives an empty nested grid.
        contents.forEachIndexed { index, content ->
            content.itemType = if (index == 0) 0 else 1
        }

        val mContentAdapter = InspStudyContentAdapter()
        mContentAdapter.setOnItemClickListener { _, _, position ->
            itemClickListener?.invoke(holder.bindingAdapterPosition, position)
        }

        binding.contentList.apply {
            // Two spans laid out horizontally make two rows, and items flow across in columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            // A recycled row keeps its decorations, so this check stops the spacing from being
            // added again on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpaceItemDecoration(
                        context,
                        me.charity.core.R.dimen.dp_7,
                        false
                    )
                )
            }
            adapter = mContentAdapter
        }
        mContentAdapter.setList(contents)
    }
}
