/*
 * Holds an id and a name; the name is the tab title and the fragment type is always 0.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import tabs.TabHeaderInfo

class HotTxtSonBean : SmartFragmentTypeExEntity(), TabHeaderInfo {
    var id = ""
    var name = ""
    override fun getFragmentType(): Int {
        return 0
    }

    override val tabTitle: String?
        get() = name
}
