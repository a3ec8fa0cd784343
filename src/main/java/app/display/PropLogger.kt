package app.display

import android.util.Log

/**
 * Logger of the effect/prop engine glue. Messages at or above [level] go to logcat; [LogLevel.OFF]
 * silences it.
 */
object PropLogger {

    enum class LogLevel(val priority: Int) {
        TRACE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), OFF(Int.MAX_VALUE)
    }

    @JvmStatic
    @Volatile
    var level: LogLevel = LogLevel.INFO

    private fun write(priority: Int, tag: String?, msg: String) {
        if (priority >= level.priority) Log.println(priority, tag ?: "PropLogger", msg)
    }

    @JvmStatic
    fun log(tag: String?, msg: String) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String) = write(Log.WARN, tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String) = write(Log.ERROR, tag, msg)
}
