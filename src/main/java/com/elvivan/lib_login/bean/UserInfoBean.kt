package com.elvivan.lib_login.bean

/**
 * 登录用户信息 (/open/common/user/getUserInfo).
 */
data class UserInfoBean(
    var id: Long = 0,
    var tenantCode: String? = null,
    var productId: String? = null,
    var applicationId: String? = null,
    var userName: String? = null,
    var nickName: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var memberId: String? = null,
    var memberWeight: Int = 0,
    var memberFlag: Boolean = false,
    var lifelongFlag: Boolean = false,
    var isBindWechat: Boolean = false,
    var channel: String? = null,
    var createDate: String? = null,
    var startDate: String? = null,
    var memberList: List<MemberInfoBean>? = null,
    var accountList: List<AccountInfoBean>? = null,
)
