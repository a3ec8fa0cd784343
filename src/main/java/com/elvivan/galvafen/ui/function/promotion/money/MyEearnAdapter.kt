/*
 * Fills each item_earn row from an EarnBean with the nickname, order number, order type, phone,
 * order time and commission amount, which gets a 元 suffix. It also loads the avatar URL with a
 * transparent placeholder. The Context passed in is used only for that image load.
 */
package com.elvivan.galvafen.ui.function.promotion.money

import android.content.Context
import app.agreement.ImageLoadHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.EarnBean
import com.elvivan.galvafen.databinding.ItemEarnBinding

class MyEearnAdapter(var mContext: Context) : BaseQuickAdapter<EarnBean, BaseViewHolder>(R.layout.item_earn) {

    override fun convert(baseViewHolder: BaseViewHolder, bean: EarnBean) {
        // The row is bound again from its itemView on every convert call.
        val binding = ItemEarnBinding.bind(baseViewHolder.itemView)

        binding.tvNickname.text = bean?.nickName
        binding.tvOrderno.text = bean?.orderNo
        binding.tvOrdertype.text = bean?.orderType
        binding.tvMobile.text = bean?.userPhone
        binding.tvCreatetime.text = bean?.orderTime
        binding.tvEarn.text = "${bean?.commissionAmount}元"

        ImageLoadHelper.loadUrlWithTransparentPlaceholder(mContext, bean?.avatarUrl, binding.imgHead)
    }
}
