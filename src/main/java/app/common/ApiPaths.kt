/*
 * Collects relative request paths under /open/common as compile-time string constants, so order,
 * auth, member and exchange callers share one spelling of each route.
 */
package app.common

/**
 * API 路径常量
 */
object ApiPaths {
  
  const val ORDER_USER_RECORD_PATH = "/open/common/order/user/operator/record"
  
  const val ORDER_READ_COMPLETE_PATH = "/open/common/order/read/package/complete"
  
  const val AUTH_RING_REPORT_PATH = "/open/common/auth/get/ringReport"
  
  /**
   * Ends in a version segment, 2.0.
   */
  const val MEMBER_GOODS_LIST_PATH = "/open/common/member/goodsListTone/2.0"
  
  const val ORDER_RING_SIGN_STATUS_PATH = "/open/common/order/ring/sign/status"
  
  const val AUTH_FUNCTION_LOG_PATH = "/open/common/auth/function/log"
  
  const val EXCHANGE_FUNCTION_PATH = "/open/common/exchange/function"
}
