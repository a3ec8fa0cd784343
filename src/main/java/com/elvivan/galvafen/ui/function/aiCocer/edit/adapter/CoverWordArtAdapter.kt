/*
 * Binds word-art font choices into items showing a preview, name, selection highlight, download
 * status and VIP tag. The selection is a single adapter position in selectedPosition.
 * setSelectedPosition notifies the old and new positions with PAYLOAD_SELECTION, so the payload
 * overload of convert repaints only the colour and highlight, while PAYLOAD_DOWNLOAD repaints only
 * the download views. Both convert overloads first resize the preview, which is fixed square for
 * the item whose id is -999.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.databinding.ItemCoverWordArtBinding
import Router.loadWithPlaceholder
import imagetransform.ImageTransforms

/**
 * 艺术字体类型 -适配器
 */
class CoverWordArtAdapter : BaseQuickAdapter<CoverWordArtBean, BaseViewHolder>(R.layout.item_cover_word_art) {

    /**
     * -1 means nothing is selected; assigning this field directly, rather than through
     * setSelectedPosition, sends no refresh to the list.
     */
    @JvmField
    var selectedPosition = -1

    companion object {
        const val PAYLOAD_SELECTION = 100  // 局部刷新：仅选中状态
        const val PAYLOAD_DOWNLOAD = 101  // 局部刷新：仅下载状态
    }

    /**
     * Full bind that sets every view in the item.
     */
    public override fun convert(holder: BaseViewHolder, item: CoverWordArtBean) {
        val binding = ItemCoverWordArtBinding.bind(holder.itemView)
        
        // 动态设置图片尺寸：占位项20*20dp，其余项宽度0、高度35dp
        updateImageSize(binding, item)
        
        // 加载图标（有资源 id 用资源，有 URL 加载 URL，否则显示清除图标）
        if (item.coverImageResId != 0) {
            // A non-zero resource id takes precedence over the URL.
            binding.ivPreview.setImageResource(item.coverImageResId)
        } else if (item.coverUrl.isNotEmpty()) {
            binding.ivPreview.loadWithPlaceholder(item.coverUrl, R.color.transparent)
        } else {
            binding.ivPreview.setImageResource(com.elvivan.module.res.R.mipmap.ic_font_clear)
        }

        // 计算选中状态
        val itemPosition = holder.bindingAdapterPosition
        // bindingAdapterPosition can be negative while the holder is detached, and the >= 0 check
        // keeps that from matching a selectedPosition of -1.
        val isSelected = itemPosition >= 0 && itemPosition == selectedPosition

        // 设置文字和样式
        binding.tvFontName.text = item.name
        val textColor = ContextCompat.getColor(
            binding.tvFontName.context,
            if (isSelected) R.color.c_41B5FF else R.color.c_77848E
        )
        binding.tvFontName.setTextColor(textColor)

        // 设置选中状态
        binding.viewSelected.isVisible = isSelected

        // 设置下载状态
        updateDownloadState(binding, item)

        // VIP图标（只在 isVip=="1" 时显示）
        binding.tvVip.isVisible = item.isVip == "1"
    }

    /**
     * Every payload must be an Int, because the cast throws otherwise; Int values other than the
     * two constants are ignored, and the name and preview image are not rebound on this path.
     */
    public override fun convert(holder: BaseViewHolder, item: CoverWordArtBean, payloads: List<Any>) {
        val binding = ItemCoverWordArtBinding.bind(holder.itemView)
        
        // 动态设置图片尺寸：占位项20*20dp，其余项宽度0、高度35dp
        updateImageSize(binding, item)
        
        // Several coalesced payloads are applied in order, so a selection change and a download
        // change can be handled in one bind.
        payloads.forEach { payload ->
            when (payload as Int) {
                PAYLOAD_SELECTION -> {
                    // 局部刷新：仅选中状态
                    val itemPosition = holder.bindingAdapterPosition
                    val isSelected = itemPosition >= 0 && itemPosition == selectedPosition
                    val textColor = ContextCompat.getColor(
                        binding.tvFontName.context,
                        if (isSelected) R.color.c_41B5FF else R.color.c_77848E
                    )
                    binding.tvFontName.setTextColor(textColor)
                    binding.viewSelected.isVisible = isSelected
                }

                PAYLOAD_DOWNLOAD -> {
                    // 局部刷新：仅下载状态
                    updateDownloadState(binding, item)
                }
            }
        }
    }

    /**
     * 设置选中状态
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position

        // 使用payload优化刷新
        if (oldPosition >= 0 && oldPosition < data.size) {
            // For example, moving the selection from 2 to 5 rebinds items 2 and 5; if both
            // positions are the same, that item is notified twice.
            notifyItemChanged(oldPosition, PAYLOAD_SELECTION)
        }
        // Out-of-range positions, such as -1 for clearing the selection, update the field but
        // notify nothing.
        if (position >= 0 && position < data.size) {
            notifyItemChanged(position, PAYLOAD_SELECTION)
        }
    }

    /**
     * 获取选中的字体
     */
    fun getSelectedItem(): CoverWordArtBean? {
        // Returns null when nothing is selected, or when the stored index no longer fits after the
        // data shrank.
        return if (selectedPosition >= 0 && selectedPosition < data.size) {
            data[selectedPosition]
        } else {
            null
        }
    }

    /**
     * 更新下载视图状态
     */
    fun updateDownloadState(binding: ItemCoverWordArtBinding, item: CoverWordArtBean) {
        if (item.isDownloading) {
            binding.downloadingView.visibility = View.VISIBLE
            binding.ivDownload.visibility = View.GONE
            // The GIF is loaded again on each bind while the item is downloading.
            binding.ivLoadingGif.apply {
                Glide.with(binding.root.context)
                    .asGif()
                    .load(com.elvivan.module.res.R.mipmap.ic_cover_downloading)
                    .apply(ImageTransforms.defaultTransform())
                    .into(this)
            }
        } else {
            binding.downloadingView.visibility = View.GONE
            // When not downloading, the download icon shows only for items that are not yet
            // downloaded.
            binding.ivDownload.visibility = if (item.isDownloaded) View.GONE else View.VISIBLE
        }
    }
    
    /**
     * 动态设置图片尺寸：占位项20*20dp，其余项宽度0、高度35dp
     */
    fun updateImageSize(binding: ItemCoverWordArtBinding, item: CoverWordArtBean) {
        val isPlaceholder = item.id == -999L
        val layoutParams = binding.ivPreview.layoutParams as ConstraintLayout.LayoutParams
        val density = binding.ivPreview.context.resources.displayMetrics.density
        
        if (isPlaceholder) {
            // 占位项：20dp * 20dp
            val sizeInPx = (20 * density).toInt()
            layoutParams.width = sizeInPx
            layoutParams.height = sizeInPx
        } else {
            // 其余项：宽度为0（由约束决定），高度为35dp
            layoutParams.width = 0
            layoutParams.height = (35 * density).toInt()
        }
        
        // Reassigning the params applies the new size with a fresh layout pass.
        binding.ivPreview.layoutParams = layoutParams
    }
}
