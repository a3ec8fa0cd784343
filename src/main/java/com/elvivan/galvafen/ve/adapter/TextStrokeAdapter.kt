/*
 * Shows a list of caption stroke styles with an optional single check mark. A full bind loads the
 * stroke preview and shows or hides the check mark. Updates sent with CHECKED_PAYLOAD redraw only
 * the check view. selectItem moves the check through selectedPosition, and uncheckAll clears every
 * row.
 */
package com.elvivan.galvafen.ve.adapter

import Router.ImageLoader
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemTextStrokeBinding
import com.elvivan.galvafen.ve.bean.CaptionStrokeBean

class TextStrokeAdapter :
    BaseQuickAdapter<CaptionStrokeBean, BaseViewHolder>(R.layout.item_text_stroke) {
    override fun convert(holder: BaseViewHolder, item: CaptionStrokeBean) {
        val binding = ItemTextStrokeBinding.bind(holder.itemView)
        ImageLoader.loadImage(
            binding.strokeImage,
            item.strokeImage,
            R.color.transparent
        )
        // GONE removes the check mark from the layout when the row is not checked.
        binding.strokeChecked.visibility = if (item.isChecked) View.VISIBLE else View.GONE
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CaptionStrokeBean,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            when (payload as Int) {
                CHECKED_PAYLOAD -> {
                    holder.setVisible(R.id.text_stroke_checked, item.isChecked)
                }
            }
        }
    }

    /**
     * -1 means nothing is selected; selectItem then has no previous row to clear.
     */
    var selectedPosition = -1
    /**
     * This leaves selectedPosition unchanged, so the next selectItem clears that row again; it is
     * already unchecked.
     */
    fun uncheckAll() {
        for ((index, item) in data.withIndex()) {
            item.isChecked = false
            notifyItemChanged(index, CHECKED_PAYLOAD)
        }
    }

    /**
     * For example, after selectItem(3), selectItem(1) clears row 3, checks row 1 and returns its
     * bean. Both positions must be in range.
     */
    fun selectItem(position: Int): CaptionStrokeBean {
        // 取消之前位置的check状态
        if (selectedPosition != -1) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        }

        // 设置新位置的选中状态
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        selectedPosition = position
        return data[position]
    }


    companion object {
        const val CHECKED_PAYLOAD = 100
    }

}
