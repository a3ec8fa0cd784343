/*
 * Plays one audio URL at a time through a single MediaPlayer, kept in `player` with its finish
 * callback in `onFinished`. play releases any earlier player, sets the listeners, then prepares
 * asynchronously, so playback begins only when the prepared listener runs. Completion, playback
 * errors and setup exceptions all report through the stored onFinished. releasePlayer detaches
 * every listener before releasing, so a torn-down player fires nothing further.
 */
package valralio.video

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils

/**
 * 数字人音色试听播放器（MediaPlayer）。
 * 封装创建→播放→释放。
 */
class DigitalVoicePlayer {

    /**
     * Null before the first play and after releasePlayer.
     */
    private var player: MediaPlayer? = null
    /**
     * Cleared on release, so callbacks from an older play stop firing.
     */
    private var onFinished: (() -> Unit)? = null

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        // isPlaying can throw in an invalid player state, and that case is reported as not
        // playing.
        return try {
            player?.isPlaying == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 播放音频
     * @param url 音频地址
     * @param onPrepared 准备完成回调
     * @param onBufferingChanged 缓冲状态回调（true=开始缓冲, false=缓冲结束）
     * @param onFinished 播放完成或出错回调
     */
    fun play(
        url: String?,
        onPrepared: (() -> Unit)? = null,
        onBufferingChanged: ((Boolean) -> Unit)? = null,
        onFinished: (() -> Unit)? = null
    ) {
        // A null or empty URL is ignored, and any current playback continues.
        if (url.isNullOrEmpty()) return
        // Releasing also clears the previous onFinished, so the earlier caller is not notified.
        releasePlayer()
        this.onFinished = onFinished

        val mp = MediaPlayer()
        mp.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        mp.setOnPreparedListener { mp_ ->
            mp_.start()
            onPrepared?.invoke()
        }
        mp.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> onBufferingChanged?.invoke(true)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> onBufferingChanged?.invoke(false)
            }
            // False marks the info event as not handled.
            false
        }
        mp.setOnCompletionListener { this.onFinished?.invoke() }
        // Returning true marks the error handled, so the completion listener does not also fire.
        mp.setOnErrorListener { _, _, _ ->
            this.onFinished?.invoke()
            true
        }
        try {
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            LogUtils.e("数字人音色试听-播放失败", e.message)
            // The failed player is still stored below, so the next play or releasePlayer frees it.
            this.onFinished?.invoke()
        }
        player = mp
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        try {
            player?.apply {
                setOnCompletionListener(null)
                setOnPreparedListener(null)
                setOnErrorListener(null)
                setOnInfoListener(null)
                reset()
                release()
            }
        } catch (e: Exception) {
        }
        // Nulled even when release threw.
        player = null
        onFinished = null
    }

    /**
     * 停止播放
     */
    fun stop() {
        try {
            // Stops only while playing and does not release the player.
            if (player?.isPlaying == true) {
                player?.stop()
            }
        } catch (e: Exception) {
        }
    }
}
