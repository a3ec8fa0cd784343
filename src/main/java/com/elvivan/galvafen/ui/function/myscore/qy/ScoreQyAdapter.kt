/*
 * Renders each benefit row as a name plus two point-cost columns, black-diamond and super, and
 * highlights the column named by selectedCol. The selection is held only here: setSelectedCol
 * changes it and rebinds the list, and convert reads it on each bind to choose the colours.
 */
package com.elvivan.galvafen.ui.function.myscore.qy

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.ScoreQyBean
import com.elvivan.galvafen.databinding.ItemScoreQyBinding

/**
 * AI提词-我的积分-积分权益适配器
 */
class ScoreQyAdapter : BaseQuickAdapter<ScoreQyBean, BaseViewHolder>(R.layout.item_score_qy) {

    companion object {
        const val TYPE_NORMAL = 0 //普通用户
        const val TYPE_BLACK = 1 //黑钻会员
        const val TYPE_SUPER = 2 //超级会员
    }

    /**
     * Starts at TYPE_NORMAL, so neither column is highlighted until setSelectedCol receives
     * another value.
     */
    private var selectedCol: Int = TYPE_NORMAL

    /**
     * Holders are recycled, so both the selected and unselected branches set the background and
     * text colour explicitly. Without either branch, a row would keep the styling of the item it
     * last showed.
     */
    override fun convert(holder: BaseViewHolder, item: ScoreQyBean) {
        val binding = ItemScoreQyBinding.bind(holder.itemView)
        binding.tvQyName.text = item.name ?: ""

        // 黑钻列 = blackVip 字段，-1 => 无限制
        binding.tvQyDiamond.text = formatPoints(item.blackVip)
        // 超级列 = vip 字段，-1 => 无限制
        binding.tvQySuper.text = formatPoints(item.vip)

        // 黑钻会员列高亮：背景 #36312F，文字 #FFF1E3
        if (selectedCol == TYPE_BLACK) {
            binding.tvQyDiamond.setBackgroundColor(Color.parseColor("#36312F"))
            binding.tvQyDiamond.setTextColor(Color.parseColor("#FFF1E3"))
        } else {
            binding.tvQyDiamond.setBackgroundColor(Color.TRANSPARENT)
            binding.tvQyDiamond.setTextColor(Color.parseColor("#93A1AB"))
        }

        // 超级会员列高亮：背景 #222432，文字 #ECF7FF
        // 仅最后一个 Item 背景使用 bg_score_qy_body_super_last
        if (selectedCol == TYPE_SUPER) {
            // Compares the holder position with the last data index. For example, with 5 rows only
            // position 4 gets the drawable background.
            val isLast = holder.bindingAdapterPosition == data.size - 1
            if (isLast) {
                binding.tvQySuper.background =
                    ContextCompat.getDrawable(binding.tvQySuper.context, R.drawable.bg_score_qy_body_super_last)
            } else {
                binding.tvQySuper.background =null
                binding.tvQySuper.setBackgroundColor(Color.parseColor("#222432"))
            }
            binding.tvQySuper.setTextColor(Color.parseColor("#ECF7FF"))
        } else {
            binding.tvQySuper.background = null
            binding.tvQySuper.setBackgroundColor(Color.TRANSPARENT)

            binding.tvQySuper.setTextColor(Color.parseColor("#93A1AB"))
        }
    }

    /**
     * Example: 30 gives "30积分/次", while -1 gives the unlimited label. Any other negative value is
     * formatted like an ordinary number.
     */
    fun formatPoints(points: Int): String {
        // -1 => 无限制
        if (points == -1) {
            return "无限制"
        }
        return "${points}积分/次"
    }

    fun setSelectedCol(col: Int) {
        if (selectedCol == col) return
        selectedCol = col
        notifyDataSetChanged()
    }

    fun getSelectedCol(): Int = selectedCol
}
