package validation

import com.blankj.utilcode.util.RegexUtils

/** Whether the text is a mainland mobile number (11 digits starting with 1). */
fun String?.isValidPhone(): Boolean = !isNullOrEmpty() && RegexUtils.isMobileSimple(this)
