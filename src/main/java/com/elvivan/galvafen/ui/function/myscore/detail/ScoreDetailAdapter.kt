/*
 * Binds each score record to a list row, showing the remark as its label, a shortened date, and
 * the amount with a sign and a color chosen by whether it is negative.
 */
package com.elvivan.galvafen.ui.function.myscore.detail

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.ScoreDetailBean
import com.elvivan.galvafen.databinding.ItemScoreDetailBinding

/**
 * 积分明细适配器
 */
class ScoreDetailAdapter : BaseQuickAdapter<ScoreDetailBean, BaseViewHolder>(
    R.layout.item_score_detail
) {

    override fun convert(holder: BaseViewHolder, item: ScoreDetailBean) {
        val binding = ItemScoreDetailBinding.bind(holder.itemView)
        binding.tvType.text = item.remark ?: ""
        // Uses changeDateStr unless it is null or empty, then falls back to changeDate; take(16)
        // keeps the first 16 characters, so a 19-character value loses its last 3.
        val changeDate = item.changeDateStr?.takeIf { it.isNotEmpty() } ?: item.changeDate
        binding.tvDate.text = changeDate?.take(16) ?: ""

        // A missing amount is shown as "+0".
        val integral = item.num ?: "0"
        val scoreValue = integral.trim()
        val reduce = scoreValue.startsWith("-")

        binding.tvNum.setTextColor(if (reduce) Color.parseColor("#BFF039") else Color.parseColor("#41B5FF"))
        // For example, "5" shows as "+5", while "+5" and "-5" are shown unchanged.
        binding.tvNum.text = if (reduce || integral.startsWith("+")) integral else "+$integral"
    }
}
