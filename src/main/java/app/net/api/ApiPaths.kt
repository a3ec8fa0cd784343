/*
 * Holds the app's API request paths as compile-time constants; each is relative, starting with a
 * slash, and none carries a scheme or host.
 */
package app.net.api

object ApiPaths {
    const val ALI_PAY_ORDER_URL = "/open/common/order/aliPayOrder"
    const val WECHAT_PAY_ORDER_URL = "/open/common/order/wechatPayOrder"
    /**
     * Overdue variants sit under /open/overdue/open/order instead of /open/common/order, so
     * changing the common prefix does not cover them.
     */
    const val OVERDUE_ALI_PAY_ORDER_URL = "/open/overdue/open/order/aliPayOrder"
    const val GOODS_LIST_URL = "/open/common/member/goodsList"
    const val ZERO_ORDER_URL = "/open/common/order/zeroOrder"
    const val OVERDUE_WECHAT_PAY_ORDER_URL = "/open/overdue/open/order/wechatPayOrder"
    const val UNIFIED_VERIFY_URL = "/open/common/unified/verify"
    const val RING_PAY_ORDER_URL = "/open/common/order/ringPayOrder"
    const val ORDER_STATUS_URL = "/open/common/order/get/status"
    const val ALARM_EVENT_RECORD_URL = "/open/common/alarm/event/record"
    const val FORMAT_COMPLIANCE_URL = "/open/common/member/formatCompliance"
    const val INTEGRAL_GOODS_LIST_URL = "/open/common/integral/goods/list"
    const val HUAWEI_PAY_ORDER_URL = "/open/common/order/huaweiPayOrder"
    const val PICTURE_LIST_URL = "/open/common/introduction/picture/list"
    const val GET_COMPLIANCE_URL = "/open/common/member/getCompliance"
    const val GOODS_DETAIL_URL = "/open/common/member/goodsDetail"
    /**
     * The only path here outside the /open prefix, with its own version segment.
     */
    const val WHEEL_EXECUTE_URL = "/marketing/v1/wheel/execute"
    const val TEXT_LIST_URL = "/open/common/introduction/text/list"
}
