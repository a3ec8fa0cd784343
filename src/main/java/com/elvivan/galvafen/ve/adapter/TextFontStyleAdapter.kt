/*
 * Shows a list of caption font styles and keeps at most one of them marked as checked. Each full
 * bind shows the check mark, a download icon while the font is not downloaded, and the preview
 * image. When a row is bound as checked, that row becomes selectedPosition. selectStyle moves the
 * check from selectedPosition to a new row and refreshes both rows with CHECKED_PAYLOAD, so only
 * the check mark is redrawn.
 */
package com.elvivan.galvafen.ve.adapter

import Router.ImageLoader
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemTextFontStyleBinding
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean

class TextFontStyleAdapter :
    BaseQuickAdapter<CaptionFontStyleBean, BaseViewHolder>(R.layout.item_text_font_style) {
    /**
     * Starts at 0, so the first selectStyle clears row 0 even if another row was checked but never
     * bound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CaptionFontStyleBean) {
        val itemBinding = ItemTextFontStyleBinding.bind(holder.itemView)
        if (item.isChecked) {
            selectedPosition = holder.layoutPosition
        }
        itemBinding.fontChecked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        // The download icon stays visible until the font is downloaded; INVISIBLE keeps its layout
        // space.
        itemBinding.fontDownload.visibility = if (item.isDownload) View.INVISIBLE else View.VISIBLE
        ImageLoader.loadImage(
            itemBinding.fontImage, item.image_text, R.color.transparent
        )

    }

    override fun convert(
        holder: BaseViewHolder,
        item: CaptionFontStyleBean,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            // Every payload must be an Int, or this cast throws.
            when (payload as Int) {
                CHECKED_PAYLOAD -> {
                    holder.setVisible(R.id.font_checked, item.isChecked)
                }

                DOWNLOAD_PAYLOAD -> {
                    holder.setVisible(R.id.font_download, !item.isDownload)
                }
            }
        }
    }

    /**
     * The position must be a valid index. For example, selectedPosition 2 and selectStyle(5) clear
     * row 2, check row 5, rebind both and set selectedPosition to 5. Picking the same row clears
     * it and checks it again, so it ends up checked.
     */
    fun selectStyle(position: Int): CaptionFontStyleBean {
        // 取消之前位置的checked状态
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)

        // 设置新位置的checked状态
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)

        selectedPosition = position
        return data[position]
    }

    companion object {
        const val CHECKED_PAYLOAD = 100
        const val DOWNLOAD_PAYLOAD = 101
    }

}
