/*
 * Listener for a message popup: confirm only closes it, while cancel closes it and, inside the
 * dismiss callback, routes to the account location page from the popup's view.
 */
package com.elvivan.galvafen.ui.function.ai

import Router.navigateFromView
import com.elvivan.module.widget.dialog.SmartMsgXPopup

/**
 * 弹窗回调：onCancel 关闭后跳转账户定位页
 */
class AccountLocationPopupListener(
    private val popup: SmartMsgXPopup
) : SmartMsgXPopup.SmartMsgListener {

    override fun onConfirm() {
        popup.dismiss()
    }

    override fun onCancel() {
        popup.dismissWith {
            popup.navigateFromView("/galvafen/activity/AccountLocationActivity")
        }
    }
}
