package com.elvivan.galvafen.ui.function.aiCocer.template

import java.util.Comparator

// Orders items by descending z value
class ZOrderComparator : Comparator<ZOrderItem> {
    /**
     * Swapped arguments give descending order, e.g. z 3 sorts before z 1.
     */
    override fun compare(o1: ZOrderItem, o2: ZOrderItem): Int {
        return compareValues(o2.zValue, o1.zValue)
    }
}
