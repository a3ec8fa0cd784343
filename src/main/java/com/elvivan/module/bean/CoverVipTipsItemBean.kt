/*
 * Holds a cover image with an optional route path and name.
 */
package com.elvivan.module.bean

import androidx.core.net.toUri

data class CoverVipTipsItemBean(
    var coverImage: String,
    var routePath: String?,
    var name: String?
) {

    /**
     * routePath中isNew参数的值，没有时为0
     */
    fun isNew(): Int = if (routePath?.toUri()
        ?.getQueryParameter("isNew")
        .isNullOrEmpty().not()
    ) routePath?.toUri()?.getQueryParameter("isNew")!!.toInt() else 0

}
