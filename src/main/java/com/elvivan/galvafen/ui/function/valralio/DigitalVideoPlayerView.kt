/*
 * Hosts a video from a VodPlayerWrapper and keeps its controls in step: a play/pause icon, a seek
 * bar, a coloured time label, a cover image and a watermark placed over the fitted video.
 * setTXVodPlayer must run first, since every other public call goes through the wrapper by safe
 * call and does nothing while it is null. startPlay registers this view as the listener, so the
 * player's begin, end, prepared and progress callbacks drive the shared isPlaying, isSeeking and
 * duration fields. The watermark is laid out only after showVideo, and release detaches
 * everything.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import com.elvivan.galvafen.databinding.ViewDigitalVideoPlayerBinding
import com.elvivan.module.res.R
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import com.tencent.rtmp.TXLiveConstants
import Router.gone
import Router.visible
import Router.loadImage
import app.agreement.ChannelUtil
import kotlin.math.max
import kotlin.math.min

class DigitalVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), VodPlayerWrapper.PlayerEventListener {
    private var vodPlayer: VodPlayerWrapper? = null
    private val binding = ViewDigitalVideoPlayerBinding.inflateIntoParent(LayoutInflater.from(context), this)
    /**
     * Kept by this view rather than read from the player; set by clicks, seek release, pause,
     * reset and play events.
     */
    private var isPlaying = false
    /**
     * True while the user drags the seek bar, so player progress ticks do not move the thumb under
     * their finger.
     */
    private var isSeeking = false
    /**
     * Treated as seconds by formatTime. It serves as the seek bar maximum and is refreshed on
     * prepare and on every progress tick.
     */
    private var duration = 0
    private var isVideoEnabled = false

    init {
        orientation = VERTICAL

        binding.ivPlay.setOnClickListener { togglePlay() }
        binding.videoPlayer.setOnClickListener { togglePlay() }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change the label here, because onPlayProgress already writes it
                // after setting progress itself.
                if (fromUser) binding.tvTime.text = buildTimeText(progress, duration)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                vodPlayer?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks to the dragged position and always resumes, so a video paused before the
                // drag plays once the drag ends.
                vodPlayer?.player?.seek(seekBar?.progress ?: 0)
                vodPlayer?.resume()
                isPlaying = true
                updatePlayIcon()
                isSeeking = false
            }
        })
    }

    fun setTXVodPlayer(wrapper: VodPlayerWrapper) {
        vodPlayer = wrapper
        wrapper.setPlayerView(binding.videoPlayer)
    }

    fun setMute(mute: Boolean) {
        vodPlayer?.setMute(mute)
    }

    fun setLoop(isLoop: Boolean) {
        vodPlayer?.setLoop(isLoop)
    }

    fun setThumb(url: Any?) {
        // Null and empty strings are ignored and the current cover is kept; any other value is
        // handed to loadImage.
        if (url == null || url is String && url.isEmpty()) return
        binding.ivCover.apply {
            alpha = 1f
            visible()
            loadImage(url)
        }
    }

    fun startPlay(url: String?) {
        vodPlayer?.apply {
            // The listener is set before starting so that begin and prepared events reach this
            // view.
            setListener(this@DigitalVideoPlayerView)
            startPlay(url, true)
        }
    }

    private fun togglePlay() {
        if (isPlaying) {
            vodPlayer?.pause()
            isPlaying = false
        } else {
            vodPlayer?.resume()
            isPlaying = true
        }
        updatePlayIcon()
    }

    private fun updatePlayIcon() {
        binding.ivPlay.setImageResource(if (isPlaying) R.mipmap.ic_digital_play_black else R.mipmap.ic_digital_pause_black)
    }

    /** Pauses playback (the host pauses the video when it leaves the foreground). */
    fun pause() {
        vodPlayer?.pause()
        isPlaying = false
        updatePlayIcon()
    }

    fun reset() {
        // Unlike release, this keeps the wrapper and its listener, so startPlay can be called
        // again.
        vodPlayer?.stopPlayback()
        isPlaying = false
        updatePlayIcon()
    }

    override fun onPlayEvent(event: Int) {
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                isPlaying = true
                updatePlayIcon()
                hideCover()
                updateVideoLayout()
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                isPlaying = false
                updatePlayIcon()
            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                // If the wrapper is missing this falls back to 0, and the seek bar then has no
                // range until progress ticks arrive.
                duration = vodPlayer?.duration?.toInt() ?: 0
                binding.seekBar.max = duration
                binding.tvTime.text = buildTimeText(0, duration)
                updateVideoLayout()
            }
        }
    }

    override fun onPlayProgress(param: Bundle?) {
        if (param == null) return
        val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
        duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION)
        binding.seekBar.max = duration
        // The maximum above is updated even mid-drag; only the thumb and label wait.
        if (!isSeeking) {
            binding.seekBar.progress = progress
            binding.tvTime.text = buildTimeText(progress, duration)
        }
    }

    fun showVideo() {
        isVideoEnabled = true
        updateVideoLayout()
    }

    // Sizes and places the watermark at the bottom-right corner of the video fitted inside the container.
    private fun updateVideoLayout() {
        if (!isVideoEnabled) return
        val player = vodPlayer ?: return
        val renderView = player.player
        val videoWidth = renderView?.width ?: 0
        val videoHeight = renderView?.height ?: 0
        // Gives up without retrying when the render view has no size yet; a later prepared or
        // begin event or showVideo calls this again.
        if (videoWidth <= 0 || videoHeight <= 0) return
        val containerView = binding.flVideo
        val viewWidth = containerView.width.toFloat()
        val viewHeight = containerView.height.toFloat()
        // The container has not been laid out yet, so this retries after layout and posts again
        // for as long as a side is still zero.
        if (viewWidth == 0f || viewHeight == 0f) {
            containerView.post { updateVideoLayout() }
            return
        }
        // Fit-inside scale. With a 1080x1920 container and a 1920x1080 video, scale = min(0.5625,
        // 1.78) = 0.5625 and the video shows as 1080x607.5.
        val scale = min(viewWidth / videoWidth, viewHeight / videoHeight)
        val scaledVideoWidth = videoWidth * scale
        val scaledVideoHeight = videoHeight * scale
        val shortSide = min(scaledVideoWidth, scaledVideoHeight)

        val watermarkHeight = (shortSide * 0.06f).toInt()
        // Keeps a 384:99 aspect. Continuing the example, shortSide 607.5 gives a height of 36 and
        // a width of 139.
        val watermarkWidth = (watermarkHeight * 384f / 99f).toInt()
        val videoOffsetX = (viewWidth - scaledVideoWidth) / 2f
        val videoOffsetY = (viewHeight - scaledVideoHeight) / 2f

        // The margins are measured from the container edges, so the letterbox offset is added. In
        // the example, marginEnd = 0 + 24.3 → 24 and marginBottom = 656.25 + 24.3 → 680.
        val marginEnd = (videoOffsetX + shortSide * 0.04f).toInt()
        val marginBottom = (videoOffsetY + shortSide * 0.04f).toInt()

        binding.imgWatermark.apply {
            // The watermark's parent must give it FrameLayout.LayoutParams; any other type makes
            // this cast throw.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = watermarkWidth
                height = watermarkHeight
                rightMargin = marginEnd
                bottomMargin = marginBottom
            }
            setImageResource(ChannelUtil.getWatermarkIcon())
            visible()
        }
    }

    /**
     * Produces text such as "01:05/03:20", with the current part and the "/total" part in two grey
     * spans.
     */
    private fun buildTimeText(progress: Int, total: Int): CharSequence {
        val current = formatTime(progress)
        val totalTime = formatTime(total)
        return SpannableStringBuilder("$current/").append(totalTime).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#93A1AB")), 0, current.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#5F6B75")), current.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun formatTime(seconds: Int): String {
        // Negative values clamp to 0, and minutes are not capped at an hour, so 3725 gives
        // "62:05".
        val sec = max(0, seconds)
        return String.format("%02d:%02d", sec / 60, sec % 60)
    }

    fun setRenderMode(fill: Boolean) {
        vodPlayer?.setRenderMode(fill)
    }

    private fun hideCover() {
        // Skips when already hidden so each begin event does not restart the 500 ms fade.
        if (binding.ivCover.visibility != VISIBLE) return
        binding.ivCover.animate()
            .alpha(0f)
            .setDuration(500)
            .withEndAction { binding.ivCover.gone() }
            .start()
    }

    /**
     * Stops the player and clears the listener before destroying the render view. Dropping the
     * wrapper makes later calls no-ops until setTXVodPlayer is called again.
     */
    fun release() {
        vodPlayer?.apply {
            stop()
            setListener(null)
        }
        binding.videoPlayer.apply {
            visibility = GONE
            onDestroy()
        }
        vodPlayer = null
    }
}
