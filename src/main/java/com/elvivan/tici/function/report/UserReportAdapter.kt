/*
 * Lists picked image paths for ReportActivity and loads each one into its cell; the remove icon is
 * registered for child clicks so the activity can delete that item.
 */
package com.elvivan.tici.function.report

import Router.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemReportImageBinding

class UserReportAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {

    init {
        addChildClickViewIds(R.id.remove_report_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Binds the item view the adapter already created from item_report_image instead of
        // inflating a new one.
        val binding = ItemReportImageBinding.bind(holder.itemView)
        ImageLoader.with(binding.reportImage).load(item).into(binding.reportImage)
    }
}
