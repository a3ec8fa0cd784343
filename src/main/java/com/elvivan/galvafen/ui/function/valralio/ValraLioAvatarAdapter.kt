/*
 * Binds avatar cards in a multi-type list. The bean's item type picks the layout: 0 for an avatar
 * card and 1 for a create entry.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.ItemValraLioAvatarBinding
import Router.loadImage
import Router.visibleIf

class ValraLioAvatarAdapter : BaseMultiItemQuickAdapter<AvatarBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_ai_human_avatar)
        addItemType(1, R.layout.item_ai_human_create)
    }

    /**
     * Only type 0 is filled with data; a type 1 create entry is shown as its layout defines it.
     */
    override fun convert(holder: BaseViewHolder, item: AvatarBean) {
        when (holder.itemViewType) {
            0 -> {
                ItemValraLioAvatarBinding.bind(holder.itemView).run {
                    coverImage.loadImage(item.coverUrl)
                    nameText.text = item.name
                    // Tag visibility follows source 1 and the more icon follows source 2, so one
                    // item never qualifies for both.
                    tagText.visibleIf(item.source == 1)
                    moreImage.visibleIf(item.source == 2)
                }
            }
        }
    }

}
