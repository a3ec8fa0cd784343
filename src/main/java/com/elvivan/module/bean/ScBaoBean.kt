/*
 * Tab entry for the smart adapter; its tab header title is simply name, and it always reports
 * fragment type 0.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import tabs.TabHeaderInfo

class ScBaoBean : SmartFragmentTypeExEntity(), TabHeaderInfo {
    var id: String=""
    var name: String=""

    override val tabTitle: String?
        get() = name

    override fun getFragmentType(): Int = 0
}
