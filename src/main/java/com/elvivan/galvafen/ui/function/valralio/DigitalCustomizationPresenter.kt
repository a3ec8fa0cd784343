/*
 * Fetches the scene material list for one fixed scene ID and picks a prompt text from it: the
 * first item whose content is not blank, trimmed. Both requests are bound to the view's lifecycle
 * through convert, and a non-empty prompt is saved with MyMMKVUtil.setLastPlayedUri. One path only
 * stores the prompt and logs failures; the other also hands the prompt to the view to start
 * recording and shows failures as a toast.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.SceneMaterialBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.convert
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import request.attachSharedCache
import request.attachView
import app.cover2.ToastHelper

class DigitalCustomizationPresenter @Inject constructor() :
    MvpPresenter2<ShootPromptContracts.ShootPromptView>(),
    ShootPromptContracts.ShootPromptPresenter {


    /**
     * Prefetch path: the view never gets a callback, so a failed fetch only writes a log line and
     * the stored prompt stays as it was.
     */
    override fun requestShootPromptText() {
        RxHttp
            .get("/open/common/scene/material/list")
            .add("sceneId", 9118)
            .toObservableResponseList(SceneMaterialBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(
                ShootPromptListConsumer(), ShootPromptErrorConsumer()
            )
    }

    /**
     * Sends the same request as requestShootPromptText, but with the shared cache and view
     * attachment, and then starts recording.
     */
    override fun stopShootRecord() {
        RxHttp
            .get("/open/common/scene/material/list")
            .add("sceneId", 9118)
            .attachSharedCache(view)
            .toObservableResponseList(SceneMaterialBean::class.java)
            .attachView(view)
            .convert(view.bindLifecycleOwner())
            .subscribe(
                Consumer<List<SceneMaterialBean>> {
                    // For contents [null, "  ", " Hi "], the prompt is "Hi"; if no content is
                    // non-blank, it is "".
                    val shootPromptText = it.firstOrNull { item ->
                        item.content?.isNotBlank() == true
                    }?.content?.trim().orEmpty()
                    // An empty prompt never overwrites a stored one.
                    if (shootPromptText.isNotEmpty()) {
                        MyMMKVUtil.setLastPlayedUri(shootPromptText)
                    }
                    // Runs even when the prompt is empty, so the view must accept a blank prompt.
                    view.startShootRecordWithPrompt(shootPromptText)
                },
                ErrorReportConsumer()
            )
    }

    class ShootPromptErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showError(t)
        }

        private fun showError(t: Throwable) {
            LogUtils.e("数字人-拍摄定制口播文案拉取失败", t.message)
        }
    }

    class ShootPromptListConsumer : Consumer<List<SceneMaterialBean>> {
        override fun accept(t: List<SceneMaterialBean>) {
            saveShootPrompt(t)
        }

        private fun saveShootPrompt(list: List<SceneMaterialBean>) {
            val prompt = list.firstOrNull { it.content?.isNotBlank() == true }
                ?.content
                ?.trim()
                .orEmpty()
            if (prompt.isNotEmpty()) {
                MyMMKVUtil.setLastPlayedUri(prompt)
            }
        }
    }

    /**
     * Turns the error into a readable message with ApiErrorHelper and shows it as a toast.
     */
    class ErrorReportConsumer() : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(t: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.toMessage(t))
        }

    }
}
