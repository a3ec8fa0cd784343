/*
 * Draws a row of guide indicator dots, one per ReloadingBean, where each item's isChecked flag
 * sets both the dot's selected state and its width. selectPosition rewrites those flags and
 * rebinds the rows, so the convert method redraws every dot from its new flag.
 */
package com.elvivan.implement_module_servicecenter.entrance.adapter

import app.util.getDimensionPixelSize
import viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemGuideIndicatorBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject

class CSGuideIndicatorAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_guide_indicator) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding = holder.getBinding(CsItemGuideIndicatorBinding::bind)

        val indicator = binding.viewIndicator
        indicator.isSelected = item.isChecked
        // The selected indicator is drawn wider than the others
        indicator.layoutParams.run {
            // For example, a checked item gets dp_20 as its width and an unchecked one gets dp_8.
            width = indicator.getDimensionPixelSize(if (item.isChecked) me.charity.core.R.dimen.dp_20 else me.charity.core.R.dimen.dp_8)
            // Assigning the params back makes the view request a new layout, so the new width
            // takes effect.
            indicator.layoutParams = this
        }
    }

    /**
     * A position outside the data range leaves every item unchecked; all rows are rebound, not
     * only the old and new selection.
     */
    fun selectPosition(position: Int) {
        data.forEachIndexed { index, item ->
            item.isChecked = index == position
            notifyItemChanged(index)
        }
    }
}
