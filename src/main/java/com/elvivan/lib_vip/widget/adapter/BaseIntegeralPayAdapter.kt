/*
 * Base adapter for items with a selected flag. It reads the selection back by scanning for the
 * first selected item, and it moves the selection so only the two affected rows redraw.
 */
package com.elvivan.lib_vip.widget.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity as Selectable

abstract class BaseIntegeralPayAdapter<E : Selectable, VH : BaseViewHolder>(
        @LayoutRes
        val layoutRes: Int
) : BaseQuickAdapter<E, VH>(layoutRes) {

    val selectedItem: E?
        get() = data.firstOrNull { it.isSelected }

    val selectedPosition: Int
        get() = data.indexOfFirst { it.isSelected }

    /**
     * 设置选中
     * @param position 索引
     */
    fun setSelectedPosition(position: Int) {
        val selected = data.indexOfFirst { it.isSelected }
        // Reselecting the current row does nothing. Position must be a valid index. The cleared
        // row is notified with payload 0 and the new row with payload 1.
        if (selected == position) return
        if (selected != -1) {
            data[selected].isSelected = false
            notifyItemChanged(selected, 0)
        }

        data[position].isSelected = true
        notifyItemChanged(position, 1)
    }
}
