/*
 * Binds each VIP privilege tip into a cell a quarter of the usable screen width wide. It loads the
 * tip's cover image and name into the cell, and shows or hides a "new" badge.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemCoverVipTipsBinding
import com.elvivan.module.bean.CoverVipTipsItemBean
import Router.load
import com.blankj.utilcode.util.ScreenUtils
import Router.hide
import Router.show

/**
 * VIP特权提示 - 适配器
 */
class CoverVipTipsAdapter : BaseQuickAdapter<CoverVipTipsItemBean, BaseViewHolder>(R.layout.item_cover_vip_tips) {

    public override fun convert(holder: BaseViewHolder, item: CoverVipTipsItemBean) {
        val binding = ItemCoverVipTipsBinding.bind(holder.itemView)

        // 每项宽度：(屏幕宽度 - dp_16) / 4
        val totalPadding = binding.mainImage.context.resources
            .getDimensionPixelSize(me.charity.core.R.dimen.dp_16)
        // Integer division drops any remainder, so four cells can fall a few pixels short of the
        // full width; for example, a 1080px screen with dp_16 resolving to 48px gives (1080 - 48)
        // / 4 = 258px per cell.
        val itemWidth = (ScreenUtils.getScreenWidth() - totalPadding) / 4
        val layoutParams = binding.containerLayout.layoutParams
        layoutParams.width = itemWidth
        // Assigning the params back is what asks the view to lay out again with the new width.
        binding.containerLayout.layoutParams = layoutParams

        binding.mainImage.load(item.coverImage)
        binding.nameText.text = item.name

        // 新标签
        if (item.isNew() == 1) {
            binding.newTagImage.load(com.elvivan.module.res.R.mipmap.ic_cover_vip_tip_new)
            binding.newTagImage.show()
        } else {
            // The badge shows only when isNew() returns exactly 1; any other value hides it, which
            // also clears a badge left over on a recycled view.
            binding.newTagImage.hide()
        }
    }
}
