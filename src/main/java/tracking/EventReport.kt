package tracking

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

/** Uploads a custom event (see eventreport.reportCustomEvent). */
fun reportCustomEvent(activity: Activity, event: CSCustomEventBean) = eventreport.reportCustomEvent(activity, event)
