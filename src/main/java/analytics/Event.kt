/*
 * Forwards custom analytics events unchanged to eventreport.reportCustomEvent, giving Java callers
 * a static method.
 */
package analytics

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

object Event {
    /** Uploads a custom event (see eventreport.reportCustomEvent). */
    @JvmStatic
    fun reportCustomEvent(activity: Activity, event: CSCustomEventBean) = eventreport.reportCustomEvent(activity, event)
}
