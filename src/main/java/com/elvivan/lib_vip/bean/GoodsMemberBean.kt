/*
 * Serializable member tier with an id defaulting to "0", an optional name, an Int weight and a
 * goods list that starts empty.
 */
package com.elvivan.lib_vip.bean

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import java.io.Serializable

class GoodsMemberBean : Serializable {

    /**
     * 会员ID
     */
    var memberId: String = "0"

    /**
     * 会员权限名称
     */
    var memberName: String?= null

    var memberWeight : Int = 0

    var goodsList : MutableList<GoodsListBean> = ArrayList()

}
