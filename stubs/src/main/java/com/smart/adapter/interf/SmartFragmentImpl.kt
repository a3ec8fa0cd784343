// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a page fragment of SmartViewPager2Adapter; it gets its data item right after it is created.
package com.smart.adapter.interf

interface SmartFragmentImpl<T : SmartFragmentTypeExEntity> {
    fun initSmartFragmentData(bean: T)
}
