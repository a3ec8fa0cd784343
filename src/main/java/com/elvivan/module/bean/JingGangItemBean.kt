/*
 * Reads the type, isNew, ishot and nested routePath query parameters from the routePath URL,
 * parsing it again on each call.
 */
package com.elvivan.module.bean

import android.net.Uri

data class JingGangItemBean(
    var coverImage: String,
    var routePath: String?,
    var materialUrl: String?,
    var subplot: String?,
    var name: String?
) {
    /**
     * Returns -1 when the path is null, or when type is missing, empty or not a number.
     */
    fun getType(): Int {
        return if (routePath?.let { Uri.parse(it).getQueryParameter("type") }
                .isNullOrEmpty()) {
            -1
        } else routePath?.let { Uri.parse(it).getQueryParameter("type") }!!.toIntOrNull()
            ?: -1

    }

    /**
     * Returns 0 when the path is null or isNew is missing or empty; otherwise the value is parsed
     * with toInt.
     */
    fun isNew(): Int {
        return if (routePath?.let { Uri.parse(it).getQueryParameter("isNew") }
                .isNullOrEmpty()) {
            0
        } else routePath?.let { Uri.parse(it).getQueryParameter("isNew") }!!.toInt()
    }

    /**
     * Follows the same rule for the lowercase ishot parameter.
     */
    fun getHot(): Int {
        return if (routePath?.let { Uri.parse(it).getQueryParameter("ishot") }
                .isNullOrEmpty()) {
            0
        } else routePath?.let { Uri.parse(it).getQueryParameter("ishot") }!!.toInt()
    }

    /**
     * Returns an empty string when the outer path or its routePath parameter is missing.
     */
    fun getRouteRealPath(): String {
        return if (routePath?.let { Uri.parse(it).getQueryParameter("routePath") }
                .isNullOrEmpty()) {
            ""
        } else routePath?.let { Uri.parse(it).getQueryParameter("routePath") }!!
    }
}
