/*
 * Lists background images for video making and lets one be checked. checkedPosition and each
 * bean's isChecked move together through selectBackground and clearSelection. Payload 100 toggles
 * only the item_checked overlay, so the image is not reloaded.
 */
package com.elvivan.tici.ve.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import app.util.ImageLoader
import com.bumptech.glide.load.resource.bitmap.FitCenter

/**
 * 视频制作 背景 背景列表
 */
class VeBackgroundAdapter :
    BaseQuickAdapter<VeBackgroundInfoBean, BaseViewHolder>(R.layout.item_ve_background) {

    /**
     * 当前选中的位置
     */
    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VeBackgroundInfoBean) {
        // When videoMakeRatio is 2, the image loads with the dp9 corner dimension; any other value
        // uses loadRoundedImage without it.
        if (item.videoMakeRatio == 2) {
            ImageLoader.loadTransformedRoundedImage(
                item.imageUrl, holder.getView<ImageView>(R.id.background_image),
                R.drawable.drawable_music_cover_loading, R.dimen.dp9, FitCenter()
            )
        } else {
            ImageLoader.loadRoundedImage(
                item.imageUrl, holder.getView<ImageView>(R.id.background_image),
                R.drawable.drawable_music_cover_loading, FitCenter()
            )
        }
        holder.setGone(R.id.item_checked, !item.isChecked)
    }

    override fun convert(
        holder: BaseViewHolder, item: VeBackgroundInfoBean, payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            when (payload) {
                100 -> holder.setGone(R.id.item_checked, !item.isChecked)
            }
        }
    }

    /**
     * Clears the old row first so only one background is checked. For example, selecting 5 after 2
     * sends payload 100 to row 2 and then to row 5.
     */
    fun selectBackground(position: Int) {
        if (data.isEmpty())
            return
        clearSelection()
        data[position].isChecked = true
        notifyItemChanged(position, 100)
        checkedPosition = position
    }

    /**
     * Returns early when nothing is stored or the list is empty, so a call on a fresh adapter does
     * nothing.
     */
    fun clearSelection() {
        if (checkedPosition == -1)
            return
        if (data.isEmpty())
            return
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, 100)
        checkedPosition = -1
    }
}
