package com.elvivan.galvafen.ve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.ve.bean.IPMarkContentBean

/** The editable texts of a watermark; each row shows one caption text. */
class IPMarkContentAdapter :
    BaseQuickAdapter<IPMarkContentBean, BaseViewHolder>(R.layout.item_ip_mark_content) {
    override fun convert(holder: BaseViewHolder, item: IPMarkContentBean) {
        holder.setText(R.id.mark_content, item.captionText)
    }
}
