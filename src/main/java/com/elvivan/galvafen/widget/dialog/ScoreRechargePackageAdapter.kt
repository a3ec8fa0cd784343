/*
 * Binds each recharge package to a card showing its points text, a yuan price and its selected
 * state; the payload overload refreshes only the selection.
 */
package com.elvivan.galvafen.widget.dialog

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemScoreRechargePackageBinding
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter

class ScoreRechargePackageAdapter : BaseIntegeralPayAdapter<IntegeralListBean, BaseViewHolder>(R.layout.item_score_recharge_package) {
    override fun convert(holder: BaseViewHolder, item: IntegeralListBean) {
        val bind = ItemScoreRechargePackageBinding.bind(holder.itemView)
        bind.tvPoints.text = item.topText
        // Turns a price of 12.50 into "12.5" and 10.00 into "10" rather than scientific notation
        // such as "1E+1".
        bind.tvPrice.text = "¥" + item.getRealPrice().stripTrailingZeros().toPlainString()
        bind.layout.isSelected = item.isSelected
    }

    override fun convert(holder: BaseViewHolder, item: IntegeralListBean, payloads: List<Any>) {
        val bind = ItemScoreRechargePackageBinding.bind(holder.itemView)
        bind.layout.isSelected = item.isSelected
    }
}
