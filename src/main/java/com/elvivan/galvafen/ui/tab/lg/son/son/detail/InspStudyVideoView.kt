/*
 * Shows a video through a VodPlayerWrapper, with a thumbnail, a play button, a seek bar and time
 * labels laid over it. setTXVodPlayer must be called before playUrl, which registers this view for
 * player events and starts playback; with no wrapper set, every playback call does nothing. Player
 * events and progress bundles drive the UI: the thumbnail fades out when play begins, returns when
 * play ends, and the labels and seek bar follow progress. Play state lives in imgPlay's tag (1
 * paused, 0 playing), which togglePlay, pausePlayback, resumePlayback and onPlayEvent all read or
 * write.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.detail

import Router.gone
import Router.visible
import Router.loadImage
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.galvafen.databinding.ViewInspStudyVideoBinding
import com.elvivan.module.res.R
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

/**
 * 视频播放组件，整合 TXVodPlayer 与 TXCloudVideoView：
 * - 加载缩略图
 * - 播放控制（播放/暂停/跳转/循环）及进度 UI 反馈
 * - 点击切换播放/暂停
 */
class InspStudyVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), VodPlayerWrapper.PlayerEventListener {

    private val binding: ViewInspStudyVideoBinding

    private var vodPlayerWrapper: VodPlayerWrapper? = null

    /**
     * Shared by the seek bar max and the total-time label, in the same unit formatTime takes.
     */
    private var duration = 0


    /**
     * Read from the wrapper on each access, so it becomes null once releasePlayer clears the
     * wrapper.
     */
    private val vodPlayer: TXVodPlayer? get() = vodPlayerWrapper?.getPlayer()

    init {
        binding = ViewInspStudyVideoBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts as paused, so the first tap resumes playback.
        binding.imgPlay.tag = 1
        // The control group is shown only while paused.
        binding.groupVideoUi.gone()

        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags update the label here; player-driven changes set it in
                    // onProgressUpdate.
                    binding.timeStart.text = formatTime(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pausing at touch start also shows the controls; the seek and resume wait until
                // release.
                pausePlayback()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                vodPlayer?.seek(seekBar!!.progress)
                resumePlayback()
            }
        })

        binding.imgPlay.setOnClickListener {
            togglePlay()
        }

        binding.videoPlayer.setOnClickListener {
            togglePlay()
        }
    }

    /**
     * 设置播放器封装并绑定视频渲染视图
     */
    fun setTXVodPlayer(txVodPlayerWrapper: VodPlayerWrapper) {
        vodPlayerWrapper = txVodPlayerWrapper
        vodPlayerWrapper?.setPlayerView(binding.videoPlayer)
    }

    override fun onPlayEvent(event: Int) {
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                // Marks the state as playing, so the next toggle pauses.
                binding.imgPlay.tag = 0
                binding.groupVideoUi.gone()
                binding.thumbImage.animate().alpha(0f).setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.thumbImage.visibility = GONE
                        }
                    })
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                binding.imgPlay.tag = 1
                // Resetting alpha is needed because the begin fade left the thumbnail at 0.
                binding.imgPlay.setImageResource(R.mipmap.ic_tici_play)

                binding.thumbImage.visibility = VISIBLE
                binding.thumbImage.alpha = 1f

            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                // The thumbnail stays visible from prepare until PLAY_BEGIN fades it out.
                binding.thumbImage.visibility = VISIBLE;
                binding.thumbImage.alpha = 1f;
                // A float duration is truncated, for example 12.9 becomes 12; with no wrapper it
                // becomes 0.
                duration =
                    (vodPlayerWrapper?.getDuration() ?: 0f).toInt()
                binding.timeAll.text = formatTime(duration.toLong())
                binding.progressSeekBar.max = duration
            }
        }
    }

    override fun onProgressUpdate(progress: Bundle?) {
        progress ?: return
        // Bundle.getInt returns 0 for a missing key, so an incomplete bundle resets the labels to
        // 00:00.
        val play = progress.getInt("EVT_PLAY_PROGRESS")
        binding.timeStart.text = formatTime(play.toLong())
        binding.progressSeekBar.setProgress(play, true)
        duration = progress.getInt("EVT_PLAY_DURATION")
        binding.timeAll.text = formatTime(duration.toLong())
        binding.progressSeekBar.max = duration
    }

    /**
     * 播放按钮的 tag 为 1 表示当前处于暂停状态
     */
    fun togglePlay() {
        // The tag is compared as a boxed value, so any tag other than 1 counts as playing.
        if (binding.imgPlay.tag == 1) {
            resumePlayback()
        } else {
            pausePlayback()
        }
    }

    /**
     * Does nothing unless setTXVodPlayer was called first.
     */
    fun playUrl(s: String?) {
        vodPlayerWrapper?.let { txWrapper ->
            txWrapper.setPlayerEventListener(this)
            txWrapper.startPlay(s)
        }
    }

    /**
     * 更换缩略图
     */
    fun setThumb(url: Any?) {
        // Posting defers the load until the view's message queue runs it.
        post { binding.thumbImage.loadImage(url) }
    }

    /**
     * 配置缩略图 ImageView 的缩放方式 */
    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        binding.thumbImage.scaleType = scaleType
    }

    fun pausePlayback() {
        binding.imgPlay.setImageResource(R.mipmap.ic_tici_play)
        binding.groupVideoUi.visible()
        vodPlayerWrapper?.pausePlay()
        // The tag is written last, after the wrapper has been asked to pause.
        binding.imgPlay.tag = 1
    }

    fun setbgColor(@DrawableRes resId: Int) {
        binding.rootContainer.setBackgroundResource(resId)
    }

    fun resumePlayback() {
        vodPlayerWrapper?.resumePlay()
        binding.groupVideoUi.gone()
        binding.imgPlay.tag = 0
    }

    /**
     * 释放播放器资源
     */
    fun releasePlayer() {
        // Stopping and removing the listener means no more events update this view.
        vodPlayerWrapper?.run {
            stopPlay()
            setPlayerEventListener(null)
        }
        binding.videoPlayer.run {
            visibility = GONE
            onDestroy()
        }
        // Once this is cleared, playback calls do nothing until setTXVodPlayer is called again.
        vodPlayerWrapper = null
    }


    /**
     * 格式化秒数为 mm:ss 或 hh:mm:ss 字符串
     */
    private fun formatTime(totalSeconds: Long): String {
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, which prints as "01:02:05"; 125
        // prints as "02:05".
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            // String.format uses the default locale.
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun setLoop(isLoop: Boolean) {
        // Has no effect before a wrapper is set.
        vodPlayerWrapper?.run {
            setLoop(isLoop)
        }
    }

    fun setRenderMode(isFit: Boolean) {
        // Forwards isFit to the wrapper; like setLoop, it only affects a wrapper that is already
        // set.
        vodPlayerWrapper?.run {
            setRenderMode(isFit)
        }
    }
}
