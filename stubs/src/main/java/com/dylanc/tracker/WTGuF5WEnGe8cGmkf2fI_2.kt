// Stand-in for Tracker (com.dylanc.tracker, DylanCaiCoding), not served by any registry: builds the
// page track node of an activity from an event name and parameters. The app calls this class by its
// obfuscated name (its real name could not be told from the calls).
package com.dylanc.tracker

import android.app.Activity

object WTGuF5WEnGe8cGmkf2fI_2 {
    @JvmStatic
    fun mneNJgenfJkvPSj9EuTk(activity: Activity, eventName: String?, vararg params: Pair<String, Any?>): TrackNode =
        TrackNode {
            put("event_name", eventName)
            params.forEach { (key, value) -> put(key, value) }
        }

    // The library's PageTrackNode(referrerKeyMap, params): referrerKeyMap renames the keys of the
    // parameters a referring page passed on; this stand-in carries none between pages, so only
    // params are put.
    @JvmStatic
    fun mneNJgenfJkvPSj9EuTk(activity: Activity, referrerKeyMap: Map<String, String>, vararg params: Pair<String, Any?>): TrackNode =
        TrackNode {
            params.forEach { (key, value) -> put(key, value) }
        }
}
