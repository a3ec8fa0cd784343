/*
 * Binds each AvatarVoiceBean to a voice-list row, drawing the cover, the name color, the play or
 * loading overlay, the listening image and the use button. Row state comes from three id fields on
 * the adapter. convert reads them only when a row is bound, so a caller that changes an id must
 * refresh the affected rows to see the change.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.graphics.Color
import android.view.animation.AnimationUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.AvatarVoiceBean
import com.elvivan.galvafen.databinding.ItemDigitalVoiceChangeBinding

import Router.loadImage
import Router.visibleIf

internal class DigitalVoiceChangeAdapter : BaseQuickAdapter<AvatarVoiceBean, BaseViewHolder>(R.layout.item_digital_voice_change) {

    /**
     * Matched against item.id in convert. Null matches no row.
     */
    var playingVoiceId: String? = null
    var usingVoiceId: String? = null
    /** 加载中的音色，item 内展示加载动画 */
    var loadingVoiceId: String? = null
    /**
     * Used only when the item's own coverUrl is null or blank.
     */
    var fallbackCoverUrl: String? = null

    init {
        // Clicks on the left area and on the use button reach the base adapter's child-click
        // listener.
        addChildClickViewIds(R.id.ll_voice_left, R.id.tv_use)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarVoiceBean) {
        val binding = ItemDigitalVoiceChangeBinding.bind(holder.itemView)

        // Example: coverUrl "" with a fallback set gives the fallback. If both are blank, cover is
        // null and the default mipmap is shown.
        val cover = item.coverUrl?.takeIf { it.isNotBlank() } ?: fallbackCoverUrl?.takeIf { it.isNotBlank() }
        if (!cover.isNullOrBlank()) {
            binding.ivCover.loadImage(cover)
        } else {
            binding.ivCover.loadImage(com.elvivan.module.res.R.mipmap.ic_digital_voice_default)
        }

        binding.tvName.text = item.name.orEmpty()

        // The empty-id guard stops an id-less item from matching an empty state field.
        val isUsing = !item.id.isNullOrEmpty() && item.id == usingVoiceId
        val isPlaying = !item.id.isNullOrEmpty() && item.id == playingVoiceId
        val isLoading = !item.id.isNullOrEmpty() && item.id == loadingVoiceId
        binding.tvName.setTextColor(
            Color.parseColor(
                if (isUsing || isPlaying || isLoading) "#41B5FF" else "#ECF7FF"
            )
        )

        // 使用 / 使用中：单按钮文案；播放 / 暂停图标变化
        if (isLoading) {
            binding.ivPlayOverlay.setImageResource(R.drawable.shape_voice_loading_ring)
            // Skips restarting the rotation when an already-loading row is rebound.
            if (binding.ivPlayOverlay.animation == null) {
                val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.rotate_loading)
                binding.ivPlayOverlay.startAnimation(anim)
            }
        } else {
            // Removes a rotation left on a recycled view from a loading row.
            binding.ivPlayOverlay.clearAnimation()
            binding.ivPlayOverlay.setImageResource(
                if (isPlaying) com.elvivan.module.res.R.mipmap.ic_digital_play_black else com.elvivan.module.res.R.mipmap.ic_digital_pause_black
            )
        }
        binding.ivListening.visibleIf(isPlaying)
        if (isPlaying) {
            binding.ivListening.loadImage(com.elvivan.module.res.R.mipmap.ic_digital_listen)
        }

        if (isUsing) {
            binding.tvUse.text = "使用中"
            binding.tvUse.setBackgroundResource(R.drawable.shape_digital_voice_using)
            binding.tvUse.setTextColor(Color.parseColor("#93A1AB"))
        } else {
            binding.tvUse.text = "使用"
            binding.tvUse.setBackgroundResource(R.drawable.shape_digital_voice_use)
            binding.tvUse.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
