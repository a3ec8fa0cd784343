package com.elvivan.galvafen.bean

import android.net.Uri

data class ScoreQyBean(
    var name: String? = null,
    var routePath: String? = null,
) {
    // Integer query parameters of routePath; UNLIMITED when absent or not a number
    val blackVip: Int
        get() = routePath?.let { Uri.parse(it) }?.getQueryParameter("blackVip")?.toIntOrNull() ?: Companion.UNLIMITED
    val vip: Int
        get() = routePath?.let { Uri.parse(it) }?.getQueryParameter("vip")?.toIntOrNull() ?: Companion.UNLIMITED

    companion object {
        const val UNLIMITED = -1
    }
}
