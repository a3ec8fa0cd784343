// Stand-in for Tracker (com.dylanc.tracker, DylanCaiCoding), not served by any registry: page track
// nodes are kept with their activity and can be updated; nothing is sent anywhere (no analytics
// backend here).
package com.dylanc.tracker

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

class TrackParams {
    private val map = mutableMapOf<String, String>()

    fun put(key: String, value: Any?) {
        map[key] = value?.toString().orEmpty()
    }

    fun toMap(): Map<String, String> = map
}

fun interface TrackNode {
    fun TrackParams.fillTackParams()
}

object Tracker {
    private val pageNodes = WeakHashMap<Activity, MutableList<Any>>()

    @JvmStatic
    fun setPageTrackNode(activity: Activity, trackNode: TrackNode) {
        pageNodes.getOrPut(activity) { mutableListOf() }.add(trackNode)
    }

    internal fun nodes(activity: Activity?): List<Any> = activity?.let { pageNodes[it] }.orEmpty()
}
