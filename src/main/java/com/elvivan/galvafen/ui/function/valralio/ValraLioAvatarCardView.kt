/*
 * Shows one avatar's cover image and name, and plays the avatar's looping video in the card's
 * video player view. bindItem picks and stores the URL. startPlayback creates a single player on
 * first use and starts it, while the cover stays on top until the player reports an event.
 * releasePlayer discards the player and restores the cover, so a later startPlayback builds a new
 * one. Detaching the card from its window releases the player on its own.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.databinding.ViewValraLioAvatarCardBinding
import com.elvivan.module.widget.videolist.VodPlayerWrapper
import Router.hide
import Router.show
import Router.load

class ValraLioAvatarCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), VodPlayerWrapper.PlayerEventListener {

    private val binding: ViewValraLioAvatarCardBinding =
            ViewValraLioAvatarCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var player: VodPlayerWrapper? = null
    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {}

    fun bindItem(item: AvatarBean) {
        // A custom URL wins only when it is non-empty, so a cusVideoUrl of "" falls back to
        // videoUrl.
        videoUrl = item.cusVideoUrl?.takeIf { it.isNotEmpty() } ?: item.videoUrl
        binding.ivCover.load(item.coverUrl)
        binding.tvName.text = item.name
    }

    fun replayVideo() {
        player?.replay()
    }

    /**
     * With a live player this only resets the cover and does not restart playback.
     */
    fun showCoverOrPrepare() {
        val playerRef = player
        if (playerRef != null) {
            showCover()
        } else {
            startPlayback()
        }
    }

    fun releasePlayer() {
        player?.release()
        // Clearing the reference makes the next startPlayback create a fresh player.
        player = null
        showCover()
    }

    fun startPlayback() {
        val url = videoUrl
        // Without a URL no player is created and the cover stays.
        if (url.isNullOrEmpty()) {
            showCover()
            return
        }
        if (player == null) {
            player =
                    VodPlayerWrapper(context).apply {
                        setLoop(true)
                        setAutoPlay(false)
                        setAutoRelease(true)
                        setListener(this@ValraLioAvatarCardView)
                        attachTo(binding.videoPlayer)
                    }
        }
        // Shown first so the cover hides the video until onPlayEvent fades it out.
        showCover()
        player?.play(url, true)
    }

    private fun showCover() {
        val cover = binding.ivCover
        // Cancelling a fade still in progress keeps its end action from hiding the cover after
        // this reset, and the alpha is restored from whatever the fade left.
        cover.animate().cancel()
        cover.alpha = 1f
        cover.show()
    }

    private fun hideCover() {
        binding.ivCover.hide()
    }

    override fun onPlayEvent(event: Int) {
        // 2004: playback has begun, fade out the cover image
        if (event == 2004) {
            binding.ivCover
                    .animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(::hideCover)
                    .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
        binding.videoPlayer.onDestroy()
    }
}
