/*
 * Describes a community tab entry with an id and a name, and the name also serves as the tab
 * title.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import tabs.TabHeaderInfo

data class CommunityBean(var id: String, var name: String) : SmartFragmentTypeExEntity(), TabHeaderInfo {
    override val tabTitle: String?
        get() {
            return name
        }
    /**
     * Always reports fragment type 1, whatever the id or name.
     */
    override fun getFragmentType(): Int {
      return 1
    }
}
