/*
 * Binds each ScListBean to an item_material_package row, showing its cover image over a
 * placeholder colour plus its name and price text.
 */
package com.elvivan.galvafen.ui.tab.material.bao.son

import Router.loadWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMaterialPackageBinding
import com.elvivan.module.bean.ScListBean

class ScBaoAdapter : BaseQuickAdapter<ScListBean, BaseViewHolder>(R.layout.item_material_package) {

    override fun convert(holder: BaseViewHolder, item: ScListBean) {
        // The binding is recreated from holder.itemView on every call, so recycled rows reuse
        // their already inflated views.
        val vb = ItemMaterialPackageBinding.bind(holder.itemView)
        vb.image.loadWithPlaceholder(item.coverImage, R.color.place_holder_color)
        vb.tvName.text = item.name
        vb.tvMoney.text = item.price
    }
}
