/*
 * Shows background images for one-click video making as a grid or list with a single selection.
 * Each full bind logs the item, then loads the image. Items with videoMakeRatio 2 get a
 * transformed rounded image with a dp_9 corner size; all others use the plain rounded loader, both
 * with FitCenter. clearSelection and selectItem change isChecked and notify with CHECKED_PAYLOAD,
 * so only the check mark view is toggled.
 */
package com.elvivan.galvafen.ve.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemVeBackgroundBinding
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import com.bumptech.glide.load.resource.bitmap.FitCenter

class VeBackgroundAdapter : BaseQuickAdapter<VeBackgroundInfoBean, BaseViewHolder>(
    R.layout.item_ve_background
) {
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VeBackgroundInfoBean) {
        val title = "一键成片背景"
        val desc = "1111"
        // Logs a fixed tag, the ratio and the URL each time a row is fully bound.
        LogUtils.d(title, desc, item.videoMakeRatio, item.imageUrl)
        ItemVeBackgroundBinding.bind(holder.itemView)
        if (item.videoMakeRatio == 2) {
            ImageLoader.loadTransformedRoundedImage(
                item.imageUrl,
                holder.getView<ImageView>(R.id.background_image),
                R.drawable.drawable_music_cover_loading,
                me.charity.core.R.dimen.dp_9,
                FitCenter()
            )

        } else {
            ImageLoader.loadRoundedImage(
                item.imageUrl,
                holder.getView<ImageView>(R.id.background_image),
                R.drawable.drawable_music_cover_loading,
                FitCenter()
            )
        }
        // The check mark is hidden by GONE unless the item is checked.
        holder.setGone(R.id.item_checked, !item.isChecked)
    }


    override fun convert(
        holder: BaseViewHolder,
        item: VeBackgroundInfoBean,
        payloads: List<Any>
    ) {
        for (mPayload in payloads) {
            // The payload is compared by equality without a cast, so payloads that are not 100 are
            // ignored.
            when (mPayload) {
                CHECKED_PAYLOAD -> {
                    holder.setGone(R.id.item_checked, !item.isChecked)
                }
            }
        }
    }

    /**
     * Returns early when nothing is selected or the list is empty. Otherwise selectedPosition must
     * still be a valid index for the current data.
     */
    fun clearSelection() {
        if (selectedPosition == -1) return
        if (data.isEmpty()) return
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        selectedPosition = -1
    }

    /**
     * The old selection is cleared first, so at most one row stays checked. For example, with row
     * 4 selected, selectItem(0) unchecks 4, checks 0 and sets selectedPosition to 0.
     */
    fun selectItem(position: Int) {
        if (data.isEmpty()) return
        clearSelection()
        data[position].isChecked = true
        notifyItemChanged(position, CHECKED_PAYLOAD)
        selectedPosition = position
    }

    companion object {
        const val CHECKED_PAYLOAD = 100
    }
}
