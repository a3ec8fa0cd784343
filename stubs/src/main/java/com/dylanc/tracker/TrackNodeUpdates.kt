// Stand-in for Tracker (com.dylanc.tracker, DylanCaiCoding), not served by any registry: updates the
// track node of the given class held by the fragment's activity (nothing when it has none), under
// the library's name (its docs: updateThreadTrackNode).
@file:JvmName("TrackNodeUpdates")

package com.dylanc.tracker

import androidx.fragment.app.Fragment

fun <T> Fragment.updateThreadTrackNode(clazz: Class<T>, block: T.() -> Unit) {
    Tracker.nodes(activity).filterIsInstance(clazz).forEach(block)
}
