package regex

import com.blankj.utilcode.util.RegexUtils

object RegexHelper {
    /** Whether the text is a mainland mobile number (11 digits starting with 1). */
    @JvmStatic
    fun isValidMobile(text: CharSequence?): Boolean = !text.isNullOrEmpty() && RegexUtils.isMobileSimple(text)
}
