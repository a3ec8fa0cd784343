/*
 * Mutable record for one package: strings default empty yet accept null, and extended_text holds
 * an optional nested ExtendedTextBean.
 */
package com.elvivan.tici.bean

import java.math.BigDecimal

/* VIP会员套餐 */
class VipPackage2Bean {

    var id: Long = 0
    var goods_category_id: Long = 0
    var goods_category_text: String? = ""
    var name: String? = ""
    var keywords: String? = ""
    var spec_type_text: String? = ""
    var spec_dx: Int = 0
    var tag: String? = ""
    /**
     * Both prices are nullable strings, so numeric use needs parsing first.
     */
    var salesprice: String? = ""
    var original_price: String? = ""
    var status: Int = 0
    var status_text: String? = ""
    var is_visible: Int = 0
    var is_visible_text: String? = ""
    var is_top_text: String? = ""
    var is_hot_text: String? = ""
    var index_recom_text: String? = ""
    var discount: String? = ""
    var extended_text : ExtendedTextBean? = null
    var posId = 0



    class ExtendedTextBean {

        var equity_code_id: Long = 0
        var type: Int = 0
        /**
         * equity_code_price and salesprice_text are BigDecimal, defaulting to null, unlike the
         * outer string prices.
         */
        var equity_code_price: BigDecimal? = null
        var discount_price: String? = ""
        var current_time: Long = 0
        var expires_time: Long = 0
        var product_id: String? = ""
        var salesprice_text: BigDecimal? = null
    }
}
