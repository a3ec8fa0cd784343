/*
 * Binds home banner pages: every view type inflates cs_item_home_banner, and each page loads only
 * its item's coverImage into the banner_image view through the loadImage extension.
 */
package com.elvivan.implement_module_servicecenter.home.adapter

import Router.loadImage
import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CSHomeBannerAdapter : BaseBannerAdapter<ReloadingBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cs_item_home_banner
    }

    override fun onBind(holder: BaseViewHolder<ReloadingBean>, data: ReloadingBean, position: Int, pageSize: Int) {
        holder.findViewById<AppCompatImageView>(R.id.banner_image).loadImage(data.coverImage)
    }
}
