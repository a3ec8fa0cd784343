package device

import app.util.AppSettings

/**
 * The device's OAID as app.util.initOaid stored it. Fetched means an OAID has been stored; until
 * then the splash page keeps polling for a short while.
 */
object OaidHelper {
    @JvmStatic
    fun getOaid(): String = AppSettings.getOaid() ?: ""

    @JvmStatic
    fun isOaidFetched(): Boolean = getOaid().isNotEmpty()

    @JvmStatic
    fun isGetOAID(): Boolean = isOaidFetched()
}
