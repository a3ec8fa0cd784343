/*
 * Handles a message popup over WordsAiActivity, and each button acts only after the popup has
 * closed. Cancel hides the writing group and refreshes the free count, while confirm triggers the
 * create button again.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.constraintlayout.widget.Group
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import Router.hide

class FreeCountPopupListener(
    val popup: SmartMsgXPopup,
    val activity: WordsAiActivity
) : SmartMsgXPopup.SmartMsgListener {

    override fun onCancel() {
        popup.dismissWith { refreshWritingGroup(activity) }
    }

    override fun onConfirm() {
        popup.dismissWith { triggerWriteClick(activity) }
    }

    companion object {
        @JvmStatic
        fun refreshWritingGroup(activity: WordsAiActivity) {
            val writingGroup: Group = activity.mBinding.groupWriting
            writingGroup.hide()
            activity.refreshFreeCount()
        }

        @JvmStatic
        fun triggerWriteClick(activity: WordsAiActivity) {
            // Runs txtCreate's own click listener as if it were tapped.
            activity.mBinding.txtCreate.performClick()
        }
    }
}
