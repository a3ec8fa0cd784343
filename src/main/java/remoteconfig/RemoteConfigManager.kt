package remoteconfig

import com.google.gson.JsonElement

/** The stored ad configuration under the name the binding splash page uses (see AdConfigHolder). */
object RemoteConfigManager {
    @JvmStatic
    fun getSceneConfig(group: String, key: String): JsonElement? = AdConfigHolder.getConfig(group, key)
}
