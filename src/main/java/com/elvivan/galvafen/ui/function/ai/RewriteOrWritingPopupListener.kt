/*
 * Listener linking a message popup to WordsAiUpdateActivity: confirm shows the writing group and
 * refreshes the free count, while cancel taps the create button.
 */
package com.elvivan.galvafen.ui.function.ai

import com.elvivan.module.widget.dialog.SmartMsgXPopup
import Router.GroupUtils

/**
 * 改写或写作弹窗回调
 */
class RewriteOrWritingPopupListener(
    private val popup: SmartMsgXPopup,
    private val activity: WordsAiUpdateActivity
) : SmartMsgXPopup.SmartMsgListener {

    override fun onConfirm() {
        popup.dismissWith {
            GroupUtils.show(activity.mBinding.groupWriting);
            activity.refreshFreeCount()
        }
    }

    override fun onCancel() {
        popup.dismissWith {
            // Simulates a tap, so whatever click listener txtCreate has runs after the popup
            // closes.
            activity.mBinding.txtCreate.performClick()
        }
    }
}
