/*
 * Binds dialogue rows with their title, content and meta text. The isJingxuan flag decides whether
 * the title icon shows and which tag text, background shape and text colour the tag gets.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemInspTaiciBinding
import com.elvivan.module.bean.InspDialogueBean

class InspTaiciAdapter : BaseQuickAdapter<InspDialogueBean, BaseViewHolder>(
    R.layout.item_insp_taici
) {
    override fun convert(holder: BaseViewHolder, item: InspDialogueBean) = with(item) {
        ItemInspTaiciBinding.bind(holder.itemView).run {
            // GONE rather than INVISIBLE, so the icon takes no space when hidden.
            titleIcon.visibility = if (isJingxuan) View.VISIBLE else View.GONE
            titleText.text = title
            contentText.text = content

            // Both branches set all three tag properties, so a recycled row never keeps the tag
            // style of the row it showed before.
            if (isJingxuan) {
                tagText.text = "精选台词"
                tagText.setBackgroundResource(R.drawable.shape_insp_taici_tag_green)
                tagText.setTextColor(Color.parseColor("#41E6D5"))
            }
            else {
                tagText.text = "爆款参考"
                tagText.setBackgroundResource(R.drawable.shape_insp_taici_tag_pink)
                tagText.setTextColor(Color.parseColor("#FFA1C3"))
            }

            // The item qualifier is needed here because inside run a bare metaText would resolve
            // to the binding's view, not the bean's field.
            metaText.text = item.metaText
        }
    }
}
