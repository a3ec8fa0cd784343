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
