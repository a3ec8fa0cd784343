/*
 * Adapter for a row of category tabs, each a (Int, String) pair whose string is shown. It keeps
 * one selected position, drawn in a highlight color with fake-bold text. A tap moves the selection
 * and then reports the new position to selectListener. Calling setSelectedPosition from code moves
 * the highlight without calling the listener.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R

class CoverEditCategoryTabAdapter(data: MutableList<Pair<Int, String>> = mutableListOf()) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_cover_edit_category_tab, data) {

    private var selectedPosition = 0
    var selectListener: ((Int) -> Unit)? = null

    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return
        val oldPosition = selectedPosition
        // Clamps to the data range: with 4 tabs, 7 becomes 3; with no tabs it becomes 0.
        selectedPosition = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        val isSelected = holder.bindingAdapterPosition == selectedPosition
        val textView = holder.getView<TextView>(R.id.tv_category_name)
        textView.text = item.second
        textView.setTextColor(
            ContextCompat.getColor(textView.context, if (isSelected) R.color.c_41B5FF else R.color.c_77848E)
        )
        textView.paint.isFakeBoldText = isSelected

        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 when the holder is no longer bound, and this check
            // rejects it.
            if (position !in data.indices) return@setOnClickListener
            setSelectedPosition(position)
            selectListener?.invoke(position)
        }
    }
}
