/*
 * Lists color swatches from hex strings that have no leading '#', binding each one to a CircleView
 * and marking one row as selected. Selection is tracked only by selectedPosition. Changing it
 * notifies the old row and the new row with a "sel" payload, and the payload branch of convert
 * then re-applies just the selection ring instead of rebinding the whole item.
 */
package com.elvivan.galvafen.beauty.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemColorListBinding

class ColorListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_color_list) {

    /**
     * -1 means that no row is selected.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, s: String) {
        val binding = ItemColorListBinding.bind(holder.itemView)
        LogUtils.d("这里到底啥意思", "0000", "#FF$s")
        binding.viewColor.setCircleColor("#$s")
        if (selectedPosition == this.getItemPosition(s)) {
            binding.viewColor.setSel(true)
        } else {
            binding.viewColor.setSel(false)
        }
    }

    override fun convert(holder: BaseViewHolder, s: String, payloads: List<Any>) {
        super.convert(holder, s, payloads)
        payloads.forEach {
            if ((it as String) == "sel") {
                val binding = ItemColorListBinding.bind(holder.itemView)
                if (selectedPosition == this.getItemPosition(s)) {
                    binding.viewColor.setSel(true)
                } else {
                    binding.viewColor.setSel(false)
                }
            }
        }
    }

    /**
     * 设置选中位置
     */
    fun setSelectedColor(selColor: String) {
        // Matches against "#FF" plus the item, so selColor must carry an FF alpha prefix, such as
        // "#FF1B1C21" for the item "1B1C21"; when nothing matches, the selection is left
        // unchanged.
        data.forEachIndexed { index, Color ->
            if (selColor == "#FF$Color") {
                val lastSelectedPosition = selectedPosition
                selectedPosition = index
                notifyItemChanged(lastSelectedPosition, "sel")
                notifyItemChanged(selectedPosition, "sel")
            }
        }
    }

    fun selectPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelectedPosition, "sel")
        notifyItemChanged(selectedPosition, "sel")
    }

}
