/*
 * Maps the error codes 1000 through 1006 to message strings. Each code and each message is its own
 * constant, and the init block fills MESSAGES once, when the object is first accessed, so
 * getMessage is a plain map lookup.
 */
package app.wechat.error

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 获取错误描述
 */
object WeChatErrors : BaseResp.ErrCode {
   /*
    * 各种错误信息常量定义
    */
    const val SplashAdListener = "\u5206\u4eab\u53c2\u6570\u4e0d\u5408\u6cd5"
    const val ViewVisibilityUtil = "\u8ba2\u5355\u53c2\u6570\u4e0d\u5408\u6cd5"
    const val AUTH_FAILED_MESSAGE = "\u5fae\u4fe1\u6388\u6743\u5931\u8d25"
    const val NEED_UPGRADE_MESSAGE = "\u9700\u5347\u7ea7\u5fae\u4fe1\u7248\u672c"
    const val UNKNOWN_ERROR_MESSAGE = "\u672a\u77e5\u9519\u8bef"
    const val NOT_INSTALLED_MESSAGE = "\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5f53\u524d\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c"
    const val PAGE_DISPLAY_FAILED_MESSAGE = "\u5fae\u4fe1\u9875\u9762\u5c55\u793a\u5931\u8d25"

    /**
     * 未安装微信或当前微信版本不支持该操作
     */
    const val NOT_INSTALLED = 1000
    /**
     * 订单参数不合法
     */
    const val ORDER_PARAMS_INVALID = 1001
    /**
     * 分享参数不合法
     */
    const val SHARE_PARAMS_INVALID = 1002
    /**
     * 微信授权失败
     */
    const val AUTH_FAILED = 1003
    /**
     * 需升级微信版本
     */
    const val NEED_UPGRADE = 1004
    /**
     * 微信页面展示失败
     */
    const val PAGE_DISPLAY_FAILED = 1005
    /**
     * 未知错误
     */
    const val UNKNOWN_ERROR = 1006

    /**
     * 错误码到消息的映射表
     */
    @JvmField
    val MESSAGES = HashMap<Int, String>()

    /**
     * Seven puts for seven codes give every code from 1000 to 1006 an entry. The two oddly named
     * strings are paired by code: ViewVisibilityUtil is stored under ORDER_PARAMS_INVALID and
     * SplashAdListener under SHARE_PARAMS_INVALID.
     */
    init {
        MESSAGES[NOT_INSTALLED] = NOT_INSTALLED_MESSAGE // 未安装微信或当前微信版本不支持该操作
        MESSAGES[ORDER_PARAMS_INVALID] = ViewVisibilityUtil // 订单参数不合法
        MESSAGES[SHARE_PARAMS_INVALID] = SplashAdListener // 分享参数不合法
        MESSAGES[AUTH_FAILED] = AUTH_FAILED_MESSAGE  // 微信授权失败
        MESSAGES[NEED_UPGRADE] = NEED_UPGRADE_MESSAGE // 需升级微信版本
        MESSAGES[PAGE_DISPLAY_FAILED] = PAGE_DISPLAY_FAILED_MESSAGE // 微信页面展示失败
        MESSAGES[UNKNOWN_ERROR] = UNKNOWN_ERROR_MESSAGE  // 未知错误
    }

    /**
     * 根据错误码获取错误消息
     *
     * @param errorCode 错误码
     * @return 错误消息，未知错误码时为 null
     */
    fun getMessage(errorCode: Int): String? {
        // Any code without an entry yields null rather than the UNKNOWN_ERROR message, e.g.
        // getMessage(1007) or getMessage(0) returns null.
        return MESSAGES[errorCode]
    }
}
