/*
 * Reports the type query parameter of its route path as its fragment type.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import android.net.Uri

class InspBean : SmartFragmentTypeExEntity() {
    override fun getFragmentType(): Int {
        return type
    }

    /**
     * Parses routePath as a Uri, so type=3 gives 3, while a null path, a missing or empty
     * parameter, or a non-numeric value such as type=abc gives 0.
     */
    val type: Int
        get() = if (routePath?.let { Uri.parse(it).getQueryParameter("type") }.isNullOrEmpty()) {
            0
        } else routePath?.let { Uri.parse(it).getQueryParameter("type") }!!.toIntOrNull()
            ?: 0

    var name: String? = null
    var routePath: String? = null

}
