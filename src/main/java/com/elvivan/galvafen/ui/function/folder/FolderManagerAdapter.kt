/*
 * Binds each PromptBookBean to a folder row that shows its name and book count, and registers the
 * row's more button for child-click handling.
 */
package com.elvivan.galvafen.ui.function.folder

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemSimpleFolderManagerBinding
import com.elvivan.module.bean.PromptBookBean

class FolderManagerAdapter :
    BaseQuickAdapter<PromptBookBean, BaseViewHolder>(R.layout.item_simple_folder_manager) {

    init {
        // Clicks on img_more reach the adapter's item-child-click listener rather than its item
        // click listener.
        addChildClickViewIds(R.id.img_more)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PromptBookBean) {
        val binding = ItemSimpleFolderManagerBinding.bind(holder.itemView)
        // Folder names longer than seven characters are cut and end in "..."
        if (item.folderName.length > 7) {
            binding.tvName.text = item.folderName.substring(0, 7) + "..."
        } else {
            binding.tvName.text = item.folderName
        }
        binding.txtCount.text = item.bookCount.toString()
    }

}
