/*
 * Sets whether uninstall retention is allowed, based only on the first risk result being
 * "SUCCESS".
 */
package app.login

import com.elvivan.lib_common_new.bean.RiskBean
import NorveTia.SwitchConfigManager
import io.reactivex.functions.Consumer

private object RiskConsumer : Consumer<List<RiskBean>> {
    override fun accept(t: List<RiskBean>) {
        // An empty list leaves the stored setting unchanged.
        if (t.isEmpty()) {
            return
        }
        SwitchConfigManager.setCanUninstallRetain(t[0].result == "SUCCESS")
    }
}
