/*
 * Orders ZItemCopy entries from highest zValue to lowest by passing the arguments to compareValues
 * swapped.
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class ZItemCopyDescendingComparator : Comparator<ZItemCopy> {
    override fun compare(o1: ZItemCopy, o2: ZItemCopy): Int = compareValues(o2.zValue, o1.zValue)
}
