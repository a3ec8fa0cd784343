/*
 * Sends a text to the prompt-book submit endpoint as a JSON POST and reports the outcome to the
 * view: the parsed PromptBookBean on success, or a toast on failure. One error code also hands its
 * message to the view for word highlighting.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.elvivan.module.bean.PromptBookBean
import com.rxjava.rxlife.lifeOnMain
import request.request
import app.cover2.ToastHelper
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp

import javax.inject.Inject

class SaveWordsPresenterImpl @Inject constructor() : mvp.MvpPresenter2<SaveWordsContract.SaveWordsView>(), SaveWordsContract.SaveWordsPresenter {

    override fun submitWords(id: String?, title: String, content: String, folderId: String?) {
        val request = RxHttp.postJson("/open/galvafen/prompt/book/submit").add("title", title).add("content", content)
        // id and folderId are added only when non-null and non-empty; title and content are always
        // sent.
        if (!id.isNullOrEmpty()) {
            request.add("id", id)
        }
        if (!folderId.isNullOrEmpty()) {
            request.add("folderId", folderId)
        }
        // lifeOnMain ties the subscription to the view's lifecycle owner and delivers the results
        // on the main thread.
        request.request(view).toObservableResponse(PromptBookBean::class.java).lifeOnMain(view.bindLifecycleOwner()).subscribe({
            view.saveWordsCallback(it)
        }, {
            view.hideLoading()
            // For this code, the error message is also passed to saveErrorWordsCallback, which
            // splits it on commas into the words to highlight.
            if (ApiErrorHelper.getErrorCode(it) == 50000001) {
                ToastHelper.showRedInfoToast("检测到违禁词：${ApiErrorHelper.getErrorMessage(it)}")
                view.saveErrorWordsCallback(ApiErrorHelper.getErrorMessage(it))
            } else {
                ToastHelper.showRedInfoToast(ApiErrorHelper.getErrorMessage(it))
            }
        })
    }
}
