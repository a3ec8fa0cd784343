/*
 * Draws color swatches as oval LayerDrawables, with an extra outer ring when an item is checked.
 * createColorDrawable builds the drawable from the item's flag; both convert overloads only
 * reassign it as the background and keep the checkmark view hidden. selectedPosition is set by
 * selectItem and also by full binds of checked rows, so it follows the last checked row bound or
 * selected. selectItem and uncheckAll flip the flags and queue CHECKED_PAYLOAD refreshes that
 * rebuild the drawable.
 */
package com.elvivan.galvafen.ve.adapter

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.ve.bean.ColorStyleBean
import me.charity.core.R as CoreR
import com.blankj.utilcode.util.ColorUtils

class CoverColorStyleAdapter : BaseQuickAdapter<ColorStyleBean, BaseViewHolder>(R.layout.item_color_style_cover) {
    companion object {
        const val CHECKED_PAYLOAD = 100
    }

     var selectedPosition: Int = 0

    /**
     * 生成带边框背景Drawable
     */
    fun createColorDrawable(item: ColorStyleBean): LayerDrawable {
        // Parses the bean's color string into an ARGB int shared by every layer.
        val color = ColorUtils.string2Int(item.colorString)
        val borderWidth = context.resources.getDimension(CoreR.dimen.dp_2).toInt()
        val bgWidth = context.resources.getDimension(CoreR.dimen.dp_1).toInt()
        // An unchecked item is a single filled oval of its color.
        if (!item.isChecked){
            val colorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            return  LayerDrawable(
                arrayOf(
                    colorDrawable
                )
            )
        }else{
            // The checked state stacks three ovals: the full-size color oval, a dark oval inset by
            // dp_2, and a color oval inset by dp_2 + dp_1. The result is an outer color ring, a
            // dark gap and an inner fill. If dp_2 resolves to 4 px and dp_1 to 2 px, the ring is 4
            // px wide and the gap is 2 px.
            val colorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            val bgDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFF23242C.toInt())
            }
            val insetBgDrawable = InsetDrawable(
                bgDrawable,
                borderWidth,
                borderWidth,
                borderWidth,
                borderWidth
            )
            val borderDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            // The larger inset leaves a dp_1-wide band of the dark layer visible between the ring
            // and the fill.
            val insetBorderDrawable = InsetDrawable(
                borderDrawable,
                borderWidth+bgWidth,
                borderWidth+bgWidth,
                borderWidth+bgWidth,
                borderWidth+bgWidth
            )
            return LayerDrawable(
                arrayOf(
                    colorDrawable,// 底层最外层颜色
                    insetBgDrawable, // 背景层
                    insetBorderDrawable   // 顶层内部颜色
                )
            )
        }

    }

    override fun convert(holder: BaseViewHolder, item: ColorStyleBean) {
        val layerDrawable = createColorDrawable(item)
        holder.getView<View>(R.id.text_color_view).background = layerDrawable
        holder.setVisible(R.id.text_color_checked,false)
        // Recording the position during binding lets selectItem clear a row that was checked in
        // the initial data.
        if (item.isChecked){
            selectedPosition = holder.layoutPosition
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ColorStyleBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            when (it as Int) {
                CHECKED_PAYLOAD -> {
                    // A new drawable is built on each refresh, reflecting the flag set just before
                    // the notify.
                    holder.getView<View>(R.id.text_color_view).background =
                        createColorDrawable(item)
                    holder.setVisible(R.id.text_color_checked,false)
                }
            }
        }
    }

    fun uncheckAll() {
        data.forEachIndexed { index, bean ->
            bean.isChecked = false
            notifyItemChanged(index,CHECKED_PAYLOAD)
        }
    }

    /**
     * Both indices must be within data; the same position clears and then rechecks itself.
     */
    fun selectItem(position: Int): ColorStyleBean {
        data[selectedPosition].isChecked = false
        data[position].isChecked = true
        notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        notifyItemChanged(position, CHECKED_PAYLOAD)
        selectedPosition = position
        return data[position]
    }
}
