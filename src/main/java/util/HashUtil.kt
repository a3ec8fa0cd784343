package util

import java.security.MessageDigest

/** Hashes for names and keys. */
object HashUtil {
    /** Lower-case hex MD5 of [text] (UTF-8). */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
