package com.elvivan.implement_module_servicecenter.widget.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import tabs.TabHeaderInfo

/**
 * 更多分类 panel: one cell per tab title; the selected tab is marked selected.
 */
class CSMoreTabSelectAdapter : BaseQuickAdapter<TabHeaderInfo, BaseViewHolder>(R.layout.cs_item_face_more_tab) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: TabHeaderInfo) {
        holder.getView<TextView>(R.id.tv_title).apply {
            text = item.tabTitle ?: ""
            isSelected = holder.layoutPosition == selectedPosition
        }
    }

    /** Marks the tab at [position] as the selected one. */
    fun selectPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }
}
