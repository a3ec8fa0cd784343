package util

import utils.ObjectUtils

object ListHelper {
    /** The list as JSON for the log, "null" for null. */
    @JvmStatic
    fun format(list: List<*>?): String = ObjectUtils.describe(list)
}
