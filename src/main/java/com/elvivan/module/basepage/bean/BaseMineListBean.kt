/*
 * Holds one row of a list: a drawable icon, optional title and description, and a type code. The
 * TYPE_ constants run from 1 to 15, and type defaults to 0, which matches none of them.
 */
package com.elvivan.module.basepage.bean

import androidx.annotation.DrawableRes

open class BaseMineListBean {
    @DrawableRes
    var icon: Int = 0

    var title: String? = null

    var description: String? = null

    var type: Int = 0

    companion object {
        const val TYPE_START_TO_VIP: Int = 1

        const val TYPE_RING_MEMBER_UNSUBSCRIBE: Int = 2

        const val TYPE_SUBSCRIBE_MANAGER: Int = 3

        const val TYPE_LOGIN_BUTTON: Int = 4

        const val TYPE_LOGOFF_BUTTON: Int = 5

        const val TYPE_LOGOUT_BUTTON: Int = 6

        const val TYPE_COMMON_PROBLEM: Int = 7
        const val TYPE_CHECK_VERSION: Int = 8
        const val TYPE_CONTACT_SERVER: Int = 9
        const val TYPE_FEEDBACK: Int = 10
        const val TYPE_USER_REPORT: Int = 11
        const val TYPE_MORE_SET_UP: Int = 12

        const val TYPE_FILING_INFO: Int = 13
        const val TYPE_USER_PROTOCOL: Int = 14
        const val TYPE_PRIVACY_PROTOCOL: Int = 15
    }
}
