package com.elvivan.lib_common_new.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

/**
 * A page track node whose parameters are a plain map (callers replace paramsMap to update it).
 */
class CustomTrackNode(var paramsMap: MutableMap<String, String> = mutableMapOf()) : TrackNode {
    override fun TrackParams.fillTackParams() {
        paramsMap.forEach { (key, value) -> put(key, value) }
    }
}
