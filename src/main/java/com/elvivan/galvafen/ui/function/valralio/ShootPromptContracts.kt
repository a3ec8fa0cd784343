package com.elvivan.galvafen.ui.function.valralio

import mvp.MvpPresenter
import mvp.MvpView

/**
 * The prompt text read aloud while filming one's own avatar (DigitalCustomizationActivity).
 */
class ShootPromptContracts {

    interface ShootPromptView : MvpView {
        /** Starts the filming screen with the prompt (may be empty when none was configured). */
        fun startShootRecordWithPrompt(prompt: String)
    }

    interface ShootPromptPresenter : MvpPresenter<ShootPromptView> {
        /** Loads the prompt text into the cache ahead of time. */
        fun requestShootPromptText()

        /** Loads the prompt text, then starts filming with it. */
        fun stopShootRecord()
    }
}
