/*
 * Binds each ScListBean into an item_material_video row, showing its cover image and its name.
 */
package com.elvivan.galvafen.ui.tab.material.video.son

import Router.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMaterialVideoBinding
import com.elvivan.module.bean.ScListBean

class ScVideoAdapter : BaseQuickAdapter<ScListBean, BaseViewHolder>(R.layout.item_material_video) {
    override fun convert(holder: BaseViewHolder, item: ScListBean) {
        // A new binding is built from the item view on every convert call.
        ItemMaterialVideoBinding.bind(holder.itemView).apply {
            // The colour resource is passed as the placeholder for the cover image load.
            image.load(item.coverImage, R.color.place_holder_color)
            tvName.text = item.name
        }
    }
}
