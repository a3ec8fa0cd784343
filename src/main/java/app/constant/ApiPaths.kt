/*
 * Holds the server endpoint paths as compile-time constants, all under "/open/common/", for
 * config, user, login, advertising and auth calls. As const val they are inlined wherever they are
 * used. RING_LOGIN_2_PATH is RING_LOGIN_PATH with an extra "/2.0" segment, so the two must be
 * changed together if the base path moves.
 */
package app.constant

object ApiPaths {

    /** 获取基础配置列表 */
    const val CONFIG_LIST_PATH = "/open/common/config/list"

    /** 手机号验证码登录 */
    const val SMS_LOGIN_PATH = "/open/common/user/smsLogin"

    /** 获取白名单 */
    const val CONFIG_WHITE_LIST_PATH = "/open/common/config/list/white"

    /** 用户消息 */
    const val MESSAGE_PATH = "/open/common/user/message"

    /** 微信单独授权登录 */
    const val WX_SINGLE_AUTH_PATH = "/open/common/user/wxSingleAuth"

    /** 获取用户信息 */
    const val USER_INFO_PATH = "/open/common/user/getUserInfo"

    /** 铃声登录2.0接口 */
    const val RING_LOGIN_2_PATH = "/open/common/user/ringLogin/2.0"

    /** 获取广告配置项 */
    const val ADVERTISE_CONFIG_PATH = "/open/common/advertise/config"

    /** 设备登录 */
    const val DEVICE_LOGIN_PATH = "/open/common/user/deviceLogin"

    /** 检测权限信息 */
    const val AUTH_CHECK_PATH = "/open/common/auth/get/check"

    /** 铃声一键登录 */
    const val ONE_CLICK_RING_LOGIN_PATH = "/open/common/user/oneClickRingLogin"

    /** 一键登录检测 */
    const val ONE_CLICK_CHECK_PATH = "/open/common/user/oneClickCheck"

    /** 铃声登录 */
    const val RING_LOGIN_PATH = "/open/common/user/ringLogin"

    /** 绑定登录 */
    const val BOUND_LOGIN_PATH = "/open/common/user/boundLogin"


    /** 一键登录 */
    const val ONE_CLICK_LOGIN_PATH = "/open/common/user/oneClickLogin"

    /** 绑定一键登录 */
    const val ONE_CLICK_BOUND_LOGIN_PATH = "/open/common/user/oneClickBoundLogin"

    /** 绑定微信号 */
    const val WX_BIND_PATH = "/open/common/user/wxBind"

    /** 注销 */
    const val CLOSE_PATH = "/open/common/user/close"
}
