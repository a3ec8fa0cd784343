/*
 * Shows position tree nodes as chips, with at most one selected. The selection is tracked by
 * adapter position in selectedPosition, where -1 means none. Each change redraws only the rows
 * whose state changed.
 */
package com.elvivan.galvafen.ui.function.ai.account

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AccountLocationTreeBean

class AccountTagAdapter : BaseQuickAdapter<AccountLocationTreeBean, BaseViewHolder>(R.layout.item_account_tag_chip) {

    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: AccountLocationTreeBean) {
        holder.setText(R.id.txt_chip, item.name ?: "")
        // Selection is read at bind time, so a row's highlight changes only when notifyItemChanged
        // rebinds it.
        holder.itemView.isSelected = holder.adapterPosition == selectedPosition
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedItem(): AccountLocationTreeBean? {
        // Guards against an index left stale after the data shrinks.
        return if (selectedPosition in 0 until data.size) getItem(selectedPosition) else null
    }

    fun selectItem(position: Int): AccountLocationTreeBean? {
        val formerChosen = selectedPosition
        // Tapping the selected chip again clears it. With 2 selected, selectItem(2) gives -1 and
        // returns null, while selectItem(4) redraws rows 2 and 4.
        selectedPosition = if (selectedPosition == position) -1 else position
        if (formerChosen != -1 && formerChosen != selectedPosition) {
            notifyItemChanged(formerChosen)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        return if (selectedPosition == -1) null else getItem(selectedPosition)
    }

    fun clearSelection() {
        val formerChosen = selectedPosition
        selectedPosition = -1
        if (formerChosen != -1) {
            notifyItemChanged(formerChosen)
        }
    }
}
