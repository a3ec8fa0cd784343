/*
 * Lists captions with their start time and text, and highlights the caption at the current
 * playback time. selectedPosition is the single highlighted row: updateHighlightByTime advances it
 * one row per call, and setHighlightedPosition jumps straight to a row. Changes are sent as
 * HIGHLIGHT_PAYLOAD or TEXT_PAYLOAD, so the payload convert touches only the caption text view.
 * Every method dereferences nvsCaption with !!, so each item must carry a caption.
 */
package com.elvivan.galvafen.ve.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemCaptionContentBinding
import com.elvivan.galvafen.ve.bean.NvsCaptionInfoBean
import util.DateUtil

class CaptionContentAdapter : BaseQuickAdapter<NvsCaptionInfoBean, BaseViewHolder>(R.layout.item_caption_content) {

    // 记录当前高亮的条目位置（用于快速局部刷新）
    private var selectedPosition = 0
    companion object{
        /**
         * Payload tags that the payload convert tells apart; payloads with any other value are
         * skipped.
         */
        const val HIGHLIGHT_PAYLOAD = 100
        const val TEXT_PAYLOAD = 101
    }


    override fun convert(holder: BaseViewHolder, item: NvsCaptionInfoBean) {
        val binding = ItemCaptionContentBinding.bind(holder.itemView)
        // inPoint is in microseconds (it is compared against microsecond play times), so this
        // yields milliseconds.
        val startMicroseconds = item.nvsCaption!!.inPoint / 1000
        // Below one hour (3,600,000 ms) the hour field is dropped; for example, an inPoint of
        // 75,000,000 gives 75,000 ms, shown as 01:15.
        val format = if (startMicroseconds < 60 * 60 * 1000) "mm:ss" else "HH:mm:ss"
        val startTime = DateUtil.formatTime(startMicroseconds, format)
        binding.videoCaptionTime.text = startTime
        binding.captionContent.text = item.nvsCaption!!.text
        binding.captionContent.isSelected = item.isHighLight
    }

    override fun convert(holder: BaseViewHolder, item: NvsCaptionInfoBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                HIGHLIGHT_PAYLOAD -> {
                    // 仅更新高亮状态
                    val tvContent = holder.getView<AppCompatTextView>(R.id.caption_content)
                    tvContent.isSelected = item.isHighLight
                }

                TEXT_PAYLOAD -> {
                    // 仅更新文本内容
                    holder.setText(R.id.caption_content, item.nvsCaption!!.text)
                }
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
    /**
     * 部分刷新更新指定字幕的文本内容，实际刷新指定位置的UI
     * @param captionText 新的字幕文本
     * @param position 需要更新的Item的position
     */
    fun updateCaptionText(captionText: String, position: Int) {
        // Mutates the bean in place; an out-of-range position throws before any refresh is queued.
        data[position].nvsCaption!!.text = captionText

        notifyItemChanged(position, TEXT_PAYLOAD)
    }

    /**
     * 根据zValue（字幕idx）查找对应的列表position，有多个匹配时返回最后一个
     */
    fun findPositionByZValue(targetZValue: Float): Int {
        // Stays -1 when nothing matches; the loop never breaks, so the last exact float match
        // wins.
        var position = -1
        data.forEachIndexed { index, bean ->
            if (bean.nvsCaption!!.zValue == targetZValue) {
                position = index
            }
        }
        return position
    }

    /**
     * 根据播放时间更新高亮状态，仅刷新变化的Item
     * @param currentTime 当前播放时间（微秒）
     */
    fun updateHighlightByTime(currentTime: Long) {
        if (data.size == 0) return
        //第一个文本条目开始之前不更新高亮
        if (currentTime < data[0].nvsCaption!!.inPoint) return

        // 计算下一个可能高亮的位置
        var targetPosition = selectedPosition + 1
        // Clamped so that on the last row the target is the row itself; if the time then passes
        // its inPoint, that row is cleared and re-set in place.
        if (targetPosition >= data.size) targetPosition = data.size - 1

        // 仍在当前字幕与下一条字幕的入点之间时，只确保当前条目高亮
        if (currentTime >= data[selectedPosition].nvsCaption!!.inPoint &&
            currentTime < data[targetPosition].nvsCaption!!.inPoint
        ) {
            // The notify happens only when the flag flips, so repeated ticks inside one caption
            // cost nothing. Example with inPoints 0, 2 s and 4 s and row 0 selected: 1 s stays on
            // row 0; 5 s moves only to row 1, and the next tick moves to row 2. A time exactly
            // equal to the next inPoint matches neither branch.
            if (!data[selectedPosition].isHighLight) {
                data[selectedPosition].isHighLight = true
                notifyItemChanged(selectedPosition, HIGHLIGHT_PAYLOAD)
            } else {
                return
            }

        } else if (currentTime > data[targetPosition].nvsCaption!!.inPoint) {
            // 更新旧高亮Item的状态（设置为未选中）并刷新
            data[selectedPosition].isHighLight = false
            notifyItemChanged(selectedPosition, HIGHLIGHT_PAYLOAD)
            // 更新新高亮Item的状态（设置为选中）并刷新
            data[targetPosition].isHighLight = true
            notifyItemChanged(targetPosition, HIGHLIGHT_PAYLOAD)
            // 更新当前选中位置
            selectedPosition = targetPosition
        }

    }

    /**
     * Jumps directly, clearing whatever row selectedPosition points at; newPosition is not
     * range-checked.
     */
    fun setHighlightedPosition(newPosition: Int) {
        if (data.size == 0) return
        if (newPosition == selectedPosition) return
        data[selectedPosition].isHighLight = false
        notifyItemChanged(selectedPosition, HIGHLIGHT_PAYLOAD)
        data[newPosition].isHighLight = true
        notifyItemChanged(newPosition, HIGHLIGHT_PAYLOAD)
        selectedPosition = newPosition
    }
}
