// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a data item of SmartViewPager2Adapter; getFragmentType() picks the page's fragment class.
package com.smart.adapter.interf

abstract class SmartFragmentTypeExEntity {
    var smartViewPagerId = 0L

    abstract fun getFragmentType(): Int
}
