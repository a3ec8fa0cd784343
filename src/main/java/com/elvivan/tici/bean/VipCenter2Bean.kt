/*
 * Groups one VIPDesc2Bean with VipPackage2Bean and VipEquity2Bean lists; each starts null.
 */
package com.elvivan.tici.bean

class VipCenter2Bean {

    var goods_category: VIPDesc2Bean? = null
    var taocan: MutableList<VipPackage2Bean>? = null
    var gongneng: MutableList<VipEquity2Bean>? = null
}
