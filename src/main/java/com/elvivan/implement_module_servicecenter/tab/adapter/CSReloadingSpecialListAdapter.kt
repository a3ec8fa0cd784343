/*
 * Lists scene categories in rows inflated from cs_item_reloading_special_list. Each row only loads
 * the category's thumbnail into special_image through ImageLoader, as CSReloadingSpecialAdapter
 * does with its own layout. It is created by injection.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import Router.ImageLoader
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject

class CSReloadingSpecialListAdapter @Inject constructor(): BaseQuickAdapter<SenceCategroyBean, BaseViewHolder>(R.layout.cs_item_reloading_special_list){
    override fun convert(holder: BaseViewHolder, item: SenceCategroyBean) {
        val imageView = holder.getView<AppCompatImageView>(R.id.special_image)
        ImageLoader.loadImage(imageView,item.thumbnail)
    }
}
