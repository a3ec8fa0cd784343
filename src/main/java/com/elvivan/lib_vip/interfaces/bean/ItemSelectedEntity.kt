package com.elvivan.lib_vip.interfaces.bean

/**
 * A list item that can be the selected one (single-choice lists such as the points packages).
 */
interface ItemSelectedEntity {
    var isSelected: Boolean
}
