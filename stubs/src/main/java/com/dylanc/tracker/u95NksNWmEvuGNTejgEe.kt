// Stand-in for Tracker (com.dylanc.tracker, DylanCaiCoding), not served by any registry: updates the
// track node of the given class held by the fragment's activity (nothing when it has none). The app
// calls this function by its obfuscated name (its real name could not be told from the calls).
@file:JvmName("TrackNodeUpdates")

package com.dylanc.tracker

import androidx.fragment.app.Fragment

fun <T> Fragment.u95NksNWmEvuGNTejgEe(clazz: Class<T>, block: T.() -> Unit) {
    Tracker.nodes(activity).filterIsInstance(clazz).forEach(block)
}
