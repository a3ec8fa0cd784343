/*
 * Playback and in-use state live on each MusicInfoBean, while playingPosition and inUsePosition
 * remember which row holds each state so the old row can be reset. startPlaying and markInUse
 * clear the previous row before setting the new one. Each change is redrawn through the payload
 * convert rather than a full rebind.
 */
package com.elvivan.galvafen.ve.adapter

import android.view.View
import app.caption.util.TimeFormatUtil
import app.util.ImageLoader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemMusicAddBinding
import com.elvivan.galvafen.ve.bean.MusicInfoBean

/**
 * Music list of the editor. At most one track plays (payload 101 redraws its animation) and at
 * most one is in use (payload 100 redraws its label).
 */
class MusicAddAdapter : BaseQuickAdapter<MusicInfoBean, BaseViewHolder>(R.layout.item_music_add) {

    /**
     * Row indices of the playing and in-use tracks; -1 when no row holds that state.
     */
    private var playingPosition = -1
    private var inUsePosition = -1

    override fun convert(holder: BaseViewHolder, item: MusicInfoBean) {
        val itemBinding = ItemMusicAddBinding.bind(holder.itemView)
        ImageLoader.loadImageWithDimen(
            context, item.musicCover, itemBinding.musicCover,
            R.drawable.drawable_music_cover_loading, me.charity.core.R.dimen.dp_9
        )
        itemBinding.musicName.text = item.musicName
        itemBinding.musicSinger.text = item.musicSinger
        itemBinding.musicDuration.text = TimeFormatUtil.formatMillis(item.musicDuration)
        itemBinding.musicUse.text = if (item.isInUse) "使用中" else "使用"
        // Running the 101 payload on every full bind sets the animation from isPlaying, so a
        // recycled row stops an animation left over from another track.
        convert(holder, item, listOf(101))
    }

    override fun convert(holder: BaseViewHolder, item: MusicInfoBean, payloads: List<Any>) {
        payloads.forEach {
            // A payload that is not an Int throws ClassCastException; Int values other than 100
            // and 101 are ignored.
            when (it as Int) {
                100 -> holder.setText(R.id.music_use, if (item.isInUse) "使用中" else "使用")
                101 -> {
                    val view = holder.getView<LottieAnimationView>(R.id.music_playing)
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

    /** Marks the row that the caller has already flagged in use, so a later change can clear it. */
    fun setInUsePosition(position: Int) {
        // Only the index is stored here; the bean and the row are left as they are, and nothing is
        // redrawn.
        inUsePosition = position
    }

    fun startPlaying(position: Int): MusicInfoBean {
        // Stopping first keeps a single track playing. For example, with row 1 playing,
        // startPlaying(3) clears and redraws row 1, then flags row 3. There is no empty or range
        // check on position.
        stopPlaying()
        data[position].isPlaying = true
        notifyItemChanged(position, 101)
        playingPosition = position
        return data[position]
    }

    fun markInUse(position: Int) {
        if (data.isEmpty()) return
        // Choosing a track to use also stops any track that is playing.
        stopPlaying()
        clearInUse()
        data[position].isInUse = true
        notifyItemChanged(position, 100)
        inUsePosition = position
    }

    fun clearInUse() {
        // Returns early when no row is in use, or when the list is empty and the stored index has
        // no row.
        if (inUsePosition == -1 || data.isEmpty()) return
        data[inUsePosition].isInUse = false
        notifyItemChanged(inUsePosition, 100)
        inUsePosition = -1
    }

    fun stopPlaying() {
        if (playingPosition == -1 || data.isEmpty()) return
        data[playingPosition].isPlaying = false
        notifyItemChanged(playingPosition, 101)
        playingPosition = -1
    }
}
