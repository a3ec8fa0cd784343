/*
 * Selectable purchase option with nullable display texts, price, goods id and payment fields, plus
 * a price accessor that falls back to zero.
 */
package com.elvivan.lib_vip.bean

import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity as Selectable
import java.math.BigDecimal

class IntegeralListBean : Selectable {
    var bottomText : String?= null
    var topText : String?= null
    var price : BigDecimal ?= null
    var goodsId : String?= null
    var tag : String?= null
    var payChannels : String?= null
    var payType : String?= null

    fun getRealPrice() : BigDecimal = price ?: BigDecimal(0)

    /** The same price, for callers that read it as a property. */
    val realPrice: BigDecimal
        /**
         * Renaming the JVM getter avoids a signature clash with the explicit getRealPrice
         * function.
         */
        @JvmName("realPriceValue") get() = getRealPrice()

    override var isSelected: Boolean = false
}
