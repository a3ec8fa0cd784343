package callbacks

import android.app.Activity
import app.subscribe.consumer.AppUpdateCallback
import service.ServiceLocator

/** Start-up requests of the main page. */
object ApiCallbacks {
    /** Checks for a newer app version; AppUpdateCallback shows the update popup when there is one. */
    @JvmStatic
    fun register(activity: Activity) {
        ServiceLocator.getUserOperateService()?.checkAppVersion(activity, AppUpdateCallback(activity))
    }

    /** Refreshes the member state of the signed-in user. */
    @JvmStatic
    fun setup(activity: Activity) {
        ServiceLocator.getUserOperateService()?.refreshVipState(activity)
    }
}
