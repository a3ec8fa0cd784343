/*
 * Shows a thumbnail image over a video surface and passes playback control to a
 * PlayerEventListener wrapper that is injected from outside. setTXVodPlayer must be called first,
 * because it stores the wrapper and gives it the binding's video view. Until then, each control
 * call does nothing, since every call goes through a safe call on the wrapper. play, playUrl and
 * setUrl register this view as the wrapper's event listener before the source is set, so
 * onPlayEvent receives events and fades or restores the thumbnail. release drops the wrapper, so
 * playing again needs another setTXVodPlayer.
 */
package com.elvivan.module.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.elvivan.common.databinding.VideoLeoBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.tencent.rtmp.TXVodPlayer

import Router.loadImage

class VideoLeoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), PlayerEventListener.PlayEventListener {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child, and the binding then
     * exposes thumbImage, videoPlayer and rootLayout.
     */
    private val binding = VideoLeoBinding.inflate(LayoutInflater.from(context), this, true)

    private var playStateChangedListener: ((Int) -> Unit)? = null

    private var txVodPlayerWrapper: PlayerEventListener? = null

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Each call adds a separate observer. After ON_DESTROY runs release, the wrapper is null,
        // so later resume or pause calls do nothing.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resume()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        pause()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        release()
                    }

                    else -> {}
                }
            }

        })
    }

    fun pause() {
        txVodPlayerWrapper?.pause()
    }

    fun resume() {
        txVodPlayerWrapper?.resume()
    }

    fun play(path: String?, isAutoPlay: Boolean = true) {
        txVodPlayerWrapper?.apply {
            setPlayEventListener(this@VideoLeoView)
            startPlay(path, isAutoPlay)
        }
    }

    override fun onPlayEvent(event: Int) {

        // The external listener receives every event, including events the when below ignores, and
        // it runs before the thumbnail changes.
        playStateChangedListener?.invoke(event)

        LogUtils.d("查看缩略图", "1111", event)

        // Event 2004 fades the thumbnail out; 2006, 2009 and 2013 show it again.
        when (event) {
            2004 -> {
                binding.thumbImage.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.thumbImage.visibility = View.GONE
                        }
                    })

            }
            2006, 2009, 2013 -> {
                binding.thumbImage.apply {
                    // Visibility and alpha are set after cancel, so an end callback fired by
                    // cancelling the fade cannot leave the image hidden.
                    animate().cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
        }

    }

    override fun onNetStatus(bundle: Bundle?) {}

    fun playUrl(path: String?) {
        txVodPlayerWrapper?.apply {
            setPlayEventListener(this@VideoLeoView)
            startPlayUrl(path)
        }
    }

    /**
     * Same as resume.
     */
    fun resumePlayback() {
        resume()
    }

    /** Makes this view the player's event listener before a source is set. */
    fun prepare() {
        txVodPlayerWrapper?.setPlayEventListener(this)
    }

    fun getDuration(): Float {
        // Gives 0f when no wrapper has been set or after release.
        return txVodPlayerWrapper?.getDuration() ?: 0f

    }

    fun getTXVodPlayerWrapper(): PlayerEventListener? {
        return txVodPlayerWrapper
    }

    fun getVodPlayer(): TXVodPlayer? {
        return txVodPlayerWrapper?.getVodPlayer()
    }

    fun setUrl(path: String?) {
        txVodPlayerWrapper?.apply {
            setPlayEventListener(this@VideoLeoView)
            setVideoUrl(path)
        }

    }

    fun setLoop(loop: Boolean) {
        txVodPlayerWrapper?.setLoop(loop)
    }

    fun setMute(mute: Boolean) {
        txVodPlayerWrapper?.setMute(mute)
    }

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateChangedListener = listener
    }

    fun setRenderMode(mode: Int) {
        txVodPlayerWrapper?.setRenderMode(mode)

    }

    fun setTXVodPlayer(player: PlayerEventListener) {
        txVodPlayerWrapper = player
        txVodPlayerWrapper?.setPlayerView(binding.videoPlayer)
    }

    fun setThumb(drawable: Any?) {
        // The load is queued on the view's message queue. An earlier setThumb(Any) can therefore
        // overwrite a later setThumb(Int), which sets the image at once.
        post {
            LogUtils.d("看看当前视频路劲", "1111", drawable)
            binding.thumbImage.loadImage(drawable)
        }

    }

    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        binding.thumbImage.scaleType = scaleType
    }

    /**
     * The parameter name says color, but any drawable resource is applied as the root background.
     */
    fun setbgColor(@DrawableRes color: Int) {
        binding.rootLayout.setBackgroundResource(color)
    }

    fun release() {
        txVodPlayerWrapper?.apply {
            stopPlay()
            // Clearing the listener stops events from reaching this view after playback is
            // stopped.
            setPlayEventListener(null)
        }

        binding.videoPlayer.apply {
            visibility = View.GONE
            onDestroy()
        }

        playStateChangedListener = null
        // With the wrapper null, every control method becomes a no-op until setTXVodPlayer is
        // called again.
        txVodPlayerWrapper = null
    }

    /**
     * This Boolean overload calls setRenderModeEnabled, unlike the Int overload, which sets a mode
     * value.
     */
    fun setRenderMode(mode: Boolean) {
        txVodPlayerWrapper?.setRenderModeEnabled(mode)
    }

    fun setThumb(drawableResId: Int) {
        binding.thumbImage.setImageResource(drawableResId)
    }

}
