package util

import com.google.gson.Gson
import java.lang.reflect.Type

/** Lists to and from JSON (e.g. to deep-copy a cached list). */
object ListUtils {
    @JvmStatic
    fun toJsonString(any: Any?): String = Gson().toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = Gson().fromJson(json, type)
}

/** The tab titles of the list, for the log. */
fun Iterable<tabs.TabHeaderInfo>.names(): List<String?> = map { it.tabTitle }
