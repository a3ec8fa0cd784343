/*
 * Binds avatar grid cells for the picker, with view type 0 for real avatars and type 1 for a
 * create entry whose layout is shown as is. The highlight is drawn from selectedId at bind time,
 * so changing it shows only after the affected items are rebound.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.ItemDigitalAvatarChangeBinding

import Router.ImageLoader.loadImage

import Router.visibleIf

class DigitalAvatarChangeAdapter : BaseMultiItemQuickAdapter<AvatarBean, BaseViewHolder>() {

    var selectedId: String? = null

    init {
        // 0: avatar item, 1: "create" entry
        addItemType(0, R.layout.item_digital_avatar_change)
        addItemType(1, R.layout.item_digital_avatar_change_create)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarBean) {
        when (holder.itemViewType) {
            0 -> {
                val binding = ItemDigitalAvatarChangeBinding.bind(holder.itemView)
                loadImage(binding.ivCover, item.coverUrl)
                binding.tvName.text = item.name
                // The emptiness check keeps an item with a null id from matching a null
                // selectedId. Without it, null == null would highlight such items when nothing is
                // selected.
                val isSelected = !item.id.isNullOrEmpty() && item.id == selectedId
                binding.vSelectedBorder.visibleIf(isSelected)
                binding.ivSelected.visibleIf(isSelected)
            }
        }
    }
}
