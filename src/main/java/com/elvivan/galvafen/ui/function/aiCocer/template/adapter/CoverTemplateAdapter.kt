/*
 * Binds each CoverTemplateBean to an item_cover_template row: cover image with a placeholder
 * colour, the name, and the VIP badge.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template.adapter

import android.view.View
import Router.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.ItemCoverTemplateBinding

class CoverTemplateAdapter : BaseQuickAdapter<CoverTemplateBean, BaseViewHolder>(R.layout.item_cover_template, null) {

    override fun convert(holder: BaseViewHolder, item: CoverTemplateBean) {
        // A new binding wraps the recycled itemView on every bind; nothing is cached on the
        // holder.
        val binding = ItemCoverTemplateBinding.bind(holder.itemView)

        ImageLoader.loadUrlWithPlaceholder(
            binding.coverImage,
            item.coverUrl,
            R.color.place_holder_color
        )

        // 设置模板名称
        binding.nameText.text = item.name

        // 显示/隐藏 VIP 标签
        if (item.isVip == "1") {
            // Only the exact string "1" shows the badge; null, "0" or any other value hides it
            // with GONE, so it takes no space.
            binding.vipBadge.visibility = View.VISIBLE
        } else {
            binding.vipBadge.visibility = View.GONE
        }
    }
}
