// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a page indicator the adapter keeps up to date.
package com.smart.adapter.indicator

interface BaseIndicator {
    fun setTotalCount(totalCount: Int)

    fun setCurrentIndex(currentIndex: Int)
}
