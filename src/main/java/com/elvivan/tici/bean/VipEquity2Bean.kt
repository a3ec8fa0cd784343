/*
 * Holds a nullable kind and a ListBean list that starts null.
 */
package com.elvivan.tici.bean

class VipEquity2Bean {

    var kind: String? = ""
    var list: MutableList<ListBean>? = null

    class ListBean {

        var type: Int = 0
        /**
         * Both ids are nullable yet default to 0, not null.
         */
        var category_id: Long? = 0
        var goods_id: Long? = 0
        var ad_off: Int = 0
        var title: String? = ""
        var image: String? = ""
        var content: String? = ""
        var keyword: String? = ""
    }
}
