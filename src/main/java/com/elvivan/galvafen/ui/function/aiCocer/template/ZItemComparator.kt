package com.elvivan.galvafen.ui.function.aiCocer.template

import java.util.Comparator

// Orders items by descending z value
class ZItemComparator: Comparator<ZItem> {
    /**
     * Arguments are swapped, so higher z comes first: 5.0 before 2.0.
     */
    override fun compare(o1: ZItem, o2: ZItem): Int {
        return compareValues(o2.zValue, o1.zValue)
    }
}
