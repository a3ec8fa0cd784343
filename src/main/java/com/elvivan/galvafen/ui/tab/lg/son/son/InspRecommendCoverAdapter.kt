/*
 * Binds one cover tile of a section row: the image with a placeholder color, the name, and a VIP
 * badge shown only for VIP items and shifted right and up by the dp_8 dimension.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspRecommendContentBean
import com.elvivan.galvafen.databinding.ItemInspRecommendCoverBinding
import Router.loadImage

class InspRecommendCoverAdapter : BaseQuickAdapter<InspRecommendContentBean, BaseViewHolder>(
    R.layout.item_insp_recommend_cover,
    null
) {
    override fun convert(holder: BaseViewHolder, item: InspRecommendContentBean) {
        val binding = ItemInspRecommendCoverBinding.bind(holder.itemView)
        binding.ivCover.loadImage(item.coverUrl, R.color.place_holder_color)
        binding.tvName.text = item.name
        binding.ivVip.visibility = if (item.isVipItem()) View.VISIBLE else View.GONE
        // The offset is reapplied on every bind, with X positive and Y negative, whether or not
        // the badge is visible.
        val offset = context.resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_8).toFloat()
        binding.ivVip.translationX = offset
        binding.ivVip.translationY = -offset
    }
}
