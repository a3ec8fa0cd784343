/*
 * Models a hot text category with optional children and a selected sub position.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

class HotTxtBean : SmartFragmentTypeExEntity() {
    var id: String = ""
    var name: String = ""
    var subSelPosi: Int = 0
    var children: MutableList<HotTxtSonBean>? = null
    override fun getFragmentType(): Int {
        // A null or empty children list gives type 0, and any child gives type 1.
        return if (children.isNullOrEmpty()) {
            0
        } else {
            1
        }
    }
}
