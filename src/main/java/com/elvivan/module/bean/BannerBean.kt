/*
 * Wraps one banner entry and extracts its target path.
 */
package com.elvivan.module.bean

import android.net.Uri

data class BannerBean(
    var coverImage: String,
    var routePath:String?,
    var materialUrl:String?,
    var subplot:String?
){
    fun getRouteRealPath():String{
        routePath?.let { Uri.parse(it) }?.let {
                uri->
            return uri.getQueryParameter("routePath")
                ?.let { it }?:""
        }
        return ""
    }
}
