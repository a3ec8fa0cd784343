package utils

import com.blankj.utilcode.util.GsonUtils

object ObjectUtils {
    /** The object as JSON for the log, "null" for null. */
    @JvmStatic
    fun describe(any: Any?): String = if (any == null) "null" else GsonUtils.toJson(any)
}
