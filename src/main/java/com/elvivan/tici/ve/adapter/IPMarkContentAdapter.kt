/*
 * Binds each content bean's captionText into the mark_content text view of its row, with no
 * selection or partial-update handling.
 */
package com.elvivan.tici.ve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.ve.bean.IPMarkContentBean

class IPMarkContentAdapter : BaseQuickAdapter<IPMarkContentBean, BaseViewHolder>(R.layout.item_ip_mark_content) {
    override fun convert(holder: BaseViewHolder, item: IPMarkContentBean) {
        holder.setText(R.id.mark_content, item.captionText)
    }
}
