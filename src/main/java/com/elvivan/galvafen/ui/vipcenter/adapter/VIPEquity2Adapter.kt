/*
 * Binds each QyFunctionBean to a row showing its name and cover image. A tag image is shown only
 * when isNew() returns 1 and is hidden in every other case.
 */
package com.elvivan.galvafen.ui.vipcenter.adapter

import Router.hide
import Router.show
import Router.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemVipEquity2Binding
import com.elvivan.module.bean.QyFunctionBean

class VIPEquity2Adapter :
    BaseQuickAdapter<QyFunctionBean, BaseViewHolder>(R.layout.item_vip_equity2, null) {
    override fun convert(holder: BaseViewHolder, item: QyFunctionBean) {
        val binding = ItemVipEquity2Binding.bind(holder.itemView)
        with(item) {
            binding.itemName.text = item.name

            binding.itemImage.loadImage(coverImage)

            // The else branch hides the tag explicitly, because a recycled row could still show
            // the tag from an item bound to it earlier.
            if (item.isNew() == 1) {
                binding.tagImage.show()
                binding.tagImage.loadImage(R.mipmap.ic_nm_qy_tag)
            } else {
                binding.tagImage.hide()
            }
        }
    }
}
