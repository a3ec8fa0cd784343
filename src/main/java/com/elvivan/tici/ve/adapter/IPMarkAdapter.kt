/*
 * Shows mark images with a checked overlay on at most one selected item, tracked by
 * checkedPosition, where -1 means nothing is chosen. selectItem and clearChecked keep that index
 * and the items' isChecked flags in step. Changes redraw only the overlay, through the
 * ADAPTER_UPDATE_ITEM_CHECKED payload.
 */
package com.elvivan.tici.ve.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.IPMarkInfoBean
import app.util.ImageLoader

class IPMarkAdapter : BaseQuickAdapter<IPMarkInfoBean, BaseViewHolder>(R.layout.item_ip_mark) {
    companion object {
        const val ADAPTER_UPDATE_ITEM_CHECKED = 100
    }

    var checkedPosition = -1

    init {
        // Taps on these two child views reach the adapter's child click listener.
        addChildClickViewIds(R.id.content_editing, R.id.use_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: IPMarkInfoBean) {
        ImageLoader.loadRoundedImageWithRadius(
            item.markImageUrl,
            holder.getView<ImageView>(R.id.mark_image),
            R.drawable.drawable_music_cover_loading,
            R.dimen.dp9
        )
        // setGone with the negated flag hides the overlay on unchecked items.
        holder.setGone(R.id.checked_layout, !item.isChecked)
    }

    override fun convert(holder: BaseViewHolder, item: IPMarkInfoBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            if (payload == ADAPTER_UPDATE_ITEM_CHECKED) {
                holder.setGone(R.id.checked_layout, !item.isChecked)
            }
        }
    }

    fun selectItem(position: Int) {
        if (data.isNullOrEmpty()) {
            return
        }
        // The old choice is cleared first, so only one item is checked; position must be a valid
        // index.
        clearChecked()
        data[position].isChecked = true
        notifyItemChanged(position, ADAPTER_UPDATE_ITEM_CHECKED)
        checkedPosition = position
    }

    fun clearChecked() {
        // There is nothing to clear when no item is chosen or the list is empty.
        if (checkedPosition == -1 || data.isNullOrEmpty()) {
            return
        }
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, ADAPTER_UPDATE_ITEM_CHECKED)
        checkedPosition = -1
    }

    /**
     * Unchecks the first item with this id and resets checkedPosition only when that item
     * was the checked one.
     */
    fun deselectById(id: Long) {
        if (data.isNullOrEmpty()) {
            return
        }
        val index = data.indexOfFirst { it.id == id }
        if (index != -1) {
            data[index].isChecked = false
            notifyItemChanged(index, ADAPTER_UPDATE_ITEM_CHECKED)
            if (index == checkedPosition) {
                checkedPosition = -1
            }
        }
    }
}
