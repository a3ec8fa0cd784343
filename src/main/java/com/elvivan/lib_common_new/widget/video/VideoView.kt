package com.elvivan.lib_common_new.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * A video view with a cover: plays through the [PlayerEventListener] given to setTXVodPlayer and
 * shows the thumbnail until the first frame is drawn.
 */
class VideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerEventListener.PlayEventListener {

    private val videoView = TXCloudVideoView(context)
    private val thumbImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var player: PlayerEventListener? = null

    init {
        addView(videoView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(thumbImage, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setTXVodPlayer(player: PlayerEventListener) {
        this.player = player
        player.setPlayerView(videoView)
        player.setPlayEventListener(this)
    }

    fun getTXVodPlayerWrapper(): PlayerEventListener? = player

    /** The cover: a url, a file, a resource id or anything else Glide loads. */
    fun setThumb(thumb: Any?) {
        Glide.with(thumbImage).load(thumb).into(thumbImage)
    }

    /** The colour shown behind the video (and around it when it does not fill the view). */
    fun setbgColor(color: Int) {
        setBackgroundColor(color)
        videoView.setBackgroundColor(color)
    }

    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        thumbImage.scaleType = scaleType
    }

    fun setLoop(loop: Boolean) {
        player?.setLoop(loop)
    }

    fun setMute(mute: Boolean) {
        player?.setMute(mute)
    }

    /** true fills the view, false fits the whole video. */
    fun setRenderMode(fill: Boolean) {
        player?.setRenderMode(fill)
    }

    fun startPlay(url: String?) {
        player?.startPlay(url, true)
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun resumePlayer() {
        player?.resume()
    }

    fun releasePlayer() {
        player?.release()
        player = null
        videoView.onDestroy()
    }

    override fun onPlayEvent(event: Int) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> thumbImage.visibility = View.GONE
            TXLiveConstants.PLAY_EVT_PLAY_END -> thumbImage.visibility = View.VISIBLE
        }
    }
}
