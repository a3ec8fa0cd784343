package adconfig

import NorveTia.SwitchConfigManager
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import remoteconfig.AdConfigHolder

/**
 * Reads the ad configuration the server sent at start (SwitchConfigManager.getAdConfigBean):
 * one JSON object per ad type (e.g. "gromoreVerFeed"), holding one object per scene (e.g.
 * "faceList"). Every getter answers null when the type or scene is missing or does not parse.
 */
object AdConfigManager {

    /** The raw JSON of one scene. */
    @JvmStatic
    fun getAdConfigBean(adType: String, scene: String): JsonElement? = AdConfigHolder.getConfig(adType, scene)

    @JvmStatic
    fun getRewardConfig(adType: String, scene: String): JsonElement? = getAdConfigBean(adType, scene)

    /** One scene with its list positions. */
    @JvmStatic
    fun getConfig(adType: String, scene: String): AdSceneConfig? = parse(getAdConfigBean(adType, scene), AdSceneConfig::class.java)

    @JvmStatic
    fun getAdConfig(adType: String, scene: String): AdSceneConfig? = getConfig(adType, scene)

    @JvmStatic
    fun getAdSceneConfig(adType: String, scene: String): ADSenceConfigBean? =
        parse(getAdConfigBean(adType, scene), ADSenceConfigBean::class.java)

    @JvmStatic
    fun getSenceConfig(adType: String, scene: String): ADSenceConfigBean? = getAdSceneConfig(adType, scene)

    @JvmStatic
    fun getAdSenceConfig(adType: String, scene: String): ADSenceConfigBean? = getAdSceneConfig(adType, scene)

    /** All scenes of one ad type. */
    @JvmStatic
    fun getAdConfig(adType: String): JsonObject? {
        val element = SwitchConfigManager.getAdConfigBean()?.get(adType) ?: return null
        return if (element.isJsonObject) element.asJsonObject else null
    }

    @JvmStatic
    fun getSceneAdConfig(adType: String, scene: String): JsonObject? {
        val element = getAdConfigBean(adType, scene) ?: return null
        return if (element.isJsonObject) element.asJsonObject else null
    }

    /** The ad slot given for the ad type as a whole, if the type carries one. */
    @JvmStatic
    fun getAdId(adType: String): String? {
        val element = getAdConfig(adType)?.get("spaceId") ?: return null
        return if (element.isJsonPrimitive) element.asString else null
    }

    /** Items between two list ads when no scene says otherwise. */
    @JvmStatic
    fun getAdInterval(): Int = SwitchConfigManager.listADShowPosition

    private fun <T> parse(element: JsonElement?, type: Class<T>): T? {
        if (element == null || !element.isJsonObject) {
            return null
        }
        return try {
            Gson().fromJson(element, type)
        } catch (e: Exception) {
            null
        }
    }
}

/** Other names the screens use for the same reader. */
typealias AdSenceConfigManager = AdConfigManager

typealias ConfigProvider = AdConfigManager

/** The splash page reads the raw scene JSON. */
typealias AdConfigStore = AdConfigHolder
