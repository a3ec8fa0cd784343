package com.elvivan.module.bean

import model.CallRecord
import tabs.TabHeaderInfo

class AiFaceBean : CallRecord(), TabHeaderInfo {
    var id: String = ""
    var name: String = ""
    /**
     * Children are AiFaceBean too, so entries nest to any depth.
     */
    var children: List<AiFaceBean> = ArrayList()
    override fun getTabTitle(): String {
        return name
    }

    override fun getFragmentType(): Int {
        return 0
    }
}
