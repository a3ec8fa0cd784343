/*
 * Moves an exact byte count between a file, at an absolute position, and an okio Buffer. It loops
 * because a single channel transfer may move fewer bytes than requested.
 */
package app.io2

import okio.Buffer as Buffer2
import java.io.IOException
import java.nio.channels.FileChannel

class FileChannelWrapper(@JvmField val channel: FileChannel) {

	@Throws(IOException::class)
	fun writeFrom(position: Long, source: Buffer2, byteCount: Long) {
		if (byteCount < 0L || byteCount > source.size) {
			throw IndexOutOfBoundsException()
		}
		var offset = position
		var bytesLeft = byteCount
		// Example: with position 100 and byteCount 10, transfers of 6 and then 4 leave offset at
		// 110 and bytesLeft at 0. A byteCount of 0 skips the loop.
		while (bytesLeft > 0) {
			val bytesWritten = channel.transferFrom(source, offset, bytesLeft)
			offset += bytesWritten
			bytesLeft -= bytesWritten
		}
	}

	@Throws(IOException::class)
	fun writeTo(position: Long, sink: Buffer2, byteCount: Long) {
		if (byteCount < 0L) {
			throw IndexOutOfBoundsException()
		}
		var offset = position
		var bytesLeft = byteCount
		while (bytesLeft > 0) {
			val bytesRead = channel.transferTo(offset, bytesLeft, sink)
			offset += bytesRead
			bytesLeft -= bytesRead
		}
	}
}
