/*
 * Handles the popup's VIP click by dismissing it, then launching via CenterServices with orderFrom
 * naming the AI cover template source.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import androidx.core.os.bundleOf
import app.cover2.CenterServices

class OrderVipListener(
    private val popup: CoverVipXPopup
): CoverVipXPopup.VipClickListener {
    override fun onVipClick() {
        popup.dismiss()
        CenterServices.launchWithTopActivity(bundleOf("orderFrom" to "AI cover template"))
    }
}
