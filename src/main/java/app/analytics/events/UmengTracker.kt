package app.analytics.events

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.elvivan.module.utils.um.NewUmTrackUtil
import com.umeng.analytics.MobclickAgent

object UmengTracker {

    /**
     * Track event with optional parameters map, using the application context
     */
    @JvmStatic
    fun trackEvent(eventID: String, map: Map<String, Any>? = null) {
        // It uses the application context, so events can be sent without a foreground activity.
        val context = Utils.getApp()
        trackEventWithContext(context, eventID, map)
    }

    /**
     * Build a parameter map holding a single key-value pair
     */
    @JvmStatic
    fun buildParams(key: String, value: String): Map<String, Any> {
        // The map is mutable underneath but typed read-only to callers.
        return mutableMapOf(key to value)
    }

    /**
     * Track event with explicit context
     */
    @JvmStatic
    fun trackEventWithContext(context: Context, eventID: String, map: Map<String, Any>? = null) {
        // The default parameters are always sent; given ones are added on top
        val safeMap = if (map.isNullOrEmpty()) {
            NewUmTrackUtil.getDefaultMap()
        } else {
            val defaultMap = NewUmTrackUtil.getDefaultMap().toMutableMap()
            // Given keys overwrite default keys with the same name, e.g. a caller value replaces
            // the default one.
            defaultMap.putAll(map)
            defaultMap
        }
        MobclickAgent.onEventObject(context, eventID, safeMap)
    }

    /**
     * Track simple event with only the default parameters
     */
    @JvmStatic
    fun trackEventSimple(context: Context, eventID: String) {
        // This is equivalent to trackEventWithContext with a null or empty map.
        MobclickAgent.onEventObject(context, eventID, NewUmTrackUtil.getDefaultMap())
    }
}
