package com.elvivan.galvafen.ui.function.ai

import com.elvivan.galvafen.widget.dialog.AiWordsLoadingXPopup

/**
 * 加载弹窗取消监听器
 */
class LoadingDismissListener(
    private val activity: WordsAiUpdateActivity,
    private val popup: AiWordsLoadingXPopup
) : AiWordsLoadingXPopup.OnCancelListener {

    override fun onCancel() {
        // Resets writing before dismissing, not inside a dismissWith callback.
        activity.mPresenter.resetWriting()
        popup.dismiss()
        activity.refreshFreeCount()
    }
}
