package popup

import adconfig.AdConfigManager
import adconfig.AdSceneConfig

/** Where the list screens look up their feed-ad positions (see [AdConfigManager]). */
class PopupConfig {
    companion object Config {
        @JvmStatic
        fun getConfig(adType: String, scene: String): AdSceneConfig? = AdConfigManager.getConfig(adType, scene)
    }
}
