/*
 * Serializable category tree node whose children are the same type; its name is the tab title and
 * its fragment type is always 0.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import tabs.TabHeaderInfo
import java.io.Serializable

class InspCategoryBean : SmartFragmentTypeExEntity(), Serializable, TabHeaderInfo {
    var id = ""
    var name = ""
    var level = 0
    var sort = 0
    var children: List<InspCategoryBean>? = null
    override fun getFragmentType(): Int {
        return 0
    }

    override val tabTitle: String?
        get() = name
}
