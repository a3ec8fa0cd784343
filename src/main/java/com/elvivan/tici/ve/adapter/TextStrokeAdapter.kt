/*
 * Lists caption stroke images with at most one checked row, tracked in checkedPosition, where -1
 * means none. selectStroke moves the check and sends payload 100 to the old and new rows so only
 * the check mark is rebound. clearStrokeChecks unchecks every row.
 */
package com.elvivan.tici.ve.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemTextStrokeBinding
import com.elvivan.tici.ve.bean.CaptionStrokeBean
import app.util.ImageLoader

/**
 * 字幕描边列表适配器
 */
class TextStrokeAdapter :
    BaseQuickAdapter<CaptionStrokeBean, BaseViewHolder>(R.layout.item_text_stroke) {

    /**
     * 选中的位置
     */
    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: CaptionStrokeBean) {
        val itemBinding = ItemTextStrokeBinding.bind(holder.itemView)
        ImageLoader.loadResImageNoTransform(
            context, item.strokeImage, itemBinding.textStrokeImage,
            R.color.transparent
        )
        itemBinding.textStrokeChecked.visibility =
            if (item.isChecked) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: CaptionStrokeBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload as Int) {
                100 -> holder.setVisible(R.id.text_stroke_checked, item.isChecked)
            }
        }
    }

    fun selectStroke(position: Int): CaptionStrokeBean {
        // With -1 nothing is checked yet, so the first selection only checks the new row.
        if (checkedPosition != -1) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, 100)
        }
        data[position].isChecked = true
        notifyItemChanged(position, 100)
        checkedPosition = position
        return data[position]
    }

    /**
     * Unchecks every row and notifies each one with payload 100, but leaves checkedPosition as it
     * was. The next selectStroke therefore sets that old row to false again and notifies it.
     */
    fun clearStrokeChecks() {
        data.forEachIndexed { index, item ->
            item.isChecked = false
            notifyItemChanged(index, 100)
        }
    }
}
