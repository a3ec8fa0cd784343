package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.IOException
import java.io.InputStream

/**
 * The microphone as a stream of 16 kHz, 16-bit mono PCM (32 bytes per ms, as asr.AudioUtils
 * counts), for speech recognition. Recording starts on creation; close() stops and releases it,
 * after which reads fail.
 */
class AudioInput @SuppressLint("MissingPermission") constructor() : InputStream() {

    private var record: AudioRecord?

    init {
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING,
            maxOf(minSize, BUFFER_BYTES)
        )
        record?.startRecording()
    }

    @Throws(IOException::class)
    override fun read(): Int {
        val one = ByteArray(1)
        val n = read(one, 0, 1)
        return if (n <= 0) -1 else one[0].toInt() and 0xff
    }

    /** Blocks until audio is read; the number of bytes, or a negative value once closed. */
    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val r = record ?: throw IOException("closed")
        return r.read(b, off, len)
    }

    @Throws(IOException::class)
    override fun close() {
        val r = record ?: return
        record = null
        try {
            if (r.recordingState == AudioRecord.RECORDSTATE_RECORDING) r.stop()
        } finally {
            r.release()
        }
    }

    private companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        const val BUFFER_BYTES = 5120
    }
}
