package format

import utils.ObjectUtils

object ObjectFormatter {
    /** The object as JSON for the log, "null" for null. */
    @JvmStatic
    fun format(any: Any?): String = ObjectUtils.describe(any)
}
