// Stand-in for Tracker (com.dylanc.tracker, DylanCaiCoding), not served by any registry: builds the
// page track node of an activity from parameters, under the library's name (its docs: PageTrackNode).
package com.dylanc.tracker

import android.app.Activity

// The library's PageTrackNode(referrerKeyMap, params): referrerKeyMap renames the keys of the
// parameters a referring page passed on; this stand-in carries none between pages, so only
// params are put.
@Suppress("FunctionName", "UnusedReceiverParameter")
fun Activity.PageTrackNode(referrerKeyMap: Map<String, String>, vararg params: Pair<String, Any?>): TrackNode =
    TrackNode {
        params.forEach { (key, value) -> put(key, value) }
    }
