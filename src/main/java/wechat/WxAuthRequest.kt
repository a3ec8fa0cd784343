package wechat

/** A WeChat sign-in request: the app id registered with WeChat. */
class WxAuthRequest {
    var appId: String? = null
        private set

    fun setAppId(appId: String?) {
        this.appId = appId
    }
}
