package wx.api

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The app's WeChat API handle, registered with the app id of the payment or sign-in at hand. */
object WxApiManager {
    var api: IWXAPI? = null
        private set

    @JvmStatic
    fun initialize(application: Application, appId: String) {
        api = WXAPIFactory.createWXAPI(application, appId, true).also { it.registerApp(appId) }
    }
}
