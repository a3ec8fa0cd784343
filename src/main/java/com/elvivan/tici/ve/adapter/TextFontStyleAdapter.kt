/*
 * Shows caption font styles with one checked row, tracked by checkedPosition. That index starts at
 * 0 and is also set during full binds from any bean whose isChecked is true. selectFontStyle moves
 * the check using payload 100, and payload 101 refreshes the download badge.
 */
package com.elvivan.tici.ve.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemTextFontStyleBinding
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import app.util.ImageLoader

/**
 * 字幕字体样式列表适配器
 */
class TextFontStyleAdapter : BaseQuickAdapter<CaptionFontStyleBean, BaseViewHolder>(
    R.layout.item_text_font_style
) {

    /**
     * 选中的位置
     */
    var checkedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: CaptionFontStyleBean) {
        val itemBinding = ItemTextFontStyleBinding.bind(holder.itemView)
        // Full binds pick up a preset isChecked item from the data, so checkedPosition follows it
        // once that row is bound.
        if (item.isChecked)
            checkedPosition = holder.layoutPosition
        itemBinding.fontChecked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        // The download icon stays visible until isDownload is true; INVISIBLE keeps its space in
        // the layout.
        itemBinding.fontDownload.visibility = if (item.isDownload) View.INVISIBLE else View.VISIBLE
        ImageLoader.loadObjectImage(
            context, item.image_text, itemBinding.fontImage,
            R.color.transparent
        )
    }

    override fun convert(
        holder: BaseViewHolder, item: CaptionFontStyleBean, payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            when (payload as Int) {
                100 -> holder.setVisible(R.id.font_checked, item.isChecked)
                101 -> holder.setVisible(R.id.font_download, !item.isDownload)
            }
        }
    }

    /**
     * Unchecks checkedPosition without a bounds check, so the list must contain that index.
     * Reselecting the checked row unchecks it and then checks it again.
     */
    fun selectFontStyle(position: Int): CaptionFontStyleBean {
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, 100)
        data[position].isChecked = true
        notifyItemChanged(position, 100)
        checkedPosition = position
        return data[position]
    }
}
