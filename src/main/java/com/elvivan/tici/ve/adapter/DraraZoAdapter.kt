/*
 * Shows DraraZoInfoBean items with at most one checked overlay. The adapter keeps the chosen index
 * in selectedPosition and copies the choice into each bean's isChecked. selectItem and
 * selectItemById both call clearSelection first to uncheck the old row, then check the new one.
 * Every change is sent with payload 100, so only the checked_layout overlay is rebound and the
 * image is not reloaded.
 */
package com.elvivan.tici.ve.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.DraraZoInfoBean
import app.util.ImageLoader
import com.bumptech.glide.load.resource.bitmap.FitCenter

/**
 * IP模版适配器
 */
class DraraZoAdapter : BaseQuickAdapter<DraraZoInfoBean, BaseViewHolder>(
    R.layout.item_ip_template
) {
    /**
     * 当前选中的位置
     */
    private var selectedPosition: Int = -1

    /**
     * Registering use_cancel lets callers receive its taps through the adapter's child click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.use_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: DraraZoInfoBean) {
        // No image is loaded when videoMakeRatioInfoBean is null. With type 4 the image gets the
        // dp9 corner dimension plus FitCenter, and any other type uses loadRoundedImage without a
        // dimension.
        item.videoMakeRatioInfoBean?.let {
            if (it.type == 4) {
                ImageLoader.loadTransformedRoundedImage(
                    item.image_text, holder.getView<ImageView>(R.id.template_image),
                    R.drawable.drawable_music_cover_loading, R.dimen.dp9, FitCenter()
                )
            } else {
                ImageLoader.loadRoundedImage(
                    item.image_text, holder.getView<ImageView>(R.id.template_image),
                    R.drawable.drawable_music_cover_loading, FitCenter()
                )
            }
        }
        holder.setGone(R.id.checked_layout, !item.isChecked)
    }

    /**
     * Partial rebind: payload 100 only toggles checked_layout from isChecked, and any other
     * payload value is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: DraraZoInfoBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                100 -> {
                    holder.setGone(R.id.checked_layout, !item.isChecked)
                }
            }
        }
    }

    fun selectItem(position: Int) {
        if (data.isEmpty())
            return
        // 将之前选中的置为未选中
        clearSelection()
        data[position].isChecked = true
        notifyItemChanged(position, 100)
        selectedPosition = position
    }

    fun selectItemById(id: Long) {
        if (data.isEmpty())
            return
        if (id == -1L)
            return
        // Only the first row with a matching id is used, and when no row matches the current
        // selection is left untouched.
        val currentPos = data.indexOfFirst { it.id == id }
        if (currentPos != -1) {
            clearSelection()
            data[currentPos].isChecked = true
            notifyItemChanged(currentPos, 100)
            selectedPosition = currentPos
        }
    }

    /**
     * Unchecks only the row remembered in selectedPosition, so that index must stay in step with
     * data. For example, after selectItem(3) this unchecks row 3, sends payload 100 to it and
     * resets the index to -1.
     */
    fun clearSelection() {
        if (selectedPosition == -1)
            return
        if (data.isEmpty())
            return
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, 100)
        selectedPosition = -1
    }
}
