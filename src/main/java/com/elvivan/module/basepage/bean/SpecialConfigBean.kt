/*
 * Carries one integer config value, defaulting to 0, which toString prints.
 */
package com.elvivan.module.basepage.bean

data class SpecialConfigBean(
    val switch_privacy_popup: Int = 0
) {
    override fun toString(): String {
        return "SpecialConfigBean(switch_privacy_popup=$switch_privacy_popup)"
    }
}
