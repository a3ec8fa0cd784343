/*
 * An entity that serves as a tab header titled by name and can nest children of its own type.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import tabs.TabHeaderInfo

class AiFaceBean : SmartFragmentTypeExEntity(), TabHeaderInfo {
    var id: String = ""
    var name: String = ""
    var children: List<AiFaceBean> = ArrayList()
    override val tabTitle: String?
        get() = name

    /**
     * Every instance reports fragment type 0.
     */
    override fun getFragmentType(): Int {
        return 0
    }
}
