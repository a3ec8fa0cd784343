package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date formatting and parsing; server dates come as "yyyy-MM-dd HH:mm:ss". */
object DateUtil {
    const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic fun now(): Date = Date()

    /** The current time as "yyyyMMddHHmmss", for file names. */
    @JvmStatic fun getCurrentTime(): String = format(now(), "yyyyMMddHHmmss")

    @JvmStatic @JvmOverloads
    fun format(date: Date?, pattern: String = DEFAULT_PATTERN): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic @JvmOverloads
    fun formatDate(date: Date?, pattern: String = DEFAULT_PATTERN): String = format(date, pattern)

    @JvmStatic @JvmOverloads
    fun dateToString(date: Date?, pattern: String = DEFAULT_PATTERN): String = format(date, pattern)

    @JvmStatic @JvmOverloads
    fun date2String(date: Date?, pattern: String = DEFAULT_PATTERN): String = format(date, pattern)

    @JvmStatic @JvmOverloads
    fun millisToString(millis: Long, pattern: String = DEFAULT_PATTERN): String = format(Date(millis), pattern)

    /** Null when [text] is null, empty or not in [pattern]. */
    @JvmStatic @JvmOverloads
    fun parse(text: String?, pattern: String = DEFAULT_PATTERN): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic @JvmOverloads
    fun parseDate(text: String?, pattern: String = DEFAULT_PATTERN): Date? = parse(text, pattern)

    @JvmStatic @JvmOverloads
    fun stringToDate(text: String?, pattern: String = DEFAULT_PATTERN): Date? = parse(text, pattern)

    @JvmStatic @JvmOverloads
    fun string2Date(text: String?, pattern: String = DEFAULT_PATTERN): Date? = parse(text, pattern)

    /** A duration in milliseconds laid out with a time pattern ("mm:ss", "HH:mm:ss"). */
    @JvmStatic
    fun formatTime(durationMillis: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(durationMillis))
    }

    /**
     * [timeMillis] moved by [amount] units and formatted with [DEFAULT_PATTERN]; unit 0 is
     * minutes, 1 hours, 2 days.
     */
    @JvmStatic
    fun addTime(timeMillis: Long, amount: Int, unit: Int): String {
        val unitMillis = when (unit) {
            0 -> 60_000L
            1 -> 3_600_000L
            else -> 86_400_000L
        }
        return millisToString(timeMillis + amount * unitMillis)
    }
}
