package app.elvemex.editor.media

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message

import androidx.annotation.FloatRange

import app.util.ToastUtil

import com.elvivan.tici.ve.bean.MusicInfoBean

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Plays one music track through a single shared MediaPlayer, kept inside the track's trim window,
 * and reports the position to one listener. load sets the track and calls prepare, which resets
 * the player and prepares it asynchronously. The prepared callback seeks to the trim start, and
 * starts playback only if the app is in the foreground and autoStart was requested. While playing,
 * a Timer posts a message every 100 ms to a handler, which reports the position and jumps back to
 * the trim start at the trim end, so playback loops. Trim values are in microseconds and are
 * divided by 1000 to get MediaPlayer milliseconds.
 */
class MusicPlayer {
    private var mediaPlayer: MediaPlayer? = null
    private var music: MusicInfoBean? = null
    private val handler = ProgressHandler(this)
    private var progressTask: TimerTask? = null
    private var progressTimer: Timer? = null
    private var listener: ProgressListener? = null
    private var pendingAutoStart = false

    companion object {
        private var sInstance: MusicPlayer? = null
        val instance: MusicPlayer
            get() {
                // The player is created on first access, and every caller then shares this one
                // instance.
                if (sInstance==null) {
                    synchronized(MusicPlayer::class.java) {
                        if (sInstance==null) {
                            sInstance = MusicPlayer()
                        }
                    }
                }
                return sInstance!!
            }
    }

    fun load(bean: MusicInfoBean, autoStart: Boolean) {
        music = bean
        // Clearing isPrepare makes start() skip playback until the new source finishes preparing.
        bean.isPrepare = false
        prepare(autoStart)
    }

    fun prepare(autoStart: Boolean) {
        pendingAutoStart = autoStart
        stopProgressTimer()
        // With no track, the player is torn down and nulled, so the next prepare that has a track
        // builds a new player and attaches fresh listeners.
        if (music == null) {
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayer = null
            return
        }
        if (mediaPlayer == null) {
            // Listeners are attached only when the player is created, and they read music when the
            // callback runs, so they always act on the track loaded most recently.
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnCompletionListener {
                if (music != null) {
                    // For example, a trim-in of 2,500,000 µs gives 2500 ms; a zero trim-in skips
                    // the seek.
                    val startMs = music!!.musicTrimIn.toInt() / 1000
                    if (startMs > 0) mediaPlayer!!.seekTo(startMs)
                    // Playback restarts after completion only when the track is prepared and the
                    // app is in the foreground.
                    if (music!!.isPrepare && AppUtils.isAppForeground()) start()
                }
            }
            mediaPlayer!!.setOnPreparedListener {
                if (music != null) {
                    music!!.isPrepare = true
                    mediaPlayer!!.seekTo(music!!.musicTrimIn.toInt() / 1000)
                }
                // Uses the autoStart value from the most recent prepare call.
                if (AppUtils.isAppForeground() && pendingAutoStart) start()
            }
            mediaPlayer!!.setOnErrorListener { _, _, _ ->
                ToastUtil.showLongToast("播放失败")
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }
        }
        try {
            // Stop and reset return the player to its idle state so that setDataSource can be
            // called again. Any exception, such as stop on a player that was never prepared, is
            // caught.
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val path: String = music!!.musicPath
            // If the file is missing, no source is set and nothing is prepared, so isPrepare stays
            // false and start() will not play.
            if (FileUtils.isFileExists(path)) {
                mediaPlayer!!.setDataSource(path)
                mediaPlayer!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                mediaPlayer!!.prepareAsync()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun start() {
        stopProgressTimer()
        if (music == null || mediaPlayer == null) return
        if (music!!.isPrepare) {
            try {
                mediaPlayer!!.start()
                startProgressTimer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // onStarted is sent whenever both music and player exist, even if playback did not start
        // because preparation is still running.
        listener?.onStarted()
    }

    fun pause() {
        try {
            mediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopProgressTimer()
        listener?.onPaused()
    }

    fun release() {
        stopProgressTimer()
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        listener = null
        // Pending progress messages are removed so that none reach the handler after release.
        handler.removeCallbacksAndMessages(null)
    }

    fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    fun seekTo(timelineUs: Long) {
        val mp = mediaPlayer?: return
        val posMs = timelineUs / 1000
        // For example, 5,000,000 µs becomes 5000 ms; negative positions, or positions at or past
        // the duration, are ignored.
        if (posMs < mp.duration && posMs >= 0) {
            mp.seekTo(posMs.toInt())
        }
    }

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    // Polls the playback position every 100 ms while playing.
    private fun startProgressTimer() {
        progressTimer = Timer()
        progressTask = object : TimerTask() {
            override fun run() {
                val mp = mediaPlayer?: return
                if (mp.isPlaying) {
                    // This runs on the Timer thread, so it only posts a message; the position read
                    // and the listener call happen on the handler's thread.
                    handler.sendEmptyMessage(0)
                }
            }
        }
        progressTimer?.schedule(progressTask, 0, 100)
    }

    private fun stopProgressTimer() {
        progressTask?.cancel()
        progressTask = null
        progressTimer?.cancel()
        // purge drops the cancelled tasks from the timer queue before the timer is discarded.
        progressTimer?.purge()
        progressTimer = null
    }

    private fun dispatchProgress(posMs: Int) {
        // The position is converted from milliseconds back to microseconds for the listener, for
        // example 1234 ms becomes 1,234,000.
        listener?.onProgress(posMs * 1000)
    }

    private class ProgressHandler(player: MusicPlayer) : Handler() {
        /**
         * The weak reference keeps the handler from holding the player alive.
         */
        private val playerRef: WeakReference<MusicPlayer> = WeakReference(player)

        override fun handleMessage(msg: Message) {
            val player = playerRef.get()
            if (player != null && msg.what == 0) {
                val mp = player.mediaPlayer?: return
                val currentPos = mp.currentPosition
                // Loop back to the trim start once playback reaches the trim end.
                if (currentPos.toLong() >= player.music!!.musicTrimOut / 1000) {
                    player.mediaPlayer!!.seekTo((player.music!!.musicTrimIn / 1000).toInt())
                    player.start()
                }
                // The position reported here is the one read before any loop-back seek.
                player.dispatchProgress(currentPos)
            }
        }
    }

    interface ProgressListener {
        fun onProgress(timelineUs: Int)
        fun onStarted()
        fun onPaused()
    }
}
