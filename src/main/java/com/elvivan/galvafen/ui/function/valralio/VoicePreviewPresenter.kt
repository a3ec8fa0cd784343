package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.VoicePreviewBean
import io.reactivex.functions.Consumer
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/**
 * Voice picker (DigitalVoiceChangeActivity): has the server read the script preview in a voice and
 * hands back the audio URL.
 */
class VoicePreviewPresenter @Inject constructor() : MvpPresenter2<ValraLioCallbacks.VoicePreviewCallback>(),
    ValraLioCallbacks.HumanPreviewPresenter {

    /**
     * humanId is the voice id the answer is matched by, previewUrl the voice's sample, coverUrl the
     * text to read. Every request gets exactly one callback; a failure answers with an empty URL.
     */
    override fun onPreviewCallback(humanId: String, previewUrl: String, coverUrl: String) {
        RequestConverter.toObservable(
            RxHttp.postJson("/open/galvafen/heygem/task/voicePreview")
                .add("voiceUrl", previewUrl)
                .add("text", coverUrl)
                .toObservableResponse(VoicePreviewBean::class.java), view.bindLifecycleOwner()
        ).subscribe(
            Consumer { view.requestVoicePreviewCallback(humanId, it.audioUrl ?: "") },
            Consumer {
                LogUtils.e("数字人-音色试听合成失败", it.message)
                view.requestVoicePreviewCallback(humanId, "")
            })
    }
}
