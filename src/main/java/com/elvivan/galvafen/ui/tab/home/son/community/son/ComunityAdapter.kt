/*
 * Binds each CommunityDetailBean into the item_home_prompt_school layout, filling the title, the
 * content text and a video player that is reset to the item's cover image. Every bind stops and
 * releases the recycled player and installs a new VodPlayerWrapper, so a reused view does not
 * carry over the previous item's playback. Taps on the player reach playbackListener together with
 * the item's position.
 */
package com.elvivan.galvafen.ui.tab.home.son.community.son

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemHomePromptSchoolBinding
import com.elvivan.module.bean.CommunityDetailBean
import com.elvivan.module.widget.videolist.VideoLeolistView
import com.elvivan.module.widget.videolist.VodPlayerWrapper

/**
 * 社区adapter
 */
class ComunityAdapter : BaseQuickAdapter<CommunityDetailBean,BaseViewHolder>(R.layout.item_home_prompt_school){

    @JvmField
    var playbackListener: VideoLeolistView.PlayStateListener? = null

    override fun convert(holder: BaseViewHolder, item: CommunityDetailBean) {
        val binding = ItemHomePromptSchoolBinding.bind(holder.itemView)
        binding.tvTitle.text = item.name
        binding.tvContent.text = item.content
        //设置播放器状态
        binding.videoPlayer.stopPlay()
        binding.videoPlayer.releasePlayer()
        binding.videoPlayer.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
        binding.videoPlayer.setTXVodPlayer( VodPlayerWrapper(binding.videoPlayer.context))
        binding.videoPlayer.setLoop(true)
        binding.videoPlayer.setbgColor(R.color.black)
        binding.videoPlayer.setThumb(item.coverImage)
        // getItemPosition looks the item up in the adapter's data, so the listener receives its
        // index in that list.
        val position = getItemPosition(item)
        // Requires setPlaybackListener to have been called before binding; the !! throws
        // otherwise.
        binding.videoPlayer.setPlayStateListener(position,playbackListener!!)
    }

    fun setPlaybackListener(listener: VideoLeolistView.PlayStateListener) {
        this.playbackListener = listener
    }
}
