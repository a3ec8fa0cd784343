/*
 * Lists AiUpdateBean entries by name and keeps one selected row, which is marked selected and
 * drawn in bold during binding. Unlike toggleSelection in the neighbouring adapters, select never
 * clears a choice and only moves it, rebinding the old and new rows. getSelectedItem and
 * getSelectedPosition report the current choice.
 */
package com.elvivan.galvafen.ui.function.ai

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiUpdateBean

class AiUpdateAdapter : BaseQuickAdapter<AiUpdateBean, BaseViewHolder>(R.layout.item_ai_update) {

    /**
     * Stays -1 until the first successful select call.
     */
    private var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: AiUpdateBean) {
        val isSel = holder.adapterPosition == selectedPosition

        holder.itemView.isSelected = isSel
        holder.setText(R.id.txt_update, item.name)

        holder.getView<TextView>(R.id.txt_update).typeface =
            if (isSel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun getSelectedItem(): AiUpdateBean? {
        val count = data.size
        return if (selectedPosition in 0 until count) getItem(selectedPosition) else null
    }

    /** 选中某一项；越界返回 null，已选中时直接返回该项 */
    fun select(position: Int): AiUpdateBean? {
        if (position !in 0 until data.size) return null
        val old = selectedPosition
        if (old == position) return getItem(position)

        selectedPosition = position
        // Rebinding the old row removes its bold text and selected state.
        if (old != -1) notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
        return getItem(selectedPosition)
    }

    fun getSelectedPosition(): Int = selectedPosition
}
