/*
 * Carries the fields from a push message and opens MainActivity with this bean in the intent
 * extras. The bean can go into a Bundle under the key schemeInfoBean because it is Serializable.
 */
package com.elvivan.tici.bean

import android.content.Intent
import androidx.core.os.bundleOf
import com.elvivan.tici.base.MyApplication
import com.elvivan.tici.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import java.io.Serializable

/**
 * 推送信息携带的信息
 */
data class SchemeInfoBean(
    var pushChannel: String? = "",
    var pushType: String? = "",
    var pushValue: String? = "",
    var pushExtraParam: String? = "",
    var pushExtraParam1: String? = ""
) : Serializable {

    fun startTarget() {
        ActivityUtils.startActivity(Intent(MyApplication.getInstance(), MainActivity::class.java).apply {
            // Written as this@SchemeInfoBean because inside apply, plain this refers to the
            // Intent.
            putExtras(
                bundleOf("schemeInfoBean" to this@SchemeInfoBean)
            )
        })
    }
}
