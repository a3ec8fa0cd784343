/*
 * Describes one promotion material and reads QR code placement from query parameters of routePath;
 * each getter parses routePath again on every call and returns 0 when its parameter is absent or
 * empty.
 */
package com.elvivan.module.bean

import android.net.Uri

data class MaterialSonBean(
    var content: String = "",
    var name: String = "",
    var coverImage: String = "",
    var multipleMaterialUrl: String = "",
    var routePath: String = "",
    var materialUrl: String = ""
) {
    // 获取二维码宽度
    fun getCodeWidth(): Int {
        val uri = routePath?.let { Uri.parse(it) }
        val width = uri?.getQueryParameter("codeWidth") ?: ""
        return if (width.isEmpty()) {
            0
        } else {
            // Non-numeric values such as "12px" make toInt throw NumberFormatException.
            width.toInt()
        }
    }

    // 获取二维码x轴位置
    fun getCodeX(): Int {
        val uri = routePath?.let { Uri.parse(it) }
        val x = uri?.getQueryParameter("codeX") ?: ""
        return if (x.isEmpty()) {
            0
        } else {
            x.toInt()
        }
    }

    // 获取二维码y轴位置
    fun getCodeY(): Int {
        val uri = routePath?.let { Uri.parse(it) }
        val y = uri?.getQueryParameter("codeY") ?: ""
        return if (y.isEmpty()) {
            0
        } else {
            y.toInt()
        }
    }
}
