/*
 * Fills a track's time ruler: convert casts each item to Number, truncates it to whole seconds and
 * passes it to bindTimeLabel, which writes either formatTime's clock string or a dot into the
 * bound text view.
 */
package com.elvivan.galvafen.ve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemVideotractTimeBinding

class VideoTrackTimeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_videotract_time) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Non-Number items throw a ClassCastException, and a value of 3.9 becomes 3.
        val time = (item as Number).toInt()
        bindTimeLabel(holder, time)
    }

    // Even positions show the time, odd positions a separator dot
    fun bindTimeLabel(holder: BaseViewHolder, time: Int) {
        val binding = ItemVideotractTimeBinding.bind(holder.itemView)
        // The value's parity decides, so 4 shows 00:04 and 5 shows a dot.
        if (time % 2 == 0) {
            binding.timeText.text = formatTime(time)
        } else {
            binding.timeText.text = "•"
        }
    }

    fun formatTime(time: Int): String {
        // Negative values show as 00:00 rather than a negative clock.
        if (time < 0) return "00:00"
        val hours = time / 3600
        val minutes = (time % 3600) / 60
        val seconds = time % 60

        return when {
            // 3725 gives 01:02:05, while 125 gives 02:05 and 45 gives 00:45.
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
            else -> String.format("00:%02d", seconds)
        }
    }
}
