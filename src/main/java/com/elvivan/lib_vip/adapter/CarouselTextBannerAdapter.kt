/*
 * Renders each CarouselTextBean banner page by writing its content into the tip_content text view.
 */
package com.elvivan.lib_vip.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {

    override fun getLayoutId(viewType: Int): Int {
        // Every viewType maps to this same layout, so all pages look alike.
        return R.layout.cs_item_carousel_text_banner
    }

    override fun onBind(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        holder.findViewById<AppCompatTextView>(R.id.tip_content).text = data.content
    }

}
