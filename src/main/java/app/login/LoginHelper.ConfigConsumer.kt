package app.login

import com.elvivan.lib_common_new.bean.ConfigBean
import NorveTia.SwitchConfigManager
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

private object ConfigConsumer : mneNJgenfJkvPSj9EuTk_2<ConfigBean> {
    override fun accept(it: ConfigBean) {
        // Hands every received config to SwitchConfigManager without any checks.
        SwitchConfigManager.saveConfig(it)
    }
}
