/*
 * Holds a user record whose fields all have defaults, so it can be built with only some values
 * set. It derives two display values: an expiry date rendered with pattern yyyy-MM-dd, and an
 * avatar that falls back to a configured default.
 */
package com.elvivan.module.bean

import NorveTia.SwitchConfigManager
import util.DateUtil

data class UserInfoBean(
    val id: Long = 0,
    val tenantCode: String? = null,
    val productId: String? = null,
    val applicationId: String? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
    val status: Int = 0,
    val lastLoginTime: String? = null,
    val closeTime: String? = null,
    val inviteCode: String? = null,
    val memberName: String? = null,
    val memberFlag: Boolean = false,
    val expireDate: String? = null,
    val createDate: String? = null,
    val startDate:String? = null,
    val lifelongFlag: Boolean = false,
    val channel: String? = null,
    val memberIcon:String? = null,
    val invitationCode: String? = null,
){
    /**
     * Recomputed on every read. A null or empty expireDate yields an empty string without calling
     * DateUtil.
     */
    val expireShowDate:String
        get()=run {
            if (expireDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtil.date2String(DateUtil.string2Date(expireDate), "yyyy-MM-dd")
            }
        }

    /**
     * Also recomputed on every read. An empty avatar string counts as missing, like null.
     */
    val userAvatar:String
        get()=run { if(avatar.isNullOrEmpty()) SwitchConfigManager.getDefaultAvatar2() else avatar }
}
