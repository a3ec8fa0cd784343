@file:JvmName("JsonEscaper")

package DrataBex

/**
 * Wraps [s] in double quotes, escaping quotes, backslashes and the
 * backspace, newline, carriage return and tab characters.
 */
fun escape(s: String): String {
    // The opening quote is appended before the loop, so even an empty input returns a
    // two-character string of quotes.
    val sb = StringBuilder()
    sb.append('"')
    for (c in s) {
        when {
            c == '"' -> sb.append("\\\"")
            c == '\\' -> sb.append("\\\\")
            c == '\b' -> sb.append("\\b")
            c == '\n' -> sb.append("\\n")
            c == '\r' -> sb.append("\\r")
            c == '\t' -> sb.append("\\t")
            else -> sb.append(c)
        }
    }
    sb.append('"')
    return sb.toString()
}

/**
 * Same output as escape, surrounding quotes included.
 */
fun quote(s: String): String = escape(s)
