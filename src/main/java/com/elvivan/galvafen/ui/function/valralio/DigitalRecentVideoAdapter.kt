/*
 * Shows each recent video as a thumbnail with its duration text, and marks the row whose adapter
 * position equals selectedPosition with a mask and a check icon. Rows are bound through the
 * BaseQuickAdapter convert callback, and the selection is read only when a row binds.
 */
package com.elvivan.galvafen.ui.function.valralio

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.RecentVideoBean
import com.elvivan.galvafen.databinding.ItemDigitalRecentVideoBinding
import Router.loadImage

/** 数字人页「最近视频」适配器 */
class DigitalRecentVideoAdapter :
    BaseQuickAdapter<RecentVideoBean, BaseViewHolder>(R.layout.item_digital_recent_video) {

    /**
     * A value of -1 matches no position, so no row is marked. Assigning it does not rebind
     * anything, so rows change only when they are bound again.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: RecentVideoBean) {
        val binding = ItemDigitalRecentVideoBinding.bind(holder.itemView)
        binding.ivThumb.loadImage(item.uri)
        binding.tvDuration.text = formatDuration(item.duration)
        // Compares the holder's current adapter position, not the item, so two equal beans at
        // different positions are marked independently.
        val selected = holder.bindingAdapterPosition == selectedPosition
        binding.vMask.isVisible = selected
        binding.ivCheck.isVisible = selected
    }

    /**
     * Whole seconds only, and minutes are never folded into hours. For example, 125999 ms gives
     * 125 s, which is "02:05", and 3600000 ms gives "60:00".
     */
    fun formatDuration(ms: Long): String {
        // Zero or negative durations show an empty label instead of "00:00".
        if (ms <= 0) return ""
        val total = ms / 1000
        val min = total / 60
        val sec = total % 60
        return "%02d:%02d".format(min, sec)
    }
}
