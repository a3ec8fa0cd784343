package com.elvivan.implement_module_servicecenter.home.adapter

import android.widget.ImageView
import android.widget.TextView
import Router.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean

/**
 * 首页菜单多布局适配器: one layout per menu item type (set by the home page from the menu style):
 * 1 large item of the six-column grid, 2 head item of the staggered grid, 3 middle item of the
 * six-column grid, 4 small item, 5 item of the default two-column grid, 6 other item of the
 * four-column grid. Each shows the item's cover image and name.
 */
class CSHomeFunctionMultiItemAdapter : BaseMultiItemQuickAdapter<ReloadingBean, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.cs_item_home_left_title_desc_right_image)
        addItemType(2, R.layout.cs_item_home_image_float_title_head)
        addItemType(3, R.layout.cs_item_home_left_title_right_image)
        addItemType(4, R.layout.cs_item_home_top_image_bottom_title)
        addItemType(5, R.layout.cs_item_home_left_title_desc_right_image_default)
        addItemType(6, R.layout.cs_item_home_image_float_title)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getView<TextView>(com.elvivan.module.basepage.R.id.name).text = item.name ?: ""
        holder.getView<ImageView>(com.elvivan.module.basepage.R.id.image).loadImage(item.coverImage)
    }
}
