/*
 * Binds one face tile of a section row and drives animated covers. convert loads the image, shows
 * a shortened category tag and a VIP badge offset right and up by dp_8. The attach and detach
 * callbacks start and stop the cover drawable when it is Animatable, so animations run only while
 * the tile is attached to the window.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import android.graphics.drawable.Animatable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspRecommendContentBean
import com.elvivan.galvafen.databinding.ItemInspRecommendFaceBinding
import Router.loadImage

class InspRecommendFaceAdapter : BaseQuickAdapter<InspRecommendContentBean, BaseViewHolder>(
    R.layout.item_insp_recommend_face,
    null
) {
    override fun convert(holder: BaseViewHolder, item: InspRecommendContentBean) {
        val binding = ItemInspRecommendFaceBinding.bind(holder.itemView)
        binding.coverImage.loadImage(item.coverUrl, R.color.place_holder_color)
        val tagText = item.categoryNames
        // Names longer than six characters keep the first six plus an ellipsis: an eight-character
        // name shows six then "…", while one of exactly six shows whole.
        binding.tagText.text =
            if (tagText.length > 6) tagText.take(6) + "…" else tagText
        // An empty category string hides the tag entirely.
        binding.tagText.visibility =
            if (tagText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.vipImage.visibility = if (item.isVipItem()) View.VISIBLE else View.GONE
        val offset = context.resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_8).toFloat()
        binding.vipImage.translationX = offset
        binding.vipImage.translationY = -offset
    }


    /**
     * Stopping on detach keeps detached tiles from animating; only drawables implementing
     * Animatable are touched.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = ItemInspRecommendFaceBinding.bind(holder.itemView)
        val drawable = binding.coverImage.drawable
        if (drawable is Animatable) {
            drawable.stop()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = ItemInspRecommendFaceBinding.bind(holder.itemView)
        val drawable = binding.coverImage.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }
}
