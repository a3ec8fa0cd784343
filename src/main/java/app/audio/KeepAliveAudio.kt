package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.util.Log

/**
 * Plays silence in a loop while a foreground service runs, so the system treats the process as
 * playing audio and keeps it alive. start is idempotent; stop releases the track.
 */
object KeepAliveAudio {

    private const val TAG = "KeepAliveAudio"
    private const val SAMPLE_RATE = 8000

    private var track: AudioTrack? = null

    @JvmStatic
    @Synchronized
    fun startKeepAlive() {
        if (track != null) return
        try {
            // One second of 16-bit mono silence, looped forever.
            val silence = ShortArray(SAMPLE_RATE)
            val audioTrack = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build()
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(silence.size * 2)
                .build()
            audioTrack.write(silence, 0, silence.size)
            audioTrack.setLoopPoints(0, silence.size, -1)
            audioTrack.setVolume(0f)
            audioTrack.play()
            track = audioTrack
        } catch (e: Exception) {
            // No audio output available: the service still runs, only without the keep-alive.
            Log.w(TAG, "keep-alive audio not started", e)
        }
    }

    @JvmStatic
    @Synchronized
    fun stopKeepAlive() {
        val audioTrack = track ?: return
        track = null
        try {
            audioTrack.stop()
        } catch (e: IllegalStateException) {
            Log.w(TAG, "keep-alive audio stop failed", e)
        }
        audioTrack.release()
    }
}
