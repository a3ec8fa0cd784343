/*
 * Data holder for one optional channel string, null by default.
 */
package com.elvivan.module.basepage.bean

data class InstallBean(
    var channel: String? = null
)
