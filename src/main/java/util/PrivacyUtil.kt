package util

import local.flags.LocalFlagMMKVUtil

/** Whether the user has accepted the privacy agreement on the splash page. */
object PrivacyUtil {
    @JvmStatic
    fun isAgreed(): Boolean = LocalFlagMMKVUtil.isAcceptAgreement
}
