/*
 * Binds each folder row to its cover image, name and item count, shown in brackets, so a count of
 * 12 appears as "(12)".
 */
package com.elvivan.galvafen.ui.function.valralio

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.VideoFolderBean
import com.elvivan.galvafen.databinding.ItemDigitalVideoFolderBinding
import Router.loadImage

class DigitalVideoFolderAdapter :
    BaseQuickAdapter<VideoFolderBean, BaseViewHolder>(R.layout.item_digital_video_folder) {

    override fun convert(holder: BaseViewHolder, item: VideoFolderBean) {
        val binding = ItemDigitalVideoFolderBinding.bind(holder.itemView)
        binding.ivCover.loadImage(item.coverUri)
        binding.tvName.text = item.name
        binding.tvCount.text = "(${item.count})"
    }
}
