package com.elvivan.galvafen.ui.function.aiCocer.template

import java.util.Comparator

// Orders items by descending z value
class ZOrderComparator : Comparator<ZItem> {
    /**
     * Swapped arguments give descending order, e.g. z 3 sorts before z 1.
     */
    override fun compare(o1: ZItem, o2: ZItem): Int {
        return compareValues(o2.zValue, o1.zValue)
    }
}
