package app.init

import app.net.AppInfo

/**
 * Base addresses of the app's web pages. The H5 base comes from the product configuration the
 * service center hands out (AppInfo.h5Url); share and payment pages append their hash routes to it.
 */
object UrlConfig {

    fun getH5Url(): String = AppInfo.h5Url
}
