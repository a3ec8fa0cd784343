/*
 * Category tab strip where each Pair's second value is the shown label and its Int is not read
 * here. selectedPosition starts at 0; a tap moves it, rebinds the old and new rows so only one has
 * white bold text and the indicator, then reports the position through onCategorySelected.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R

class CoverTemplateCategoryAdapter(data: MutableList<Pair<Int, String>> = arrayListOf()) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_cover_template_category, data) {

    var onCategorySelected: ((position: Int) -> Unit)? = null

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        // The click handler below uses this position as captured at bind time.
        val position = holder.bindingAdapterPosition
        val isSelected = position == selectedPosition

        // 第一个 item 显示图标，其他隐藏
        val ivIcon = holder.getView<ImageView>(R.id.iv_tab_icon)
        ivIcon.visibility = if (position == 0) View.VISIBLE else View.GONE

        // 设置分类名称
        val tvName = holder.getView<TextView>(R.id.tv_category_name)
        tvName.text = item.second
        tvName.setTextColor(ContextCompat.getColor(tvName.context, if (isSelected) R.color.white else R.color.c_93A1AB))
        tvName.paint.isFakeBoldText = isSelected

        // 显示/隐藏指示器
        holder.getView<View>(R.id.view_indicator).visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

        // 统一设置点击监听
        holder.itemView.setOnClickListener {
            // Skips a captured position outside data, such as NO_POSITION (-1); tapping the
            // already selected tab still invokes the callback.
            if (position in data.indices) {
                setSelectedPosition(position)
                onCategorySelected?.invoke(position)
            }
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return
        val oldPosition = selectedPosition
        selectedPosition = position
        // Moving from 0 to 2 rebinds only rows 0 and 2; this method never calls onCategorySelected
        // itself.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
}
