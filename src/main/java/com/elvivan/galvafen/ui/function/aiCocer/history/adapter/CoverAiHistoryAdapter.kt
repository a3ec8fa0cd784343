/*
 * Shows AI cover history as rows, each with a date and a nested grid of images. Every bind creates
 * a new CoverAiHistoryImageAdapter for the row's image list. A click on any image in any row goes
 * to the single onItemClick set by the host. One spacing decoration is created on the first bind
 * and reused by every row.
 */
package com.elvivan.galvafen.ui.function.aiCocer.history.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean
import com.elvivan.galvafen.bean.aiCover.CoverAiHistoryItem
import com.elvivan.galvafen.databinding.ItemCoverAiHistoryBinding
import com.elvivan.tici.view.GridSpaceItemDecoration

class CoverAiHistoryAdapter :
    BaseQuickAdapter<CoverAiHistoryBean, BaseViewHolder>(R.layout.item_cover_ai_history) {
    /**
     * Receives the clicked image item, not the history row that holds it.
     */
    var onItemClick: ((CoverAiHistoryItem) -> Unit)? = null
    /**
     * Shared by all rows and created lazily because a context is only available from a holder.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    override fun convert(holder: BaseViewHolder, item: CoverAiHistoryBean) {
        val binding = ItemCoverAiHistoryBinding.bind(holder.itemView)
        binding.tvDate.text = item.date.orEmpty()
        // 初始化装饰器
        if(decoration == null){
            decoration = GridSpaceItemDecoration(
                holder.itemView.context,
                com.elvivan.lib_screenmatch_res.R.dimen.dp_1_5,
                false
            )
        }
        // Removing before adding stops a recycled row from getting the same decoration twice,
        // which would double the spacing.
        decoration?.let { decoration ->
            binding.rvImages.removeItemDecoration(decoration)
            binding.rvImages.addItemDecoration(decoration)
        }
        // 添加数据
        val images = item.images!!
        CoverAiHistoryImageAdapter().apply {
            // The position is an index into this row's images, so getItem resolves the image
            // inside this row.
            setOnItemClickListener { _, _, position ->
                // 回调点击的图片
                onItemClick?.invoke((getItem(position)))
            }
            binding.rvImages.adapter = this
            setList(images)
        }
    }
}
