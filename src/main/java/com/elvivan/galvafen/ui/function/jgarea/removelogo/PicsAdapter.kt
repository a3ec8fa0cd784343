/*
 * Loads each string item as an image into an item_list_pics row. Tapping an image opens a
 * previewer over the adapter's whole data list, starting at that item, with the recyclerView and
 * R.id.img passed along.
 */
package com.elvivan.galvafen.ui.function.jgarea.removelogo

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemListPicsBinding
import Router.ImageLoader
import preview.ImagePreviewer

class PicsAdapter(recyclerView: RecyclerView) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pics) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemListPicsBinding.bind(holder.itemView)
        ImageLoader.with(binding.imageView).load(item).into(binding.imageView)
        binding.imageView.setOnClickListener {
            // getItemPosition looks the item up by value, so duplicate strings all open at the
            // first equal entry.
            ImagePreviewer.show(
                binding.imageView,
                getItemPosition(item),
                data as List<Any>?,
                recyclerView,
                R.id.img
            )
        }
    }
}
