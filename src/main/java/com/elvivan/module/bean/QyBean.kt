/*
 * Holds a named, described group whose optional materials list carries QyFunctionBean items.
 */
package com.elvivan.module.bean

data class QyBean(
        var name: String = "",
        var description: String = "",
        var materials: List<QyFunctionBean>? = null
)
