package com.elvivan.galvafen.bean

/**
 * Saved position and size of the prompt panel, in pixels. Every value has a default, so Gson and
 * Java callers also get a no-argument constructor.
 */
data class PanelParamsBean(
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 0,
    var height: Int = 0
)
