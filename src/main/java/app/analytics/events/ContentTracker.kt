/*
 * Records one of four content-conversion analytics events, each with only the default parameters.
 * Each event goes against the current top activity, or the application context when there is none.
 */
package app.analytics.events

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Tracks content conversion events against the top activity
 */
object ContentTracker {

    fun trackLink2Content() {
        // Falls back to the application context, so the event is still sent when no activity is in
        // the foreground.
        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
        UmengTracker.trackEventSimple(activity, EventKeys.LINK2_CONTENT)
    }

    fun trackImg2Content() {
        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
        UmengTracker.trackEventSimple(activity, EventKeys.IMG2_CONTENT)
    }

    fun trackVideo2Content() {
        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
        UmengTracker.trackEventSimple(activity, EventKeys.VIDEO2_CONTENT)
    }

    fun trackAsr2Content() {
        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
        UmengTracker.trackEventSimple(activity, EventKeys.ASR2_CONTENT)
    }
}
