/*
 * Feeds a looping image carousel where each item shows one cover image. Once images exist, the
 * reported item count is effectively endless. Positions are folded back onto the real list by
 * modulo.
 */
package com.elvivan.lib_vip.adapter

import Router.load
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.CarouselTextImageBean

class VIPRotationImageAdapter(carouselTextImageBeanList:MutableList<CarouselTextImageBean>) : BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(R.layout.cs_item_vip_rotation_image,carouselTextImageBeanList){

    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        holder.getView<AppCompatImageView>(R.id.rotation_image).load(item.coverImage)
    }

    /**
     * Reports a practically endless count when there are images so the carousel keeps scrolling forward.
     */
    override fun getItemCount(): Int {
        if (data.isEmpty()) {
            return super.getItemCount()
        }
        return Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        //总条目数量=（HeaderLayout+真实数量）
        val realDataCount =  headerLayoutCount + data.size
        // Only reached when there are no headers and no data, so the base lookup gets the raw
        // position.
        if(realDataCount <= 0 ){
            return super.getItemViewType(position)
        }
        //注意条目类型的位置，应该是循环数量条目类型，而不是position
        return super.getItemViewType(position % realDataCount)
    }

    /**
     * With 3 images, position 7 maps to 7 % 3 = 1, the second image, so positions keep cycling
     * through the list.
     */
    override fun getItem(position: Int): CarouselTextImageBean {
        //真实数量（取模）
        return data[position%data.size]
    }

}
