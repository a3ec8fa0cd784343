/*
 * Groups a named promotion with its list of MaterialSonBean entries.
 */
package com.elvivan.module.bean

data class PromotionMaterialBean(
    var name: String = "",
    var materials: List<MaterialSonBean>
)
