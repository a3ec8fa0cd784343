/*
 * Lists title captions in editable rows, each with text, remove, style and position controls. A
 * full bind and a TEXT_PAYLOAD update both show titleText with its br markers turned into
 * newlines. updateTitleText stores new text and triggers the payload rebind. findPositionByZVal
 * maps a caption's z value back to its row.
 */
package com.elvivan.galvafen.ve.adapter

import app.caption.util.VideoEditingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean

class VeTitleAdapter : BaseQuickAdapter<TitleCaptionInfoBean, BaseViewHolder>(
    R.layout.item_ve_title
) {

    /**
     * Clicks on these four views go to the adapter's child-click listener, which tells them apart
     * by view id.
     */
    init {
        addChildClickViewIds(
            R.id.title_content,
            R.id.title_remove,
            R.id.title_style,
            R.id.title_position
        )
    }

    override fun convert(holder: BaseViewHolder, item: TitleCaptionInfoBean) {
        holder.setText(
            R.id.title_content,
            VideoEditingUtil.convertBrToNewlines(item.titleText)
        )

    }

    override fun convert(
        holder: BaseViewHolder,
        item: TitleCaptionInfoBean,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            when (payload) {
                TEXT_PAYLOAD -> {
                    // Like the full bind, this runs titleText through convertBrToNewlines.
                    holder.setText(
                        R.id.title_content,
                        VideoEditingUtil.convertBrToNewlines(item.titleText)
                    )
                }
            }
        }
    }

    /**
     * Changes the bean in place, so the data list keeps the new text when the row is rebound
     * later. The position must be in range.
     */
    fun updateTitleText(newTitleContent: String, position: Int) {
        data[position].titleText = newTitleContent
        notifyItemChanged(position, TEXT_PAYLOAD)
    }

    /**
     * Uses exact float equality and returns -1 when nothing matches. For example, z values [1.0,
     * 2.0, 1.0] with target 1.0 give 2.
     */
    fun findPositionByZVal(targetZVal: Float): Int {
        var position = -1
        if (data.size > 0) {
            for ((index, item) in data.withIndex()) {
                if (item.titleCaptionZVal == targetZVal) {
                    position = index // 记录最后一个匹配的位置
                }
            }
        }
        return position
    }

    companion object {
        const val TEXT_PAYLOAD = 100
    }
}
