/*
 * Binds each AI history record into a list row, showing the AI output text, a reformatted creation
 * time and a tag label picked from the record's function id.
 */
package com.elvivan.galvafen.ui.function.ai.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AiWordsHistoryBean
import com.elvivan.galvafen.databinding.ItemAiwordsHistoryBinding
import util.DateUtil

class AiWordsHistoryAdapter :
    BaseQuickAdapter<AiWordsHistoryBean, BaseViewHolder>(R.layout.item_aiwords_history) {

    override fun convert(holder: BaseViewHolder, item: AiWordsHistoryBean) {
        val binding = ItemAiwordsHistoryBinding.bind(holder.itemView)
        binding.contentText.text = item.aiOutput
        // The stored date string is parsed and reformatted to month, day, hour and minute only
        // when it is non-empty.
        if (!item.createDate.isNullOrEmpty()) {
            binding.timeText.text =
                DateUtil.formatDate(DateUtil.parseDate(item.createDate), "MM月dd日 HH:mm")
        }
        // Only functionId 9066 gets the first label, and every other id falls to the second.
        binding.tagText.text = when (item.functionId) {
            9066 -> "AI写台本"
            else -> "AI改台本"
        }
    }
}
