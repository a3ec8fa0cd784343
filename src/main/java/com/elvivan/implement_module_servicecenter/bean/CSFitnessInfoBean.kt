package com.elvivan.implement_module_servicecenter.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户填写的身体信息 (shown on the collected-info detail page).
 */
@Parcelize
data class CSFitnessInfoBean(
    var avatar: String? = null,
    var nickName: String? = null,
    var sex: String? = null,
    var age: Int? = null,
    var currentWeight: Float? = null,
    var height: Float? = null,
) : Parcelable
