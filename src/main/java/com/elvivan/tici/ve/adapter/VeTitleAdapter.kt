/*
 * Lists title captions whose content, remove, style and position views report taps through child
 * click listeners. updateTitleContent writes new text into the bean and then sends payload 100,
 * which rebinds only the text view.
 */
package com.elvivan.tici.ve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.TitleCaptionInfoBean
import app.elvemex.editor.media.EditorHelper

/**
 * 视频制作 标题 列表
 */
class VeTitleAdapter :
    BaseQuickAdapter<TitleCaptionInfoBean, BaseViewHolder>(R.layout.item_ve_title) {

    init {
        addChildClickViewIds(R.id.title_content, R.id.title_remove, R.id.title_style, R.id.title_position)
    }

    override fun convert(holder: BaseViewHolder, item: TitleCaptionInfoBean) {
        // Full binds show the text after EditorHelper.replaceBreaks, and payload 100 does the
        // same.
        holder.setText(R.id.title_content, EditorHelper.replaceBreaks(item.titleText))
    }

    override fun convert(
        holder: BaseViewHolder, item: TitleCaptionInfoBean, payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            when (payload) {
                100 -> holder.setText(R.id.title_content, EditorHelper.replaceBreaks(item.titleText))
            }
        }
    }

    /**
     * 通过zVal查找下标
     */
    fun findPositionByZVal(zVal: Float): Int {
        // Scans the whole list without stopping early, so when several rows share zVal the last
        // index wins, and -1 means no match. The comparison uses exact float equality.
        var position: Int = -1
        data.forEachIndexed { index, item ->
            if (item.titleCaptionZVal == zVal)
                position = index
        }
        return position
    }

    fun updateTitleContent(newTitleContent: String, position: Int) {
        // position is not range-checked, so it must be a valid index into data.
        data[position].titleText = newTitleContent
        notifyItemChanged(position, 100)
    }
}
