/*
 * Two cancel listeners for the AI writing loading popup, one bound to WordsAiActivity and one to
 * WordsAiUpdateActivity. Both release the activity's presenter, close the popup and refresh the
 * free count, in that order.
 */
package com.elvivan.galvafen.ui.function.ai

import com.elvivan.galvafen.widget.dialog.AiWordsLoadingXPopup

class LoadingDismissListener(
    val activity: WordsAiActivity,
    val popup: AiWordsLoadingXPopup
) : AiWordsLoadingXPopup.OnCancelListener {
    override fun onCancel() {
        activity.mPresenter.release()
        popup.dismiss()
        activity.refreshFreeCount()
    }
}

// The same listener for WordsAiUpdateActivity, whose presenter resets the writing instead.
/**
 * 加载弹窗取消监听器
 */
class UpdateLoadingDismissListener(
    private val activity: WordsAiUpdateActivity,
    private val popup: AiWordsLoadingXPopup
) : AiWordsLoadingXPopup.OnCancelListener {

    override fun onCancel() {
        activity.mPresenter.release()
        popup.dismiss()
        activity.refreshFreeCount()
    }
}
