/*
 * Holds serializable VIP center config and reads the single_des and single_bg query parameters
 * from routePath, giving an empty string when either is absent.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class VipCenterConfigBean : Serializable {
    var coverImage = ""
    var multipleMaterialUrl = ""
    var routePath: String? = null
    var subplot = ""

    /**
     * 描述
     */
    fun getSingleDes(): String {
        // A null routePath or a missing or empty parameter returns "", so the later non-null
        // assertions only run on a present value.
        return if (routePath?.let { Uri.parse(it).getQueryParameter("single_des") }.isNullOrEmpty()) {
            ""
        } else {
            Uri.parse(routePath!!).getQueryParameter("single_des")!!
        }
    }

    /**
     * 图片
     */
    fun getSingleImg(): String {
        return if (routePath?.let {
                Uri.parse(it).getQueryParameter("single_bg")
            }.isNullOrEmpty()) {
            ""
        } else {
            Uri.parse(routePath!!).getQueryParameter("single_bg")!!
        }
    }

}
