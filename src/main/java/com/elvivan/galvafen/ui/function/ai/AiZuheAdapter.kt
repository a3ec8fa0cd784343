/*
 * Lists AiRecZuheBean entries by name and lets at most one row be selected, shown through the row
 * view's selected state. select moves the choice without clearing it, toggleSelection also clears
 * it on a repeated tap, and clearSelection empties it. Each of these rebinds only the rows whose
 * state changes.
 */
package com.elvivan.galvafen.ui.function.ai

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiRecZuheBean

class AiZuheAdapter : BaseQuickAdapter<AiRecZuheBean, BaseViewHolder>(R.layout.item_ai_zuhe) {

    private var selectedPosition: Int = -1

    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        if (old != -1) notifyItemChanged(old)
    }

    override fun convert(holder: BaseViewHolder, item: AiRecZuheBean) {
        val isSel = holder.adapterPosition == selectedPosition

        holder.itemView.isSelected = isSel
        holder.setText(R.id.txt_zuhe, item.name)

    }

    /**
     * Passing -1 clears the choice, because only the old row is then rebound; repeating the
     * current position does nothing.
     */
    fun select(position: Int) {
        val old = selectedPosition
        if (old == position) return
        selectedPosition = position
        if (old != -1) notifyItemChanged(old)
        if (position != -1) notifyItemChanged(position)
    }

    fun getSelectedItem(): AiRecZuheBean? {
        return if (selectedPosition in 0 until data.size) {
            getItem(selectedPosition)   // 获取当前选中的 item
        } else null
    }

    /** 点击切换：已选中再次点击 -> 取消并返回 null；未选中 -> 选中并返回该 bean */
    fun toggleSelection(pos: Int): AiRecZuheBean? {
        val old = selectedPosition
        selectedPosition = if (old == pos) -1 else pos

        // On a repeated tap only the old row is rebound, since the new index is -1.
        if (old != -1) notifyItemChanged(old)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)

        return if (selectedPosition != -1) getItem(selectedPosition) else null
    }
}
