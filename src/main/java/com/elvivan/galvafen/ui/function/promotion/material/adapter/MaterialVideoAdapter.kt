/*
 * Binds each material to a row with its title, its text and a looping video player. The player
 * shows coverImage as its thumbnail and plays materialUrl. Taps on the save and copy buttons are
 * reported through the child click listener.
 */
package com.elvivan.galvafen.ui.function.promotion.material.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMaterialTimelineVideoBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.bean.MaterialSonBean

class MaterialVideoAdapter : BaseQuickAdapter<MaterialSonBean, BaseViewHolder>(R.layout.item_material_timeline_video) {

    init {
        addChildClickViewIds(R.id.bt_save,R.id.bt_copy)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialSonBean) {
        val binding = ItemMaterialTimelineVideoBinding.bind(holder.itemView)

        binding.tvTitle.setText(item.name)
        binding.tvImgContent.setText(item.content)

        // The player is fully reconfigured on every bind, with a new event listener each time.
        // This lets a recycled row switch to the new item's thumbnail and video URL.
        binding.videoPlayer.apply {
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(PlayerEventListener(context))
            setLoop(true)
            setbgColor(R.color.black)
            setThumb(item.coverImage)
            loadUrl(item.materialUrl)
        }
    }
}
