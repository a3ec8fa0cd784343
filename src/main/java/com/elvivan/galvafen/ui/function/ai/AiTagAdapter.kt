/*
 * Shows Tag items as text labels and keeps at most one selected row, stored as an index. The
 * selected row's label gets its selected state during binding. toggleSelection, selectById and
 * clearSelection change the index and rebind only the rows whose state changed. getSelectedItem
 * turns the index back into a Tag.
 */
package com.elvivan.galvafen.ui.function.ai

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.Tag
import com.elvivan.galvafen.databinding.ItemAiTagBinding

class AiTagAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_ai_tag) {

    /**
     * -1 means nothing is selected; any other value is an adapter position.
     */
    private var selectedPosition: Int = -1

    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        if (old != -1) notifyItemChanged(old)
    }

    override fun convert(holder: BaseViewHolder, item: Tag) {
        val itemBinding = ItemAiTagBinding.bind(holder.itemView)
        itemBinding.tagText.text = item.name
        itemBinding.tagText.isSelected = holder.adapterPosition == selectedPosition
    }

    /** 根据id选中（不回调）；找不到就保持不变 */
    fun selectById(id: String) {
        val idx = data.indexOfFirst { it.id == id }
        if (idx == -1) return
        val old = selectedPosition
        if (old == idx) return
        selectedPosition = idx
        if (old != -1) notifyItemChanged(old)
        notifyItemChanged(idx)
    }

    fun getSelectedItem(): Tag? {
        val count = data.size
        // The range check stops an index that no longer fits the list, such as after the data
        // shrank, from reaching getItem, and yields null instead.
        return if (selectedPosition in 0 until count) getItem(selectedPosition) else null
    }

    fun toggleSelection(position: Int): Tag? {
        val old = selectedPosition
        // Tapping the selected row again clears it: with 3 selected, position 3 gives -1, while
        // position 5 gives 5.
        selectedPosition = if (selectedPosition == position) -1 else position

        if (old != -1 && old != selectedPosition) notifyItemChanged(old)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)

        return if (selectedPosition != -1) getItem(selectedPosition) else null
    }
}
