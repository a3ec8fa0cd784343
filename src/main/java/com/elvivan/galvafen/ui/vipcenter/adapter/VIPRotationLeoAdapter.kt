/*
 * Feeds a looping image carousel from a list of image strings. The item count is reported as
 * Int.MAX_VALUE, so the list scrolls almost without end. Each position is mapped back into the
 * real data by taking it modulo the data size.
 */
package com.elvivan.galvafen.ui.vipcenter.adapter

import Router.loadImage
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R

class VIPRotationLeoAdapter(carouselTextImageBeanList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_rotation_image_leo, carouselTextImageBeanList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatImageView>(R.id.rotation_image).run {
            loadImage(item)
        }
    }

    override fun getItem(position: Int): String {
        // Maps the virtual position onto a real entry; with 3 images, position 7 gives index 1.
        return data[position % data.size]
    }

    override fun getItemViewType(position: Int): Int {
        //通过positon对数据长度求余,避免超出数据长度时会出现崩溃
        val positionAdd: Int = headerLayoutCount + data.size
        // Falls back to the unchanged position when there are no headers and no data, which avoids
        // a modulo by zero.
        if (positionAdd <= 0) {
            return super.getItemViewType(position)
        }
        val newPosition: Int = position % positionAdd
        return super.getItemViewType(newPosition)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
