package app.feature.audio

import java.nio.ByteBuffer

/**
 * The most recent audio frames of a recording: up to [frameCount] frames of at most [frameSize]
 * bytes each. When full, the oldest frame is dropped. flush empties it.
 */
class AudioFrameBuffer(private val frameSize: Int, private val frameCount: Int) {

    private val frames = ArrayDeque<ByteArray>()

    /** Copies the remaining bytes of [frame] (at most frameSize) without moving its position. */
    @Synchronized
    fun append(frame: ByteBuffer) {
        if (frameCount <= 0) return
        val copy = frame.duplicate()
        val bytes = ByteArray(minOf(copy.remaining(), frameSize))
        copy.get(bytes)
        if (frames.size >= frameCount) frames.removeFirst()
        frames.addLast(bytes)
    }

    /** The buffered frames, oldest first. */
    @Synchronized
    fun frames(): List<ByteArray> = frames.toList()

    @Synchronized
    fun flush() {
        frames.clear()
    }
}
