/*
 * Success handler that saves each received configuration into SwitchConfigManager.
 */
package app.login

import com.elvivan.lib_common_new.bean.ConfigBean
import NorveTia.SwitchConfigManager
import io.reactivex.functions.Consumer

private object ConfigConsumer : Consumer<ConfigBean> {
    override fun accept(it: ConfigBean) {
        SwitchConfigManager.saveConfig(it)
    }
}
