/*
 * Binds a list of RalraZoBean font entries, each with a preview image, a name, a selected marker,
 * a download indicator and a VIP badge. A full bind draws everything. A bind with payloads redraws
 * only the selection (PAYLOAD_SELECTED) or the download indicator (PAYLOAD_DOWNLOAD_STATE).
 * Selection is one index kept here: setSelectedPosition sends PAYLOAD_SELECTED to the old and new
 * rows, and getSelectedItem reads it back. Both bind paths first resize the preview, because the
 * item with id -999L uses a different size.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.adapter

import Router.ImageLoader
import imagetransform.ImageTransforms
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.databinding.ItemRalraZoBinding

class RalraZoAdapter : BaseQuickAdapter<RalraZoBean, BaseViewHolder>(R.layout.item_cover_font) {

    /**
     * -1 means no selection, which makes getSelectedItem return null.
     */
    private var selectedPosition = -1

    // 局部刷新用的 Payload 标记
    companion object {
        const val PAYLOAD_SELECTED = 100
        const val PAYLOAD_DOWNLOAD_STATE = 101
    }

    fun getSelectedItem(): RalraZoBean? {
        // The bounds check also returns null when the list has shrunk below a stored index.
        return if (selectedPosition >= 0 && selectedPosition < data.size) {
            data[selectedPosition]
        } else {
            null
        }
    }

    /**
     * 完整绘制
     */
    override fun convert(holder: BaseViewHolder, item: RalraZoBean) {
        // 1. 获取绑定对象，父类会自动帮你 inflate 好这个布局
        val binding = ItemRalraZoBinding.bind(holder.itemView)
        // The size is set on every bind because a recycled view may last have held the -999L item
        // or another one.
        updateCoverSize(binding, item)
        // 2. 图片加载
        // 优先级：网络图片 > 默认本地图片 > 空白/默认资源
        if (item.coverUrl.isNotEmpty()) {
            // A non-empty coverUrl wins, then a non-zero coverImageResId, then the default mipmap;
            // transparent is the placeholder for both loads.
            ImageLoader.load(binding.previewImage, item.coverUrl, R.color.transparent)
        } else if (item.coverImageResId != 0) {
            ImageLoader.load(binding.previewImage, item.coverImageResId, R.color.transparent)
        } else {
            // 都没有，给个兜底图
            binding.previewImage.setImageResource(R.mipmap.ic_text_font_xm_default)
        }

        // 3. 文字内容
        binding.fontName.text = item.name

        // 4. 选中状态 (UI表现)
        val isSelected = selectedPosition == holder.layoutPosition

        // 字体颜色
        binding.fontName.setTextColor(
            ContextCompat.getColor(
                binding.fontName.context,
                if (isSelected) R.color.c_41B5FF else R.color.c_77848E
            )
        )

        binding.selectedIndicator.isVisible = isSelected
        updateDownloadState(binding, item)
        // Only isVip == 1 shows the badge; any other value hides it.
        binding.vipBadge.isVisible = item.isVip == 1
    }

    // 2. 局部刷新 (性能优化)
    // 当调用 notifyItemChanged(pos, PAYLOAD_SELECTED) 时会进入这里
    override fun convert(holder: BaseViewHolder, item: RalraZoBean, payloads: List<Any>) {
        // 拿到绑定对象
        val binding = ItemRalraZoBinding.bind(holder.itemView)
        updateCoverSize(binding, item)
        // 遍历 payloads (通常就一个，但可能不止一个，所以用 forEach 或 lastOrNull)
        payloads.forEach { payload ->
            val currentPayload = payload as Int
            when (currentPayload) {
                PAYLOAD_SELECTED -> {
                    // 这里重新计算选中状态
                    val isSelected = selectedPosition == holder.layoutPosition

                    // 更新 UI
                    binding.fontName.setTextColor(
                        ContextCompat.getColor(
                            binding.fontName.context,
                            if (isSelected) R.color.c_41B5FF else R.color.c_77848E
                        )
                    )
                    binding.selectedIndicator.isVisible = isSelected
                }
                PAYLOAD_DOWNLOAD_STATE -> {
                    updateDownloadState(binding, item)
                }
            }
        }
    }

    /**
     * 设置选中 (公开方法)
     */
    fun setSelectedPosition(position: Int) {
        val oldPos = selectedPosition
        // Any value is stored, including out-of-range ones; -1 clears the selection, and then only
        // the old row is refreshed.
        selectedPosition = position

        // 通知：只带 PAYLOAD_SELECTED 标记，会走上面的局部刷新逻辑
        if (oldPos >= 0 && oldPos < data.size) {
            notifyItemChanged(oldPos, PAYLOAD_SELECTED)
        }
        if (position >= 0 && position < data.size) {
            notifyItemChanged(position, PAYLOAD_SELECTED)
        }
    }

    private fun updateDownloadState(binding: ItemRalraZoBinding, item: RalraZoBean) {
        if (item.isDownloading) {
            binding.downloadingView.isVisible = true
            binding.downloadIcon.isVisible = false
            Glide.with(binding.root.context)
                .asGif()
                .load(com.elvivan.module.res.R.mipmap.ic_cover_downloading)
                .apply(ImageTransforms.create())
                .into(binding.loadingGif)
        } else {
            binding.downloadingView.isVisible = false
            // Example: not downloading and not downloaded shows the download icon; not downloading
            // but downloaded hides both.
            binding.downloadIcon.isVisible = !item.isDownloaded
        }
    }

    private fun updateCoverSize(binding: ItemRalraZoBinding, item: RalraZoBean) {
        val isAddFont = item.id == -999L
        val imageLayoutParams = binding.previewImage.layoutParams as ConstraintLayout.LayoutParams
        val density = binding.previewImage.context.resources.displayMetrics.density
        if (isAddFont) {
            // At density 3 this is a 60 px square. Other items get width 0, which ConstraintLayout
            // treats as match-constraint, and a 105 px height.
            val size = (20 * density).toInt()
            imageLayoutParams.width = size
            imageLayoutParams.height = size
        } else {
            imageLayoutParams.width = 0
            imageLayoutParams.height = (35 * density).toInt()
        }
        // Reassigning the params makes the view take the new size.
        binding.previewImage.layoutParams = imageLayoutParams
    }

}
