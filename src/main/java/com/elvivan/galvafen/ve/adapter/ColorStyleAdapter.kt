/*
 * Shows a row of color swatches where at most one is checked. selectItem clears the row at
 * selectedPosition, checks the new one and refreshes both with CHECKED_PAYLOAD, so the payload
 * convert only toggles the swatch's selection state.
 */
package com.elvivan.galvafen.ve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemColorStyleBinding
import com.elvivan.galvafen.ve.bean.ColorStyleBean

class ColorStyleAdapter : BaseQuickAdapter<ColorStyleBean, BaseViewHolder>(R.layout.item_color_style) {
    companion object {
        const val CHECKED_PAYLOAD = 100
    }

    /**
     * Index of the row selectItem clears next; uncheckAll leaves it unchanged.
     */
    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: ColorStyleBean) {
        val binding = ItemColorStyleBinding.bind(holder.itemView)
        binding.viewColor.setCircleColor(item.colorString)
        if (item.isChecked) {
            binding.viewColor.setSel(true)
        } else {
            binding.viewColor.setSel(false)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ColorStyleBean,
        payloads: List<Any>
    ) {
        val binding = ItemColorStyleBinding.bind(holder.itemView)
        payloads.forEach {
            // Every payload is cast to Int, so a non-Int payload throws ClassCastException.
            when (it as Int) {
                CHECKED_PAYLOAD -> {
                    if (item.isChecked) {
                        binding.viewColor.setSel(true)
                    } else {
                        binding.viewColor.setSel(false)
                    }
                }
            }
        }
    }
    /**
     * Clears every flag and refreshes every row, one notify per item.
     */
    fun uncheckAll() {
        data.forEachIndexed { index, bean ->
            bean.isChecked = false
            notifyItemChanged(index,CHECKED_PAYLOAD)
        }
    }
    /**
     * Returns the newly checked bean; both indices must be within data.
     */
    fun selectItem(position: Int): ColorStyleBean {
        data[selectedPosition].isChecked = false
        data[position].isChecked = true
        notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        notifyItemChanged(position, CHECKED_PAYLOAD)
        selectedPosition = position
        return data[position]
    }
}
