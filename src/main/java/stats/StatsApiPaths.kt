/*
 * Relative request paths for reporting and device endpoints; the encrypt-list path alone sits
 * under /auth rather than /open.
 */
package stats

object StatsApiPaths {
    const val ECPM_REPORT_URL = "/open/common/action/report/ecpm"
    const val FILE_FORMAT_URL = "/open/common/file/format"
    const val ACTIVE_LOG_URL = "/open/common/user/activeLog"
    const val USER_DEVICE_URL = "/open/common/user/device"
    const val ACTIVE_REPORT_URL = "/open/common/action/report/active"
    const val ENCRYPT_LIST_URL = "/auth/open/data/encrypt/get/getEncList"
}
