package com.elvivan.lib_common_new.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 彩铃业务信息 of the user's number: operator (merchant), province (belong), business type and
 * the operator's subscribe page. noAuthFlag 1 = the operator needs no SMS verification.
 */
@Parcelize
data class RingInfoBean(
    var merchant: String? = null,
    var belong: String? = null,
    var goodsType: String? = null,
    var bizType: String = "",
    var noAuthFlag: Int = 0,
    var subscribeUrl: String = "",
) : Parcelable
