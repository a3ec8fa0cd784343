/*
 * Binds music rows and tracks two separate single-choice states: the row being previewed
 * (playingPosition and the bean's isPlaying) and the row in use (inUsePosition and the bean's
 * isInUse). A full bind fills in the cover, name, singer, duration and use label, then passes
 * payload 101 to the payload overload so the playing indicator is set up in one place. Payload 100
 * refreshes only the use label, and 101 refreshes only the Lottie indicator. markInUse stops any
 * preview and clears the previous in-use row before it marks the new one.
 */
package com.elvivan.tici.ve.adapter

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemMusicAddBinding
import com.elvivan.tici.ve.bean.MusicInfoBean
import app.elvemex.editor.media.TimeFormatter
import app.util.ImageLoader

/**
 * 音效分类列表适配器
 */
class MusicAddAdapter :
    BaseQuickAdapter<MusicInfoBean, BaseViewHolder>(R.layout.item_music_add) {

    /**
     * 正在播放的位置
     */
    private var playingPosition = -1
    /**
     * 正在使用的位置
     */
    private var inUsePosition = -1;

    override fun convert(holder: BaseViewHolder, item: MusicInfoBean) {
        val itemBinding = ItemMusicAddBinding.bind(holder.itemView)
        ImageLoader.loadImageWithDimen(
            context, item.musicCover, itemBinding.musicCover,
            R.drawable.drawable_music_cover_loading, R.dimen.dp9
        )
        itemBinding.musicName.text = item.musicName
        itemBinding.musicSinger.text = item.musicSinger
        itemBinding.musicDuration.text = TimeFormatter.formatTime(item.musicDuration)
        itemBinding.musicUse.text = if (item.isInUse) "使用中" else "使用"
        // Delegating to the payload overload keeps the start and stop logic for the animation
        // shared between full and partial binds.
        convert(holder, item, listOf(101))
    }

    override fun convert(holder: BaseViewHolder, item: MusicInfoBean, payloads: List<Any>) {
        payloads.forEach {
            // Each payload is cast to Int, so a payload of any other type throws
            // ClassCastException.
            when (it as Int) {
                100 -> {
                    holder.setText(R.id.music_use, if (item.isInUse) "使用中" else "使用")
                }

                101 -> {
                    val view = holder.getView<LottieAnimationView>(R.id.music_playing)
                    // While isPlaying is true the animation loops without end, and when the row
                    // stops playing cancelAnimation halts it as the view is hidden.
                    if (item.isPlaying) {
                        view.visibility = View.VISIBLE
                        view.setAnimation("music_playing.json")
                        view.repeatCount = LottieDrawable.INFINITE
                        view.playAnimation()
                    } else {
                        view.visibility = View.GONE
                        view.cancelAnimation()
                    }
                }
            }
        }
    }

    /**
     * Stops the previous preview first, so at most one row has isPlaying set, then returns the
     * bean at position; position is not range-checked.
     */
    fun startPlaying(position: Int): MusicInfoBean {
        stopPlaying()
        data[position].isPlaying = true
        notifyItemChanged(position, 101)
        playingPosition = position
        return data[position]
    }

    fun markInUse(position: Int) {
        if (data.isEmpty())
            return
        stopPlaying()
        clearInUse()
        data[position].isInUse = true
        notifyItemChanged(position, 100)
        inUsePosition = position
    }

    /**
     * Returns early when no index is stored or the list is empty, and otherwise unchecks that row
     * and resets the index to -1.
     */
    fun clearInUse() {
        if (inUsePosition == -1)
            return
        if (data.isEmpty())
            return
        data[inUsePosition].isInUse = false
        notifyItemChanged(inUsePosition, 100)
        inUsePosition = -1
    }

    /**
     * Follows the same guards as clearInUse but uses payload 101, so only the animation view of
     * the old row is rebound.
     */
    fun stopPlaying() {
        if (playingPosition == -1)
            return
        if (data.isEmpty())
            return
        data[playingPosition].isPlaying = false
        notifyItemChanged(playingPosition, 101)
        playingPosition = -1
    }
}
