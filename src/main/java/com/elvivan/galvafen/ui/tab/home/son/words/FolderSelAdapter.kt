/*
 * Renders a single-selection list of prompt-book folders, each row showing a shortened name, a
 * book count and a divider that is hidden on the last row. The first selection can come from
 * selectedBook, which is matched against each item's id by its folderId in mode 0 or by its own id
 * otherwise. The first row that matches becomes selectedPosition and clears selectedBook.
 * updateSelection then moves the highlight by refreshing only the old and new rows with the "sel"
 * payload, which the payload convert handles by setting the selected state and check icon.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import Router.GroupUtils
import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemSimpleFolderListBinding
import com.elvivan.module.bean.PromptBookBean

class FolderSelAdapter(var selectionMode:Int = 0) : BaseQuickAdapter<PromptBookBean, BaseViewHolder>(R.layout.item_simple_folder_list){
    var selectedPosition = -1
    var selectedBook: PromptBookBean? = null


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PromptBookBean) {
        val binding = ItemSimpleFolderListBinding.bind(holder.itemView)
        if (item.folderName.length > 7) {
            // Example: a 10-character name shows its first 7 characters followed by "...", while a
            // name of 7 characters or fewer is shown whole.
            binding.tvName.text = item.folderName.substring(0, 7) + "..."
        }else{
            binding.tvName.text = item.folderName
        }

        binding.txtCount.text = item.bookCount.toString()

        if (this@FolderSelAdapter.getItemPosition(item) == data.lastIndex){
            GroupUtils.hide(binding.viewLine)
        }else{
            GroupUtils.show(binding.viewLine)
        }
        // Mode 0 matches the selected book's folder id, otherwise its own id
        val currPosition = if (selectionMode == 0){
            selectedBook?.folderId
        }else{
            selectedBook?.id
        }

        if (currPosition == item.id) {
            // 当前项被选中，设置选中状态
            selectedPosition = this@FolderSelAdapter.getItemPosition(item)
            binding.layoutContent.isSelected = true
            GroupUtils.show(binding.imgSel)

            // Clearing selectedBook makes the match a one-time starting point, so later rebinds
            // rely on selectedPosition alone.
            selectedBook = null
        } else if (this@FolderSelAdapter.getItemPosition(item) == selectedPosition) {
            binding.layoutContent.isSelected = true
            GroupUtils.show(binding.imgSel)
        } else {
            binding.layoutContent.isSelected = false
            GroupUtils.hide(binding.imgSel)
        }

    }


    override fun convert(holder: BaseViewHolder, item: PromptBookBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each payload must be a String, and only "sel" is acted on.
        payloads.forEachIndexed { index, any ->
            val payload = any as String
            when (payload){
                "sel" -> {
                    val binding = ItemSimpleFolderListBinding.bind(holder.itemView)
                    if (this@FolderSelAdapter.getItemPosition(item) != selectedPosition) {
                        binding.layoutContent.isSelected = false
                        GroupUtils.hide(binding.imgSel)
                    }else{
                        binding.layoutContent.isSelected = true
                        GroupUtils.show(binding.imgSel)
                    }
                }
            }

        }
    }

    // 更新选中状态
    fun updateSelection(position: Int) {
        // Dropping selectedBook stops a later full rebind from pulling the highlight back to the
        // originally matched folder.
        selectedBook = null
        val lastSelectedPosition = selectedPosition
        selectedPosition = position

        // 刷新之前选中的项
        notifyItemChanged(lastSelectedPosition,"sel")
        // 刷新新的选中项
        notifyItemChanged(position,"sel")
    }



}
