/*
 * Describes a partner entry whose routePath carries extra query parameters: an ishot flag read as
 * an Int and the real route under routePath.
 */
package com.elvivan.module.bean

import android.net.Uri

data class PartnerBean(var coverImage: String, var routePath: String?, var materialUrl: String?, var subplot: String?, var name: String?) {
    // 获取热门标记
    fun getHot(): Int {
        val uri = routePath?.let { Uri.parse(it) }
        val hot = uri?.getQueryParameter("ishot") ?: ""
        return if (hot.isEmpty()) {
            0
        } else {
            hot.toInt()
        }
    }

    // 获取真实路由路径
    fun getRouteRealPath(): String {
        val uri = routePath?.let { Uri.parse(it) }
        // This local shadows the property; a null routePath or a missing parameter gives an empty
        // string.
        val routePath = uri?.getQueryParameter("routePath") ?: ""
        return if (routePath.isEmpty()) {
            ""
        } else {
            routePath
        }
    }
}
