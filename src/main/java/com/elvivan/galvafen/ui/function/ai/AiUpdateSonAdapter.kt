/*
 * Lists AiUpdateSonBean entries by name, allowing a single selection that a repeated tap removes.
 * toggleSelection and clearSelection change the stored index and rebind only the affected rows.
 * During that rebind, convert sets the selected state and the bold typeface. getSelectedItem turns
 * the index back into a bean or null.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiUpdateSonBean

class AiUpdateSonAdapter : BaseQuickAdapter<AiUpdateSonBean, BaseViewHolder>(R.layout.item_ai_update_son) {

    private var selectedPosition: Int = -1

    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        if (old != -1) notifyItemChanged(old)
    }


    override fun convert(holder: BaseViewHolder, item: AiUpdateSonBean) {
        val isSel = holder.adapterPosition == selectedPosition

        holder.itemView.isSelected = isSel
        holder.setText(R.id.txt_update_son, item.name)

        holder.getView<TextView>(R.id.txt_update_son).typeface =
            if (isSel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }


    fun toggleSelection(position: Int): AiUpdateSonBean? {
        val old = selectedPosition
        // With row 2 selected, toggling 2 gives -1 and toggling 4 gives 4.
        selectedPosition = if (selectedPosition == position) -1 else position

        if (old != -1 && old != selectedPosition) notifyItemChanged(old)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)

        // Returns null when the tap deselected, so callers can tell a cleared choice from a new
        // one.
        return if (selectedPosition != -1) getItem(selectedPosition) else null
    }

    fun getSelectedItem(): AiUpdateSonBean? {
        val count = data.size
        return if (selectedPosition in 0 until count) getItem(selectedPosition) else null
    }
}
