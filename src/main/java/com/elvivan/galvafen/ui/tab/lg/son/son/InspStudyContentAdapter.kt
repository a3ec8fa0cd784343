/*
 * Shows study contents in two view types that are registered at construction and chosen by each
 * bean's itemType. Type 0 uses the big layout with cover and title, and type 1 uses the small
 * layout with cover only. Inside a staggered grid, type 0 items take up every span.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspStudyContentBean
import com.elvivan.galvafen.databinding.ItemInspStudyBigBinding
import com.elvivan.galvafen.databinding.ItemInspStudySmallBinding
import Router.loadImage

class InspStudyContentAdapter : BaseMultiItemQuickAdapter<InspStudyContentBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_insp_study_big)
        addItemType(1, R.layout.item_insp_study_small)
    }

    override fun convert(holder: BaseViewHolder, item: InspStudyContentBean) {
        val params =
            holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // This is set on every bind, true or false. The safe call skips it when the list uses
        // another layout manager. With two horizontal spans, a type 0 item fills both rows, while
        // type 1 items stack two per column.
        params?.isFullSpan = holder.itemViewType == 0

        // The when has no else branch, so any other view type is left unbound.
        when (holder.itemViewType) {
            0 -> {
                ItemInspStudyBigBinding.bind(holder.itemView).apply {
                    coverImage.loadImage(item.coverUrl, R.color.place_holder_color)
                    titleText.text = item.name
                }
            }
            1 -> {
                ItemInspStudySmallBinding.bind(holder.itemView).apply {
                    coverImage.loadImage(item.coverUrl, R.color.place_holder_color)
                }
            }
        }

    }
}
