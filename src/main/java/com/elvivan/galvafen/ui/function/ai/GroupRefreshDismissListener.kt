/*
 * Handles a message popup over WordsAiActivity: cancel only closes it, while confirm waits for it
 * to close, then releases the presenter, hides the writing group and refreshes the free count.
 */
package com.elvivan.galvafen.ui.function.ai

import androidx.constraintlayout.widget.Group
import com.elvivan.module.widget.dialog.SmartMsgXPopup
import Router.hide

class GroupRefreshDismissListener(
    val popup: SmartMsgXPopup,
    val activity: WordsAiActivity
) : SmartMsgXPopup.SmartMsgListener {

    override fun onCancel() {
        popup.dismiss()
    }

    override fun onConfirm() {
        popup.dismissWith { refreshWritingGroup(activity) }
    }

    companion object {
        @JvmStatic
        fun refreshWritingGroup(activity: WordsAiActivity) {
            // Unlike FreeCountPopupListener, this path releases the presenter first.
            activity.mPresenter.release()
            val writingGroup: Group = activity.mBinding.groupWriting
            writingGroup.hide()
            activity.refreshFreeCount()
        }
    }
}
