/*
 * Shows colour swatches built from each bean's colorString, with a check mark on the chosen one.
 * checkedPosition is learned while a checked item is bound and is then kept up to date by
 * selectColor. selectColor swaps the check between two rows through payload updates instead of
 * full rebinds.
 */
package com.elvivan.tici.ve.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.ColorStyleBean
import com.noober.background.drawable.DrawableCreator
import com.blankj.utilcode.util.ColorUtils

class ColorStyleAdapter : BaseQuickAdapter<ColorStyleBean, BaseViewHolder>(R.layout.item_color_style) {
    companion object {
        const val ADAPTER_UPDATE_ITEM_CHECKED = 100
    }

    var checkedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ColorStyleBean) {
        DrawableCreator.Builder()
            .setCornersRadius(context.resources.getDimension(R.dimen.dp1))
            .setSolidColor(ColorUtils.string2Int(item.colorString))
            .build()
            .also { drawable ->
                holder.getView<View>(R.id.text_color_view).background = drawable
            }
        holder.setVisible(R.id.text_color_checked, item.isChecked)
        if (item.isChecked) {
            // Binding is how the initially checked item becomes known, so checkedPosition stays 0
            // until a checked row is drawn.
            checkedPosition = holder.layoutPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: ColorStyleBean, payloads: List<Any>) {
        (payloads as List<Int>).forEach {
            when (it) {
                ADAPTER_UPDATE_ITEM_CHECKED -> holder.setVisible(R.id.text_color_checked, item.isChecked)
            }
        }
    }

    /**
     * Returns the newly chosen bean; position must be a valid index.
     */
    fun selectColor(position: Int): ColorStyleBean {
        data[checkedPosition].isChecked = false
        data[position].isChecked = true
        notifyItemChanged(checkedPosition, ADAPTER_UPDATE_ITEM_CHECKED)
        notifyItemChanged(position, ADAPTER_UPDATE_ITEM_CHECKED)
        checkedPosition = position
        return data[position]
    }

    /**
     * Unchecks every row but leaves checkedPosition alone, so the next selectColor clears an item
     * that is already unchecked.
     */
    fun clearChecked() {
        data.forEachIndexed { index, item ->
            item.isChecked = false
            notifyItemChanged(index, ADAPTER_UPDATE_ITEM_CHECKED)
        }
    }
}
