/*
 * Binds each ReloadingBean to a filing-info row, showing its name and its content with escaped
 * line breaks made real by formatContent.
 */
package com.elvivan.implement_module_servicecenter.mine.adapter

import viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemFilingInfoBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject

class CSFilingInfoAdapter @Inject constructor() : BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_filing_info) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding: CsItemFilingInfoBinding = holder.getBinding(CsItemFilingInfoBinding::bind)
        binding.tvName.text = item.name

        binding.tvContent.text = formatContent(item.content)
    }

    // Turns literal "\n" sequences from the server into real line breaks
    fun formatContent(content: String?): String? {
        // Null and empty content both give null, clearing the row's text.
        if (content.isNullOrEmpty()) return null

        // The delimiter is backslash followed by n, not a newline; two occurrences give three
        // parts.
        val lines = content.split("\\n")
        val builder = StringBuilder()
        lines.forEachIndexed { index, line ->
            builder.append(line)
            // Breaks go only between parts, so text without the sequence returns unchanged.
            if (index != lines.size - 1) {
                builder.append("\n")
            }
        }
        return builder.toString()
    }
}
