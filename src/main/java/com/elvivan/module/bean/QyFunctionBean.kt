/*
 * Describes one material item; isNew turns a query parameter of routePath into an integer flag,
 * parsing the string again on every call.
 */
package com.elvivan.module.bean

data class QyFunctionBean(
        var name: String = "",
        var coverImage: String = "",
        /**
         * 资源的path
         */
        var routePath: String= ""
){
    // routePath 中 isNew 参数的值，缺省或为空时为 0
    fun isNew(): Int {
        var isNew = if (android.net.Uri.parse(routePath)?.getQueryParameter("isNew").isNullOrEmpty()){
            0
        }else{
            // A non-empty value such as "isNew=1" gives 1; a non-numeric value makes parseInt
            // throw NumberFormatException.
            Integer.parseInt(android.net.Uri.parse(routePath)?.getQueryParameter("isNew")!!)
        }
        return isNew
    }
}
