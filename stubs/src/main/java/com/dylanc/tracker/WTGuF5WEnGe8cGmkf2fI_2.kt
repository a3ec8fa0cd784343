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
}
