package util

import utils.ObjectUtils

object StatusFormatter {
    /** The status as JSON for the log, "null" for null. */
    @JvmStatic
    fun formatStatus(status: Any?): String = ObjectUtils.describe(status)
}
