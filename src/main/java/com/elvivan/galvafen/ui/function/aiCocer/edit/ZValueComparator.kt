/*
 * Orders ZItem values by zValue, highest first, so 3.0 sorts before 1.0.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

class ZValueComparator : Comparator<ZItem> {
    override fun compare(o1: ZItem, o2: ZItem): Int =
        compareValues(o2.zValue, o1.zValue) // 降序排列
}
