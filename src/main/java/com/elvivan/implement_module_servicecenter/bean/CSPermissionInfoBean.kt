package com.elvivan.implement_module_servicecenter.bean

/**
 * 权限组: the group's name, its permissions, whether all are granted and whether the row shows
 * its divider line.
 */
class CSPermissionInfoBean {
    var name: String = ""
    val permissions: MutableList<String> = mutableListOf()
    var status: Boolean = false
    var showLine: Boolean = true

    val isShowLine: Boolean
        get() = showLine
}
