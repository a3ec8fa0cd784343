package app.caption.util

import util.DateUtil

/**
 * Formats microsecond durations as mm:ss, or HH:mm:ss from one hour on.
 */
object TimeFormatUtil {

    fun formatRoundedMillis(us: Long?): String {
        if (us == null) return "00:00"
        // Adds half a second so the shown value is rounded to the nearest second
        val curUS = us + 500000
        // Here 3,600,000,000 µs is one hour. As an example, 59,600,000 µs becomes 60,100,000 µs
        // and shows as "01:00".
        val pattern = if (curUS < 3600000000L) "mm:ss" else "HH:mm:ss"
        return DateUtil.formatTime(curUS / 1000, pattern)
    }

    fun formatMillis(us: Long?): String {
        if (us == null) return "00:00"
        // Truncates, so 59,600,000 µs shows as "00:59".
        val pattern = if (us < 3600000000L) "mm:ss" else "HH:mm:ss"
        return DateUtil.formatTime(us / 1000, pattern)
    }
}
