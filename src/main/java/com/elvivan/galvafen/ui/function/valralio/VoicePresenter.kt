/*
 * Turns a recorded audio file into a saved voice, and renames voices on the server, reporting each
 * outcome to the view. Recording runs as a chain: upload the file, ask the server whether the
 * uploaded URL is usable, and only then save it. Any failed step ends in processVoiceFailed.
 * Renaming sends one PUT and reports renameSuccess or renameFailed. A separate query proposes the
 * next numbered default voice name.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.AvatarVoiceBean
import com.elvivan.galvafen.bean.VoiceSaveBean
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.bindLifecycle
import request.bindRequestView
import request.bindResponseView
import app.cover2.PictureUploader
import app.cover2.UploadCallback

class VoicePresenter @Inject constructor() : mvp.MvpPresenter2<VoiceProcessContract.View>(), VoiceProcessContract.Presenter {

    /**
     * An empty path fails at once without uploading; otherwise the uploaded file's URL goes on to
     * checkVoice.
     */
    override fun renameVoice(filePath: String) {
        if (filePath.isEmpty()) {
            view.processVoiceFailed("录音文件不存在")
            return
        }
        PictureUploader.uploadImage(filePath, object : UploadCallback {
            override fun onFailure(message: String?) {
                view.processVoiceFailed(message ?: "音频上传失败")
            }

            override fun onSuccess(url: String) {
                checkVoice(url)
            }
        })
    }

    override fun processVoice(id: String, name: String) {
        if (id.isEmpty()) {
            view.renameFailed("音色信息缺失")
            return
        }
        // The request is wrapped by bindRequestView and the response by bindResponseView, both
        // given the view, before the lifecycle binding is applied.
        val request = bindRequestView(
            RxHttp.putJson("/open/galvafen/heygem/voice/rename")
                .add("id", id)
                .add("name", name),
            view)
            .toObservableResponse(String::class.java)
        bindLifecycle(bindResponseView(request, view), view.bindLifecycleOwner())
            .subscribe({
                view.renameSuccess()
            }, {
                view.renameFailed(ApiErrorHelper.getErrorMessage(it))
            })
    }

    /**
     * Saves only when the server answers true; false gives a re-record message, and a request
     * error gives the parsed API error message.
     */
    fun checkVoice(voiceUrl: String) {
        val request = RxHttp.postJson("/open/galvafen/heygem/voice/check")
            .add("voiceUrl", voiceUrl)
            .toObservableResponse(Boolean::class.javaObjectType)
        bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({ isAvailable ->
                if (isAvailable) {
                    saveVoice(voiceUrl)
                } else {
                    view.processVoiceFailed("录音内容不清晰或过短，请重新录制")
                }
            }, {
                view.processVoiceFailed(ApiErrorHelper.getErrorMessage(it))
            })
    }

    override fun requestNextVoiceName() {
        // Only the first page, up to PAGE_LIMIT voices, is scanned, so numbers held by voices
        // beyond it are not seen.
        val request = RxHttp.get("/open/galvafen/heygem/voice/page")
            .add("page", 1)
            .add("limit", PAGE_LIMIT)
            .toObservableResponseBasePagingBean(AvatarVoiceBean::class.java)
        bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({ page ->
                val maxIndex = (page.list ?: arrayListOf()).mapNotNull { bean ->
                    val match = Regex("^${VOICE_NAME_PREFIX}(\\d+)$").find(bean.name ?: "")
                    match?.groupValues
                        ?.getOrNull(1)
                        ?.toIntOrNull()
                }.maxOrNull() ?: 0
                // The padding only reaches two digits, so an index of 100 yields 我的音色100.
                val nextName = VOICE_NAME_PREFIX + (maxIndex + 1).toString().padStart(2, '0')
                view.nextVoiceNameCallback(nextName)
            }, {
                view.nextVoiceNameCallback(DEFAULT_VOICE_NAME)
            })
    }

    fun saveVoice(voiceUrl: String) {
        val request = RxHttp.postJson("/open/galvafen/heygem/voice/save")
            .add("voiceUrl", voiceUrl)
            .toObservableResponse(VoiceSaveBean::class.java)
        bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({
                view.processVoiceSuccess(it.voiceIdOrEmpty())
            }, {
                view.processVoiceFailed(ApiErrorHelper.getErrorMessage(it))
            })
    }

    companion object {
    const val PAGE_LIMIT = 200
    const val VOICE_NAME_PREFIX = "我的音色"
    const val DEFAULT_VOICE_NAME = "$VOICE_NAME_PREFIX" + "01"
    }
}
