/*
 * Sorts ZItem entries highest zValue first; swapping o1 and o2 in compareValues reverses the
 * natural order.
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class ZItemDescendingComparator : Comparator<ZItem> {
    override fun compare(o1: ZItem, o2: ZItem): Int = compareValues(o2.zValue, o1.zValue) // 降序
}
