/*
 * Plays one music track through a single shared MediaPlayer between its trim-in and trim-out
 * points, looping back to trim-in. load stores the track bean and prepares asynchronously, and the
 * prepared callback marks the bean ready, seeks to trim-in and may start playback. While playing,
 * a Timer posts a message every 100 ms to PlayerHandler, which reads the position on the handler's
 * thread, loops at trim-out and forwards progress to the listener. Trim values and reported
 * progress use a unit 1000 times finer than the player's milliseconds.
 */
package app.caption.util

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import androidx.annotation.FloatRange
import app.cover2.ToastHelper
import com.blankj.utilcode.util.AppUtils
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import util.FileUtils

class MusicPlayer {
    companion object {
        private var instance: MusicPlayer? = null
        const val MSG_PROGRESS = 0x00

        /**
         * Lazy singleton using double-checked locking, so only the first caller takes the class
         * lock.
         */
        fun getInstance(): MusicPlayer {
            if (instance == null) {
                synchronized(MusicPlayer::class.java) {
                    if (instance == null) {
                        instance = MusicPlayer()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the MusicPlayer, and the weak
     * reference keeps queued messages from holding the player alive.
     */
    class PlayerHandler(player: MusicPlayer) : Handler() {
        var playerRef: WeakReference<MusicPlayer> = WeakReference(player)

        override fun handleMessage(msg: Message) {
            val player: MusicPlayer? = playerRef.get()
            // Only MSG_PROGRESS (0) is handled; other messages are dropped.
            if (player == null || msg.what != 0) return
            val mp = player.mediaPlayer ?: return
            val currentPosition = mp.currentPosition
            // Progress messages come only from a timer that play or resume start after checking
            // that musicInfo is non-null.
            val m = player.musicInfo!!
            // Loop back to the trim start once the trim end is reached
            if (currentPosition >= m.musicTrimOut.div(1000)) {
                mp.seekTo((m.musicTrimIn / 1000).toInt())
                player.play()
            }

            player.notifyProgress(currentPosition)
        }
    }

    interface PlaybackListener {
        fun onProgressChanged2(progress: Int)
        fun onStart()
        fun onPause()
    }

    private val handler = PlayerHandler(this)

    private var listener: PlaybackListener? = null
    private var musicInfo: MusicInfoBean? = null
    private var mediaPlayer: MediaPlayer? = null
    private var progressTimer: Timer? = null
    private var progressTask: TimerTask? = null

    fun setPlaybackListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    fun setListener(listener: PlaybackListener?) = setPlaybackListener(listener)

    /**
     * The level is stored even when no player exists, so the volume getter still reports it.
     */
    fun setVolume(@FloatRange(from = 0.0, to = 1.0) left: Float) {
        volumeLevel = left
        mediaPlayer?.setVolume(left, left)
    }

    private var volumeLevel = 1f

    /** The last volume set (0..1), as a property; assigning it calls setVolume. */
    var volume: Float
        @JvmName("currentVolume") get() = volumeLevel
        @JvmName("changeVolume") set(value) = setVolume(value)

    fun load(musicInfoBean: MusicInfoBean, autoPlay: Boolean) {
        musicInfo = musicInfoBean
        // Cleared so play and resume do not start the player until the prepared callback sets it
        // again.
        musicInfoBean.isPrepare = false
        prepare(autoPlay)
    }

    private fun prepare(autoPlay: Boolean) {
        cancelProgressTimer()

        if (musicInfo == null) {
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayer = null
            return
        }

        // Listeners are attached only once and read musicInfo when they fire, so they follow
        // whichever bean was loaded last.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()

            mediaPlayer!!.setOnCompletionListener {
                val m: MusicInfoBean? = musicInfo
                if (m == null) return@setOnCompletionListener
                // On completion it seeks back to trim-in and replays only if prepared and the app
                // is in the foreground.
                val `in` = m.musicTrimIn.toInt() / 1000
                if (`in` > 0) mediaPlayer!!.seekTo(`in`)
                if (!m.isPrepare) return@setOnCompletionListener
                if (AppUtils.isAppForeground()) play()
            }
            mediaPlayer!!.setOnPreparedListener {
                val m: MusicInfoBean? = musicInfo
                if (m != null) {
                    m.isPrepare = true
                    mediaPlayer!!.seekTo(m.musicTrimIn.toInt() / 1000)
                }
                if (!AppUtils.isAppForeground()) return@setOnPreparedListener
                if (autoPlay) play()
            }
            mediaPlayer!!.setOnErrorListener { _, _, _ ->
                ToastHelper.showToast("播放失败")
                return@setOnErrorListener true
            }
        }

        // reset returns the player to the idle state that setDataSource requires; stop on a fresh
        // player can throw, which is caught here.
        try {
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val path: String = musicInfo!!.musicPath
            // If the file is missing, the player stays reset and isPrepare stays false, so play
            // only fires onStart.
            if (!FileUtils.isFileExist(path)) return
            mediaPlayer!!.setDataSource(path)
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            // Preparation finishes later in the OnPreparedListener set above.
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun startProgressTimer() {
        progressTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                val mp = mediaPlayer
                if (mp != null && mp.isPlaying) {
                    handler.sendEmptyMessage(MSG_PROGRESS)
                }
            }
        }
        progressTask = task
        // Runs on the timer's own thread, starting immediately and repeating every 100 ms; it
        // posts only while the player is playing.
        progressTimer?.schedule(task, 0, 100)
    }

    /**
     * Both fields are nulled because a cancelled Timer cannot schedule again, so
     * startProgressTimer always builds a new one.
     */
    private fun cancelProgressTimer() {
        progressTask?.cancel()
        progressTask = null
        progressTimer?.cancel()
        progressTimer?.purge()
        progressTimer = null
    }

    fun play() {
        // Cancelling first keeps repeated calls, including the loop from PlayerHandler, from
        // stacking timers.
        cancelProgressTimer()

        if (musicInfo != null && mediaPlayer != null) {
            if (musicInfo!!.isPrepare) {
                try {
                    mediaPlayer?.start()
                    startProgressTimer()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // onStart fires even when the track is not yet prepared and nothing started.
            listener?.onStart()
        }
    }

    /**
     * Unlike play, this does not cancel an existing timer before starting a new one.
     */
    fun resume() {
        if (musicInfo != null && mediaPlayer != null) {
            if (musicInfo!!.isPrepare) {
                try {
                    mediaPlayer?.start()
                    startProgressTimer()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            listener?.onStart()
        }
    }

    fun pause() {
        try {
            mediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cancelProgressTimer()
        // onPause is called even when there is no player.
        listener?.onPause()
    }

    fun seekTo(progress: Long) {
        if (mediaPlayer == null) return

        // The argument is divided by 1000 before the range check, e.g. 5,000,000 becomes 5000;
        // values outside 0 to duration are ignored.
        val timeInSec = progress / 1000
        if (timeInSec < mediaPlayer!!.duration && timeInSec >= 0) {
            mediaPlayer!!.seekTo(timeInSec.toInt())
        }
    }

    fun release() {
        cancelProgressTimer()
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        listener = null
        // Drops pending progress messages; musicInfo is kept, and the next load creates a new
        // MediaPlayer.
        handler.removeCallbacksAndMessages(null)
    }

    private fun notifyProgress(progress: Int) {
        // Scales milliseconds back to the trim-value unit, e.g. 1500 ms becomes 1,500,000.
        listener?.onProgressChanged2(progress * 1000)
    }

    fun getCurrentPosition(): Long {
        // Returns raw milliseconds without the ×1000 scaling, or 0 when there is no player.
        return mediaPlayer?.currentPosition?.toLong() ?: 0L
    }

}
