/*
 * Binds each material to a row showing its title, its text and a nested list of its images. The
 * image URLs come from the comma-separated multipleMaterialUrl. Taps on the save and copy buttons
 * are reported through the child click listener. All rows share a single spacing decoration.
 */
package com.elvivan.galvafen.ui.function.promotion.material.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMaterialTimelineBinding
import com.elvivan.module.bean.MaterialSonBean
import com.elvivan.tici.view.GridSpaceItemDecoration

class MaterialCircleAdapter(
) : BaseQuickAdapter<MaterialSonBean, BaseViewHolder>(R.layout.item_material_timeline) {

    /**
     * Created on the first bind and then reused by every row.
     */
    var decoration: RecyclerView.ItemDecoration? = null

    init {
        addChildClickViewIds(R.id.bt_save,R.id.bt_copy)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialSonBean) {
        val binding = ItemMaterialTimelineBinding.bind(holder.itemView)

        binding.tvTitle.setText(item.name)
        binding.tvImgContent.setText(item.content)

        if (decoration == null) {
            decoration = GridSpaceItemDecoration(context, me.charity.core.R.dimen.dp_10, false)
        }

        // Removing before adding keeps a recycled row from stacking the same spacing twice.
        decoration?.let {
            binding.imgRecyclerView.removeItemDecoration(it)
            binding.imgRecyclerView.addItemDecoration(it)
        }

        // Each bind creates a fresh image adapter. For example, "a.jpg,b.jpg" splits into two
        // image cells.
        val adapter = MaterialTimelineImgAdapter()
        binding.imgRecyclerView.adapter = adapter
        adapter.setList(item.multipleMaterialUrl.split(","))
    }
}
