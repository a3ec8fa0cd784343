package com.elvivan.lib_vip.bean

import selection.Selectable
import java.math.BigDecimal

class IntegeralListBean : Selectable {
    var bottomText : String?= null
    var topText : String?= null
    var price : BigDecimal ?= null
    var goodsId : String?= null
    var tag : String?= null
    var payChannels : String?= null
    var payType : String?= null

    /**
     * A null price counts as zero, so callers can compare or sum without null checks.
     */
    fun getRealPrice() : BigDecimal = price ?: BigDecimal(0)

    override var isSelected: Boolean = false
}
