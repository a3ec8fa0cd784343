/*
 * Lists caption entries with their start time and text and tracks which one matches the playback
 * position. Full binds draw the time, the text and the highlight. Partial binds, keyed by the two
 * payload constants, redraw only the selection or only the text. updateHighlight moves the
 * highlight forward as playback advances and setHighlightIndex jumps it directly. Both share
 * highlightIndex, whose item's isHighLight flag drives the selected state of the text view.
 */
package com.elvivan.tici.ve.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemCaptionContentBinding
import com.elvivan.tici.ve.bean.NvsCaptionInfoBean
import util.DateUtil

class CaptionContentAdapter : BaseQuickAdapter<NvsCaptionInfoBean, BaseViewHolder>(R.layout.item_caption_content) {

    companion object {
        const val ADAPTER_UPDATE_HIGHLIGHT_STATE = 100
        const val ADAPTER_UPDATE_HIGHLIGHT_TEXT = 101
    }

    private var highlightIndex = 0

    override fun convert(holder: BaseViewHolder, item: NvsCaptionInfoBean) {
        ItemCaptionContentBinding.bind(holder.itemView).run {
            val nvsTimelineCaption = item.nvsCaption!!
            // 设置时间
            val captionInPoint = nvsTimelineCaption.inPoint / 1000
            // The inPoint is divided by 1000 first, and a result below 3,600,000 uses mm:ss. For
            // example, 75,000,000 becomes 75,000 and takes the short pattern.
            videoCaptionTime.text =
                DateUtil.formatTime(
                    captionInPoint, if (captionInPoint < 60 * 60 * 1000) "mm:ss" else "HH:mm:ss"
                )
            captionContent.run {
                // 设置内容
                text = item.nvsCaption!!.text
                // 设置高亮
                isSelected = item.isHighLight
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NvsCaptionInfoBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                ADAPTER_UPDATE_HIGHLIGHT_STATE -> {
                    (holder.getView(R.id.caption_content) as AppCompatTextView).isSelected = item.isHighLight
                }
                ADAPTER_UPDATE_HIGHLIGHT_TEXT -> {
                    holder.setText(R.id.caption_content, item.nvsCaption!!.text)
                }
            }
        }
    }

    fun findIndexByZValue(zValue: Float): Int {
        var findIndex = -1
        if (data.size > 0) {
            // Every item is checked, so the last caption with a matching zValue wins; -1 means
            // none matched.
            data.forEachIndexed { index, nvsCaptionInfoBean ->
                if (nvsCaptionInfoBean.nvsCaption!!.zValue == zValue) {
                    findIndex = index
                }

            }
        }
        return findIndex
    }

    fun getHighlightIndex(): Int {
        return highlightIndex
    }

    /**
     * Assumes captions are sorted by inPoint and moves at most one step per call. With in points
     * 0, 1000, 2000, 3000 and highlightIndex 2, a playTime of 2500 lies in [2000, 3000) and
     * highlights item 2, while 3500 is past 3000 and moves the highlight to item 3. A playTime
     * equal to the next in point matches neither branch, and a backward seek leaves the highlight
     * where it is.
     */
    fun updateHighlight(playTime: Long) {
        if (data.size == 0) {
            return
        }
        val firstCaptionInPoint = data[0].nvsCaption!!.inPoint
        if (playTime < firstCaptionInPoint) {
            //播放位置一直在字幕之前
            return
        }
        var endIndex = highlightIndex + 1
        // On the last item endIndex equals highlightIndex, so the range below is empty and only
        // the second branch can run, re-marking the same item.
        if (endIndex >= data.size) {
            endIndex = data.size - 1
        }
        if (playTime in data[highlightIndex].nvsCaption!!.inPoint until data[endIndex].nvsCaption!!.inPoint) {
            if (data[highlightIndex].isHighLight) {
                return
            }
            data[highlightIndex].isHighLight = true
            notifyItemChanged(highlightIndex, ADAPTER_UPDATE_HIGHLIGHT_STATE)
        } else if (playTime > data[endIndex].nvsCaption!!.inPoint) {
            data[highlightIndex].isHighLight = false
            notifyItemChanged(highlightIndex, ADAPTER_UPDATE_HIGHLIGHT_STATE)
            data[endIndex].isHighLight = true
            notifyItemChanged(endIndex, ADAPTER_UPDATE_HIGHLIGHT_STATE)
            highlightIndex = endIndex
        }
    }


    /**
     * index is not range-checked and must be a valid position.
     */
    fun setHighlightIndex(index: Int) {
        if (data.size == 0 || index == highlightIndex) {
            return
        }
        data[highlightIndex].isHighLight = false
        notifyItemChanged(highlightIndex, ADAPTER_UPDATE_HIGHLIGHT_STATE)
        data[index].isHighLight = true
        notifyItemChanged(index, ADAPTER_UPDATE_HIGHLIGHT_STATE)
        highlightIndex = index
    }

    fun updateCaptionText(captionText: String, index: Int) {
        data[index].nvsCaption!!.text = captionText
        notifyItemChanged(index, ADAPTER_UPDATE_HIGHLIGHT_TEXT)
    }
}
