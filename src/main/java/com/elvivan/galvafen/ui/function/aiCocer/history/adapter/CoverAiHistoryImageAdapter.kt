/*
 * Binds one history image into the nested grid. Each cell's height is set to a third of what
 * remains of the screen width after the margins, and the image is loaded from its URL.
 */
package com.elvivan.galvafen.ui.function.aiCocer.history.adapter

import Router.display
import app.util.dpAsPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryItem
import com.elvivan.galvafen.databinding.ItemCoverAiHistoryImageBinding
import com.blankj.utilcode.util.ScreenUtils

class CoverAiHistoryImageAdapter :
    BaseQuickAdapter<CoverAiHistoryItem, BaseViewHolder>(R.layout.item_cover_ai_history_image) {
    override fun convert(holder: BaseViewHolder, item: CoverAiHistoryItem) {
        val binding = ItemCoverAiHistoryImageBinding.bind(holder.itemView)
        // 屏幕宽度减去 dp_16 * 2 与 dp_10 * 2 后分三列
        val height =
            (ScreenUtils.getScreenWidth() - dpAsPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_16) * 2
                - dpAsPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_10) * 2) / 3
        binding.image.apply {
            // Only the height is set here, so the width comes from the layout.
            layoutParams.height = height
            display(this, item.imageUrl)
        }
    }
}
