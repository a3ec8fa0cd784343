/*
 * Sizes each material's image to fill one of two columns, keeping the item's aspect ratio when
 * both stored dimensions are nonzero, then loads the cover image into it.
 */
package com.elvivan.galvafen.ui.tab.face.son

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemFaceOffBinding
import com.elvivan.module.bean.AiFaceListBean
import app.util.dimenPx
import Router.loadImage
import app.ui.util2.ScreenUtils

class FaceSonAdapter : BaseQuickAdapter<AiFaceListBean, BaseViewHolder>(R.layout.item_face_off){
    override fun convert(holder: BaseViewHolder, item: AiFaceListBean) {
        val bind = ItemFaceOffBinding.bind(holder.itemView)
        // wide is the divisor below, so both sides must be nonzero before scaling.
        if (item.wide != 0 && item.height != 0){
            val layoutParams = bind.ivFaceImage.layoutParams
            val width = (ScreenUtils.getScreenWidth(context) -
                    context.dimenPx(me.charity.core.R.dimen.dp_36) )/ 2

            // Multiplying before dividing keeps integer precision; e.g. a width of 486 with wide
            // 600 and height 800 gives 800*486/600 = 648.
            val height = item.height * width / item.wide

            layoutParams.width = width
            layoutParams.height = height
            bind.ivFaceImage.layoutParams = layoutParams
            LogUtils.d("我进来了么",getItemPosition(item),width,item.wide,item.height)
        }
        bind.ivFaceImage.loadImage(item.coverImage)
    }
}
