/*
 * Fills each item_insp_cover row from a cover bean: the cover image with a placeholder colour, the
 * name, and a VIP badge.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspCoverBean
import com.elvivan.galvafen.databinding.ItemInspCoverBinding
import Router.load

class InspCoverAdapter :
    BaseQuickAdapter<InspCoverBean, BaseViewHolder>(R.layout.item_insp_cover) {

    override fun convert(holder: BaseViewHolder, item: InspCoverBean) {
        // The binding is rebuilt from the recycled item view on every bind instead of being kept
        // in the holder.
        val binding = ItemInspCoverBinding.bind(holder.itemView)
        binding.ivCover.load(item.coverUrl, R.color.place_holder_color)
        binding.tvName.text = item.name
        // Visibility is set both ways on each bind, so a recycled row never keeps a badge from a
        // previous VIP item.
        binding.ivVip.visibility = if (item.isVipTemplate()) View.VISIBLE else View.GONE
    }
}
