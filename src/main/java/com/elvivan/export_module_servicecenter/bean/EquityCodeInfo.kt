package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * 权益码兑换结果: the membership and/or coupon the code gave. type is set by the caller
 * (1 membership only, 2 coupon only, 0 both).
 */
data class EquityCodeInfo(
    var type: Int = 0,
    var memberDetails: MemberDetails? = null,
    var couponDetails: CouponDetails? = null,
) : Serializable {

    data class MemberDetails(
        var memberName: String? = null,
        var expireDate: String? = null,
    ) : Serializable

    data class CouponDetails(
        var couponAmount: String? = null,
        var validEndTime: String? = null,
    ) : Serializable
}
