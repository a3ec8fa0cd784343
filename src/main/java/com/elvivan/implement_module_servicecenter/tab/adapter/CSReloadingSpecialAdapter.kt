/*
 * Lists scene categories in rows inflated from cs_item_banner_change_face_special. Each row only
 * loads the category's thumbnail into its special_image view through ImageLoader. The adapter is
 * created by injection and takes no constructor arguments.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import Router.ImageLoader
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject

class CSReloadingSpecialAdapter @Inject constructor() : BaseQuickAdapter<SenceCategroyBean, BaseViewHolder>(R.layout.cs_item_banner_change_face_special){
    override fun convert(holder: BaseViewHolder, item: SenceCategroyBean) {
        val imageView = holder.getView<AppCompatImageView>(R.id.special_image)
        ImageLoader.loadImage(imageView,item.thumbnail)
    }
}
