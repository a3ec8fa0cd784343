/*
 * Binds each image URL in the adapter's data to its row's image view with Glide. Tapping a row
 * opens an XPopup image viewer over the whole list, starting at the tapped item. As the viewer
 * pages, its callback asks onSrcViewUpdate for the row view at the new position, so the popup's
 * source view follows the list.
 */
package com.elvivan.tici.home.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemListPicsBinding
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.blankj.utilcode.util.ConvertUtils

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pics) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemListPicsBinding.bind(holder.itemView)
        Glide.with(binding.contentView).load(item).into(binding.contentView)
        binding.contentView.setOnClickListener {
            // The start index comes from getItemPosition(item), a lookup by item value rather than
            // the holder's position. The viewer gets the adapter's full data list, so it can page
            // through every image.
            XPopup.Builder(holder.itemView.context)
                .navigationBarColor(Color.parseColor("#000000"))
                .asImageViewer(
                    binding.contentView,
                    getItemPosition(item), data as List<Any>?, false, true, -1, -1,
                    ConvertUtils.dp2px(10f), true, Color.rgb(32, 36, 46),
                    { popupView, position ->
                        onSrcViewUpdate(holder, popupView, position)
                    },
                    SmartGlideImageLoader(true, R.mipmap.ic_launcher), null
                )
                .show()
        }
    }

    private fun onSrcViewUpdate(
        holder: BaseViewHolder,
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // The layout manager maps the adapter position to its attached view, so the popup's source
        // view is updated only when that row is currently laid out; otherwise it keeps the previous
        // one.
        val recyclerView = holder.itemView.parent as RecyclerView
        // headerLayoutCount is added because layout positions count header rows before the data.
        // For example, with one header, the image at data index 3 sits at layout position 4.
        val child = recyclerView.layoutManager?.findViewByPosition(position + headerLayoutCount)
        if (child != null) {
            // This requires the root view of each row to be an ImageView, or the cast fails.
            popupView.updateSrcView(child as ImageView)
        }
    }
}
