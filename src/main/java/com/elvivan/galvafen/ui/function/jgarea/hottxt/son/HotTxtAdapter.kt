/*
 * Binds each HotTxtDetailBean into a row of the item_blowing_video layout, filling the title, body
 * text and cover image from that item.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import Router.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemBlowingVideoBinding
import com.elvivan.module.bean.HotTxtDetailBean

class HotTxtAdapter : BaseQuickAdapter<HotTxtDetailBean, BaseViewHolder>(R.layout.item_blowing_video) {

     override fun convert(holder: BaseViewHolder, item: HotTxtDetailBean) {
        // A new binding is made from the recycled item view on every convert call, so no binding
        // is stored per holder.
        ItemBlowingVideoBinding.bind(holder.itemView).run {
            titleText.text = item.name
            contentText.text = item.content
            image.loadImage(item.coverImage)
        }
    }
}
