/*
 * Binds each VipCommonBean to a comment row, filling the name, the content text and the cover
 * image.
 */
package com.elvivan.galvafen.ui.vipcenter.adapter

import Router.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemVipCenterComment2Binding
import com.elvivan.module.bean.VipCommonBean

class VipCenterComment2Adapter :
    BaseQuickAdapter<VipCommonBean, BaseViewHolder>(R.layout.item_vip_center_comment2, null) {

    override fun convert(holder: BaseViewHolder, item: VipCommonBean) {
        val binding = ItemVipCenterComment2Binding.bind(holder.itemView)
        with(item) {
            binding.evaluateName.text = name

            // The content text is placed in the evaluateCount view.
            binding.evaluateCount.text = content
            binding.evaluateImage.loadImage(coverImage)
        }
    }
}
