package app.subscribe.consumer

import android.app.Activity
import app.integral.contract.ApiCallbacks
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import mTFPJeoSJS2NsX5uFsFS.Is39uknvGzgeN5zmzG8I_2
import s2k8o9nsUSGv9SGIFuJ9.u95NksNWmEvuGNTejgEe

class AppUpdateCallback(private val activity: Activity) : ApiCallbacks.BaseView2<AppVersionBean> {

    /**
     * Errors are ignored and no dialog is shown.
     */
    override fun onError(throwable: Throwable) {}

    override fun onDataLoaded(data: AppVersionBean) {
        // The update dialog appears only when isNewVersion is false.
        if (data.isNewVersion) return
        Is39uknvGzgeN5zmzG8I_2.Is39uknvGzgeN5zmzG8I_3(activity).ngmP5Iuvj3TN3fjujFTe(false).uFfUSmz5seXsFJFvEJ8n(false)
            .TTFgg8WvWFWGmkUP95Nn(true)
            .gNIFeP3nGJFEE5sPEfoc(AppUpdateXPopup(activity).also {
                // The popup gets its update info from data before show runs.
                it.setUpdateInfo(u95NksNWmEvuGNTejgEe.Fo8SeGvjJjNzWjN2SfoX(data))
            }).show()
    }
}
