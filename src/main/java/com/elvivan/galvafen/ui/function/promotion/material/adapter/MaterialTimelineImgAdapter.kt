/*
 * Binds one image URL per grid cell, setting the cell height before loading the image.
 */
package com.elvivan.galvafen.ui.function.promotion.material.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMaterialTimelineImgBinding
import Router.loadImage
import app.util.resolveDimen
import app.util.ScreenUtils as ScreenUtil

class MaterialTimelineImgAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_material_timeline_img) {

    /**
     * The screen width minus dp_84 is divided with integer division. For example, 1080 px minus
     * 252 px gives 828, and 828 / 3 = 276 px.
     */
    override fun convert(holder: BaseViewHolder, s: String?) {
        val binding = ItemMaterialTimelineImgBinding.bind(holder.itemView)

        // Three images per row across the remaining screen width
        binding.imageView.layoutParams.height =
            (ScreenUtil.screenWidth() - resolveDimen(this, com.elvivan.lib_screenmatch_res.R.dimen.dp_84)) / 3
        binding.imageView.loadImage(s)
    }
}
