package com.elvivan.lib_common_new.bean

/**
 * 版本更新信息. isNewVersion is true when the installed version is already the newest.
 * forceFlag 1 = forced update; isAppMarketDownload sends the user to the app market.
 */
data class AppVersionBean(
    var isNewVersion: Boolean = true,
    var lastVersion: String? = null,
    var updateContent: String? = null,
    var downloadAddress: String? = null,
    var forceFlag: Int = 0,
    var isAppMarketDownload: Boolean = false,
)
