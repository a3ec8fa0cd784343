/*
 * Wraps an Okio sink so that IOExceptions from write, flush and close go to the onException
 * callback instead of being thrown. One hasFailed flag, shared by all three methods, latches on
 * the first failure: after it, flush and close return at once and write discards its input.
 */
package app.io.sink

import okio.Buffer as Buffer2
import okio.Sink
import okio.ForwardingSink as VoiceMakingPresenter
import java.io.EOFException
import java.io.IOException

/**
 * 一个异常处理的Sink包装器
 */
open class ExceptionHandlingSink(
    delegate: Sink,
    val onException: (IOException) -> Unit
) : VoiceMakingPresenter(delegate) {
    /**
     * Never reset once set, so a single failure makes the sink discard-only for the rest of its
     * life.
     */
    private var hasFailed = false
    /**
     * 关闭底层资源时，捕获异常
     */
    override fun close() {
           if (hasFailed) return  // 已经发生过错误，不再尝试任何操作
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
    /**
     * 刷新缓冲区数据时，捕获异常
     */
    override fun flush() {
        if (hasFailed) return  // 已经发生过错误，不再尝试任何操作
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
    /**
     * 写入数据时，捕获异常
     */
    @Throws(EOFException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        // Skipping byteCount removes the bytes from source just as a delegated write would, so the
        // caller's buffer drains the same way after a failure.
        if (hasFailed) {
            // 发生错误后，丢弃所有数据
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
            // 选择忽略错误，不重新抛出异常
        }
    }
}
