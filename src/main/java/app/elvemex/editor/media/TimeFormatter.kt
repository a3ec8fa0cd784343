package app.elvemex.editor.media

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formats microsecond durations as mm:ss, switching to HH:mm:ss from one hour up. The formatter
 * uses UTC so the local time zone adds no offset. formatTimeRounded adds half a second first, so
 * 1,500,000 µs shows "00:02", where formatTime shows "00:01".
 */
internal object TimeFormatter {
    fun formatTime(timeUs: Long?): String {
        if (timeUs == null) {
            return "00:00"
        }
        // 3,600,000,000 µs is one hour, so shorter durations leave out the hour field.
        val fmt = if (timeUs < 3600000000L) "mm:ss" else "HH:mm:ss"
        return TimeUtils.millis2String(timeUs / 1000, utcFormat(fmt))
    }

    private fun utcFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun formatTimeRounded(timeUs: Long?): String {
        if (timeUs == null) {
            return "00:00"
        }
        val adjustedUs = timeUs + 500000
        val fmt = if (adjustedUs < 3600000000L) "mm:ss" else "HH:mm:ss"
        return TimeUtils.millis2String(adjustedUs / 1000, utcFormat(fmt))
    }
}
