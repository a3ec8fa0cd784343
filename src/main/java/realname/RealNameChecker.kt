package realname

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import service.ServiceLocator

/** The identity (real-name) check before a purchase. */
object RealNameChecker {
    /**
     * false when nothing stands in the way: the user has passed the check, or there is no user
     * service. Otherwise hands over to the user service's check (which may open its page) and
     * returns true; callback then says whether the user passed.
     */
    @JvmStatic
    fun checkRealName(activity: Activity, goods: GoodsListBean, callback: (Boolean) -> Unit): Boolean {
        val service = ServiceLocator.getUserOperateService() ?: return false
        if (service.isRealNameAuthed()) return false
        service.checkRealName(activity, callback)
        return true
    }
}
