package com.elvivan.galvafen.ui.function.ai

import com.elvivan.module.widget.dialog.SmartMsgXPopup
import Router.GroupUtils

/**
 * 写作弹窗回调：onConfirm 仅关闭弹窗，onCancel 关闭后重置写作并刷新免费次数
 */
class WritingGroupPopupListener(
    private val popup: SmartMsgXPopup,
    private val activity: WordsAiUpdateActivity
) : SmartMsgXPopup.SmartMsgListener {

    override fun onConfirm() {
        popup.dismiss()
    }

    override fun onCancel() {
        // Writing is reset before the group is hidden and the count refreshed, all inside the
        // dismissWith callback.
        popup.dismissWith {
            activity.mPresenter.release()
            GroupUtils.hide(activity.mBinding.groupWriting);
            activity.refreshFreeCount()
        }
    }
}
