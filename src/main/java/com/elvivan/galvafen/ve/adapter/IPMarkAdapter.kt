/*
 * Checked state is kept on each IPMarkInfoBean, and the checked index is kept in selectedPosition;
 * selectItem, clearSelection and selectById keep the two in step. A selection change redraws only
 * the rows that changed, through the payload convert.
 */
package com.elvivan.galvafen.ve.adapter

import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemIpMarkBinding
import com.elvivan.galvafen.ve.bean.IPMarkInfoBean

/**
 * Watermark (IP mark) grid of the editor, at most one item checked; selectedPosition is -1 when
 * none is. Payload ITEM_CHECKED redraws only the check overlay.
 */
class IPMarkAdapter : BaseQuickAdapter<IPMarkInfoBean, BaseViewHolder>(R.layout.item_ip_mark) {

    var selectedPosition = -1
        private set

    init {
        // Taps on these two child views go to the item child click listener instead of the item
        // click listener.
        addChildClickViewIds(R.id.content_editing, R.id.use_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: IPMarkInfoBean) {
        val itemBinding = ItemIpMarkBinding.bind(holder.itemView)
        ImageLoader.loadRoundedImageWithRadius(
            item.markImageUrl, itemBinding.markImage,
            R.drawable.drawable_music_cover_loading, me.charity.core.R.dimen.dp_9
        )
        holder.setGone(R.id.checked_layout, !item.isChecked)
    }

    override fun convert(holder: BaseViewHolder, item: IPMarkInfoBean, payloads: List<Any>) {
        // Any other payload leaves the row untouched, since the full bind is skipped when payloads
        // are present.
        if (payloads.contains(ITEM_CHECKED)) {
            holder.setGone(R.id.checked_layout, !item.isChecked)
        }
    }

    fun selectItem(position: Int) {
        if (data.isEmpty()) return
        // Unchecking first leaves a single check. For example, with item 2 checked, selectItem(5)
        // unchecks and redraws item 2, then checks item 5 and stores 5.
        clearSelection()
        data[position].isChecked = true
        notifyItemChanged(position, ITEM_CHECKED)
        selectedPosition = position
    }

    fun clearSelection() {
        if (selectedPosition == -1 || data.isEmpty()) return
        data[selectedPosition].isChecked = false
        notifyItemChanged(selectedPosition, ITEM_CHECKED)
        selectedPosition = -1
    }

    /** Checks the item with this id; with no such item the selection is cleared. */
    fun selectById(id: Long) {
        // indexOfFirst gives -1 when no bean has the id.
        val position = data.indexOfFirst { it.id == id }
        if (position >= 0) selectItem(position) else clearSelection()
    }

    companion object {
        const val ITEM_CHECKED = 100
    }
}
