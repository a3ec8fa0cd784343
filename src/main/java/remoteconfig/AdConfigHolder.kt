package remoteconfig

import NorveTia.SwitchConfigManager
import com.google.gson.JsonElement

/**
 * Reads one entry of the stored ad configuration (SwitchConfigManager.getAdConfigBean), e.g.
 * getConfig("gromoreSplash", "spashCodeLaunch"). Null when the group or key is missing.
 */
object AdConfigHolder {
    @JvmStatic
    fun getConfig(group: String, key: String): JsonElement? {
        val groupElement = SwitchConfigManager.getAdConfigBean()?.get(group) ?: return null
        if (!groupElement.isJsonObject) {
            return null
        }
        return groupElement.asJsonObject.get(key)
    }
}
