/*
 * Pairs a presenter, given a human id plus preview and cover URLs, with a view that receives a
 * voice URL and name.
 */
package com.elvivan.galvafen.ui.function.valralio

class ValraLioCallbacks {
    interface HumanPreviewPresenter: mvp.MvpPresenter<VoicePreviewCallback> {
        fun onPreviewCallback(humanId: String, previewUrl: String, coverUrl: String)
    }

    interface VoicePreviewCallback: mvp.MvpView {
        fun requestVoicePreviewCallback(voiceUrl: String, voiceName: String)
    }
}
