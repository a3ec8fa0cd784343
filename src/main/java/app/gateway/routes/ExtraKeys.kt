package app.gateway.routes

/**
 * 页面参数键名常量表
 */
object ExtraKeys {
    /** 功能页键 */
    const val extraFunctionPage: String = "functionPage"
    /** 订单来源键 */
    const val extraOrderFrom: String = "orderFrom"
    /** 功能键 */
    const val extraFunction: String = "function"
}
