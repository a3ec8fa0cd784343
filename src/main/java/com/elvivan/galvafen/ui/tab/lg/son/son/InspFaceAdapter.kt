package com.elvivan.galvafen.ui.tab.lg.son.son

import android.graphics.drawable.Animatable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemInspFaceBinding
import com.elvivan.module.bean.AiFaceListBean
import app.ui.util2.ScreenUtils.getScreenWidth
import Router.ImageLoader
import app.util.dimenToPixel

class InspFaceAdapter :
    BaseQuickAdapter<AiFaceListBean, BaseViewHolder>(R.layout.item_insp_face, null) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: BaseViewHolder, item: AiFaceListBean) {
        val binding = ItemInspFaceBinding.bind(holder.itemView)
        // Skipped when either size is zero, so the height formula never divides by zero; the view
        // then keeps its existing size.
        if (item.wide != 0 && item.height != 0) {
            with(binding.ivFaceImage) {
                val layoutParams = layoutParams
                // Two columns: screen width minus the dp_36 spacing, halved. A 1080px screen with
                // the dimension at 108px gives (1080-108)/2 = 486px.
                val width = (getScreenWidth(this@InspFaceAdapter.context) - dimenToPixel(
                    this@InspFaceAdapter.context, me.charity.core.R.dimen.dp_36
                )) / 2
                layoutParams.width = width
                // Keeps the image aspect ratio in integer math, multiplying first: 486*800/600 =
                // 648.
                layoutParams.height = width * item.height / item.wide
                // 设置图片总宽度
                binding.ivFaceImage.layoutParams = layoutParams
            }
        }

        ImageLoader.load(binding.ivFaceImage, item.coverImage)

        item.isVipMaterial().let {
            binding.ivVip.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Off-screen items stop animating; drawables that aren't Animatable are left alone, and so is
     * the empty view, which holds no picture.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (isFixedViewType(holder.itemViewType)) return
        // 停止动画播放
        val image = ItemInspFaceBinding.bind(holder.itemView).ivFaceImage.drawable as? Animatable
        image?.stop()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (isFixedViewType(holder.itemViewType)) return
        // 开始动画播放
        val image = ItemInspFaceBinding.bind(holder.itemView).ivFaceImage.drawable as? Animatable
        image?.start()
    }
}
