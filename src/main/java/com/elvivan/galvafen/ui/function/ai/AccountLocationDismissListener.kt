/*
 * Listens to a message popup's buttons: cancel only closes it, while confirm closes it and then
 * navigates from the popup to the account location route.
 */
package com.elvivan.galvafen.ui.function.ai

import Router.navigateFromView
import com.elvivan.module.widget.dialog.SmartMsgXPopup

class AccountLocationDismissListener(
    val popup: SmartMsgXPopup
) : SmartMsgXPopup.SmartMsgListener {

    override fun onCancel() {
        popup.dismiss()
    }

    override fun onConfirm() {
        val popup = popup
        popup.dismissWith { openAccountLocation(popup) }
    }

    companion object {
        @JvmStatic
        fun openAccountLocation(it: SmartMsgXPopup) {
            it.navigateFromView("/galvafen/activity/AccountLocationActivity")
        }
    }
}
