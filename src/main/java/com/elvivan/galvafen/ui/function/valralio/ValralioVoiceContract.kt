/*
 * Defines the MVP pair for voice generation. The presenter requests previews by type, text or
 * audio, and voice id, loads the user's score, and generates or submits voice tasks. The view gets
 * the preview URL, the score, a new task id, or the insufficient points cost.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.UserScoreBean
import mvp.MvpPresenter
import mvp.MvpView

class ValralioVoiceContract {

    interface VoiceGeneratePresenter : MvpPresenter<VoiceGenerateView> {
        fun requestVoicePreview(type: Int, textOrAudio: String, voiceId: String)
        fun loadUserScore()
        fun generateVoiceTask(params: Map<String, String>)
        fun submitVoiceTask()
    }

    interface VoiceGenerateView : MvpView {
        /**
         * The type and voiceId are passed back with the url so the view can match the preview to
         * its request.
         */
        fun requestVoicePreviewCallback(type: Int, voiceId: String, url: String)

        fun requestUserScoreCallback(info: UserScoreBean)
        fun onGenerateTaskSuccess(taskId: String)
        fun onIntegralNotEnough(cost: Int)
    }

}
