package com.elvivan.galvafen.bean

/**
 * One filter of arresource/filter/filter.json: its name, icon, LUT file (relative to
 * arresource/filter) and strength. FilterSettingBean sets the strength from its defaults, and
 * leaves it null for an icon it has no default for.
 */
data class FilterItemBean(
    var name: String? = null,
    var icon: String? = null,
    var source_file: String? = null,
    var value: Float? = null
)
