/*
 * Handles a version check result by showing an update popup; load errors are ignored.
 */
package app.subscribe.consumer

import android.app.Activity
import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.GsonUtils

class AppUpdateCallback(private val activity: Activity) : ApiCallbacks.BaseView2<AppVersionBean> {

    override fun onError(throwable: Throwable) {}

    override fun onDataLoaded(data: AppVersionBean) {
        // A true isNewVersion ends here with no popup; otherwise a popup that neither outside taps
        // nor the back key can close receives the whole bean as JSON.
        if (data.isNewVersion) return
        XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(AppUpdateXPopup(activity).also {
                it.setUpdateInfo(GsonUtils.toJson(data))
            }).show()
    }
}
