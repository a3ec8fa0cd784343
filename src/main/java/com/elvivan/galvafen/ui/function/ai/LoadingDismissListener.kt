package com.elvivan.galvafen.ui.function.ai

import com.elvivan.galvafen.widget.dialog.AiWordsLoadingXPopup

class LoadingDismissListener(
    val activity: WordsAiActivity,
    val popup: AiWordsLoadingXPopup
) : AiWordsLoadingXPopup.OnCancelListener {
    override fun onCancel() {
        // Stop the write before dismissing, then refresh the displayed free count.
        activity.mPresenter.cancelWriting()
        popup.dismiss()
        activity.refreshFreeCount()
    }
}
