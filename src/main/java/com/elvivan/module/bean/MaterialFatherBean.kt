/*
 * Named entry whose mutable type field is returned as its fragment type.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

class MaterialFatherBean : SmartFragmentTypeExEntity() {
    var type = 0
    var name = ""
    override fun getFragmentType(): Int {
        return type
    }
}
