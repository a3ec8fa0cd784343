package eventreport

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import service.ServiceLocator

/** Uploads a custom event through the analytics service (nothing when the service is absent). */
fun reportCustomEvent(activity: Activity, event: CSCustomEventBean) {
    ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(activity, event)
}

fun reportEvent(activity: Activity, event: CSCustomEventBean) = reportCustomEvent(activity, event)
