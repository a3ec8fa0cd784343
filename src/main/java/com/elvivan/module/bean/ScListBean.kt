/*
 * Serializable list item whose price, password and sold count are not stored, but are read from
 * routePath's query string each time they are accessed.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

import java.io.Serializable

class ScListBean : SmartFragmentTypeExEntity(), Serializable {
    var id: String=""
    /**
     * When routePath is null, price, passWord and soldNum all return null.
     */
    var routePath: String? = null
    var name: String=""
    /**
    故事简介
     */
    var content: String=""
    var coverImage: String=""
    var materialUrl: String=""
    var subplot: String=""

    val price: String?
        get() {
            // A parameter missing from the query also yields null, so callers must handle null
            // even when routePath is set.
            return routePath?.let { android.net.Uri.parse(it)?.getQueryParameter("price") }
        }
    val passWord: String?
        get() {
            return routePath?.let { android.net.Uri.parse(it)?.getQueryParameter("password") }
        }

    //    已售数量，取自 routePath 的 sold 参数
    val soldNum: String?
        get() {
            return routePath?.let { android.net.Uri.parse(it)?.getQueryParameter("sold") }
        }

    override fun getFragmentType(): Int = 0
}
