/*
 * Declares the MVP pair for voice processing, next-name lookup and renaming; the view has success
 * and failure callbacks for processing and renaming, and one for the next name.
 */
package com.elvivan.galvafen.ui.function.valralio

class VoiceProcessContract {
    interface View : mvp.MvpView {
        fun processVoiceSuccess(voiceId: String)
        fun processVoiceFailed(msg: String)
        fun nextVoiceNameCallback(nextName: String)
        fun renameSuccess()
        fun renameFailed(msg: String)
    }

    interface Presenter : mvp.MvpPresenter<View> {
        fun processVoice(file: String, name: String)
        fun requestNextVoiceName()
        fun renameVoice(name: String)
    }
}
