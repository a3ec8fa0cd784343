package util

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils as BlankjStringUtils

/** blankj StringUtils plus the checks callers use by other names. */
object StringUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = BlankjStringUtils.isEmpty(text)
    @JvmStatic fun isSpace(text: String?): Boolean = BlankjStringUtils.isSpace(text)
    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Null, empty or only whitespace. */
    @JvmStatic fun isSpaceOrNull(text: String?): Boolean = BlankjStringUtils.isSpace(text)

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic fun isPhone(text: CharSequence?): Boolean = !text.isNullOrEmpty() && RegexUtils.isMobileSimple(text)
}
