/*
 * A ConstraintLayout that inflates a video control layout and drives a player wrapper handed in
 * through setTXVodPlayer. Calls such as playUrl, pause and reset are forwarded to that wrapper,
 * which reports back through onPlayEvent with progress and duration and through onPlayerEvent with
 * state codes. The play button's tag and the delayed hideControlsTask work together: the controls
 * stay up while paused and hide 1.5 s after playback starts or after a tap during playback. A
 * bound Lifecycle resumes, pauses and destroys playback along with its host. Every forwarding call
 * does nothing until setTXVodPlayer is called, and again after release or destroy.
 */
package com.elvivan.module.widget

import Router.hide
import Router.show
import Router.ImageLoader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.blankj.utilcode.util.LogUtils
import com.elvivan.common.databinding.VideoLeoUiBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.module.res.R
import com.tencent.rtmp.TXVodPlayer

class VideoLeoUiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), PlayerEventListener.PlayEventListener {

    /**
     * The generated static inflate(LayoutInflater, ViewGroup, Boolean) is called by reflection,
     * with attachToParent set to true, so the inflated views are added to this layout.
     */
    private val binding: VideoLeoUiBinding =
        VideoLeoUiBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, LayoutInflater.from(context), this, true)
                as VideoLeoUiBinding

    /**
     * Null until setTXVodPlayer is called, and cleared by release and destroy; while it is null,
     * every method that uses it is a no-op.
     */
    private var txVodPlayerWrapper: PlayerEventListener? = null
    /**
     * formatTime treats this value as seconds, and it also becomes the seek bar max, so seek
     * positions use the same unit.
     */
    private var duration = 0

    /**
     * Receives every raw code that reaches onPlayerEvent, before this view reacts to it.
     */
    private var playStateListener: ((Int) -> Unit)? = null

    /**
     * Kept only so that unbindLifecycle can remove the observer.
     */
    private var lifecycle: Lifecycle? = null

    /**
     * ON_DESTROY calls destroy, which drops the wrapper, so playback cannot resume after the host
     * is destroyed.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumePlayback()
            Lifecycle.Event.ON_PAUSE -> pause()
            Lifecycle.Event.ON_DESTROY -> destroy()
            else -> {}
        }
    }

    /**
     * Always cancelled before it is posted again, so no more than one hide is pending at a time.
     */
    private val hideControlsTask = Runnable {
        hide(binding.groupVideoUi)
    }

    init {
        // The play button's tag holds the state: 1 = paused, 0 = playing
        binding.imgPlay.tag = 1
        // While the user drags, only the time label follows the thumb; the actual seek happens on
        // release.
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips the programmatic updates from onPlayEvent, which already set the label.
                if (fromUser) {
                    binding.timeStart.text = formatTime(progress.toLong())
                }
            }

            // Pausing first stops incoming progress events from moving the thumb during the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks directly on the TXVodPlayer rather than through the wrapper, using the
                // seek bar value in the same unit as EVT_PLAY_PROGRESS.
                vodPlayer?.seek(seekBar!!.progress)
                resumePlayback()
            }
        })

        // Tag 1 means paused, so the tap sets the tag to 0 and resumes; any other tag sets it to 1
        // and pauses. The pause icon appears only once the player reports 2004.
        binding.imgPlay.setOnClickListener {
            binding.groupVideoUi.removeCallbacks(hideControlsTask)
            if (binding.imgPlay.tag == 1) {
                binding.imgPlay.tag = 0
                resumePlayback()
            } else {
                binding.imgPlay.tag = 1
                pause()
            }
        }

        // A tap while the controls are GONE shows them and schedules a hide only while playing. A
        // tap while they are visible hides them only while playing, so the controls stay up while
        // paused.
        binding.videoPlayer.setOnClickListener {
            binding.groupVideoUi.removeCallbacks(hideControlsTask)
            if (binding.groupVideoUi.visibility == View.GONE) {
                binding.groupVideoUi.show()
                if (binding.imgPlay.tag != 1) {
                    binding.groupVideoUi.postDelayed(hideControlsTask, 1500)
                }
            } else {
                if (binding.imgPlay.tag != 1) {
                    hide(binding.groupVideoUi)
                }
            }
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Unbinding first keeps the observer from staying registered on the previously bound
        // lifecycle.
        unbindLifecycle()
        this.lifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
    }

    fun unbindLifecycle() {
        lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * For 3725 this gives s=1, min=2, sec=5, which returns "01:02:05"; for 125, s is 0, so it
     * returns "02:05".
     */
    fun formatTime(timeInSeconds: Long): String {
        val s = timeInSeconds / 60 / 60
        val min = timeInSeconds / 60 % 60
        val sec = timeInSeconds % 60
        return if (s > 0) String.format("%02d:%02d:%02d", s, min, sec) else String.format(
            "%02d:%02d",
            min,
            sec
        )
    }

    fun playUrl(url: String?) {
        txVodPlayerWrapper?.let {
            // The listener is registered again before each play, so events from this wrapper reach
            // this view.
            it.setPlayEventListener(this)
            it.play(url)
        }
    }

    fun resume() {
        resumePlayback()
    }

    /** Stops the video and shows the thumbnail again, so the next play starts from the beginning. */
    fun reset() {
        txVodPlayerWrapper?.stopPlay()
        binding.progressSeekBar.progress = 0
        binding.thumbImage.apply {
            // Visibility and alpha are set after the cancel, so they are the final values.
            animate().cancel()
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    /**
     * Works like playUrl but also passes the flag, which defaults to true.
     */
    fun playUrlWithFlag(url: String?, isOfflineMode: Boolean = true) {
        txVodPlayerWrapper?.let {
            it.setPlayEventListener(this)
            it.play(url, isOfflineMode)
        }
    }

    fun release() {
        // Unlike destroy, this leaves videoPlayer visible and does not call its onDestroy.
        txVodPlayerWrapper?.let {
            it.stopPlay()
            it.setPlayEventListener(null)
        }
        playStateListener = null
        txVodPlayerWrapper = null
    }

    fun loadUrl(url: String?) {
        txVodPlayerWrapper?.let {
            it.setPlayEventListener(this)
            // Works like playUrl but hands the url to setUrl instead of play.
            it.setUrl(url)
        }
    }

    /**
     * Returns 0f when no wrapper is set.
     */
    fun getDuration(): Float = txVodPlayerWrapper?.duration() ?: 0f

    fun getTXVodPlayerWrapper(): PlayerEventListener? = txVodPlayerWrapper

    /**
     * Also null when no wrapper is set, in which case the seek in onStopTrackingTouch is skipped.
     */
    val vodPlayer: TXVodPlayer?
        get() = txVodPlayerWrapper?.vodPlayer

    fun destroy() {
        txVodPlayerWrapper?.let {
            it.stopPlay()
            it.setPlayEventListener(null)
        }
        // Nothing in this class makes videoPlayer visible again after this runs.
        with(binding.videoPlayer) {
            visibility = View.GONE
            onDestroy()
        }
        playStateListener = null
        txVodPlayerWrapper = null
    }

    fun setLoop(loop: Boolean) {
        txVodPlayerWrapper?.setLoop(loop)
    }

    fun setMute(mute: Boolean) {
        txVodPlayerWrapper?.setMute(mute)
    }

    /**
     * Calling this with no argument clears the listener.
     */
    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateListener = listener
    }

    fun setRenderMode(renderMode: Int) {
        txVodPlayerWrapper?.setRenderMode(renderMode)
    }

    /**
     * Attaches videoPlayer to the wrapper; this must happen before any play call has an effect.
     */
    fun setTXVodPlayer(player: PlayerEventListener) {
        txVodPlayerWrapper = player
        player.attachVideoView(binding.videoPlayer)
    }

    fun setThumb(url: Any?) {
        // Posted to the view's message queue, so the image load runs on the main thread after the
        // current work finishes.
        post {
            LogUtils.d("看看当前视频路劲", "1111", url)
            ImageLoader.load(binding.thumbImage, url)
        }
    }

    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        binding.thumbImage.scaleType = scaleType
    }

    fun setbgColor(@DrawableRes drawable: Int) {
        binding.rootView.setBackgroundResource(drawable)
    }

    /**
     * Cancels any pending hide, then shows the controls with the play icon and sets tag 1, so they
     * stay visible while paused.
     */
    fun pause() {
        binding.groupVideoUi.removeCallbacks(hideControlsTask)
        binding.imgPlay.setImageResource(R.mipmap.ic_tici_play)
        binding.groupVideoUi.show()
        txVodPlayerWrapper?.pause()
        binding.imgPlay.tag = 1
    }

    /**
     * Only forwards the call; the tag and icon change when the player reports 2004.
     */
    fun resumePlayback() {
        txVodPlayerWrapper?.resume()
    }

    fun setRenderMode(fullScreen: Boolean) {
        txVodPlayerWrapper?.setMirror(fullScreen)
    }

    /**
     * Sets the resource immediately, unlike the Any overload, which loads through ImageLoader
     * inside a post.
     */
    fun setThumb(thumb: Int) {
        binding.thumbImage.setImageResource(thumb)
    }

    /**
     * The setProgress(int, boolean) overload needs API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onPlayEvent(event: Bundle?) {
        // Each progress event also rewrites the duration and the seek bar max, so the max follows
        // the latest reported duration; a missing key reads as 0.
        event?.let {
            val progress = it.getInt("EVT_PLAY_PROGRESS")
            binding.timeStart.text = formatTime(progress.toLong())
            binding.progressSeekBar.setProgress(progress, true)

            duration = it.getInt("EVT_PLAY_DURATION")
            binding.timeAll.text = formatTime(duration.toLong())
            binding.progressSeekBar.max = duration
            LogUtils.d("看看当前的时长问题", "0000", duration, progress)
        }
    }

    override fun onPlayerEvent(event: Int) {
        // The listener receives every code first, including the ones not handled below.
        playStateListener?.invoke(event)
        LogUtils.d("查看缩略图", "1111", event)
        when (event) {
            // Playing: show the pause icon, hide the controls later and fade out the thumbnail
            2004 -> {
                binding.apply {
                    imgPlay.tag = 0
                    imgPlay.setImageResource(R.mipmap.ic_tici_pause)
                    // Cancelling before posting keeps repeated 2004 events from stacking several
                    // hides.
                    groupVideoUi.removeCallbacks(hideControlsTask)
                    groupVideoUi.postDelayed(hideControlsTask, 1500)
                    // The thumbnail fades over 500 ms and becomes GONE only when the fade ends.
                    thumbImage.animate()
                        .alpha(0f)
                        .setDuration(500)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                thumbImage.visibility = View.GONE
                            }
                        })
                }
            }

            // Stopped: show the play icon and the thumbnail again
            2006 -> {
                binding.imgPlay.tag = 1
                binding.groupVideoUi.removeCallbacks(hideControlsTask)
                binding.imgPlay.setImageResource(R.mipmap.ic_tici_play)
                binding.thumbImage.apply {
                    animate().cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }

            // Restores the thumbnail without touching the tag or the icon.
            2009 -> {
                binding.thumbImage.apply {
                    animate().cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }

            2013 -> {
                binding.thumbImage.apply {
                    animate().cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }

                // The float from the wrapper is truncated, so 125.7f becomes 125 and the label
                // shows "02:05"; the seek bar max is set to the same value.
                duration = getDuration().toInt()
                binding.timeAll.text = formatTime(duration.toLong())
                binding.progressSeekBar.max = duration
            }
        }
    }
}
