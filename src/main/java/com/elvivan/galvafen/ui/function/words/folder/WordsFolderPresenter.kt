/*
 * Performs the folder screen's network calls and reports results to the view through RxJava
 * subscriptions bound to the view's lifecycle owner. Each method builds an RxHttp request,
 * converts the response and, on success, calls the matching contract callback. On failure,
 * loadWordList passes null to the view, and the other two methods show a toast built from the
 * error message.
 */
package com.elvivan.galvafen.ui.function.words.folder

import com.elvivan.module.bean.PromptBookBean
import app.net.ApiErrorHelper
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import lifecycle.getResponse
import mvp.MvpPresenter2
import request.bindView
import request.withView
import app.cover2.ToastHelper
import javax.inject.Inject

class WordsFolderPresenter @Inject constructor() :
    MvpPresenter2<WordsFolderContract.View>(), WordsFolderContract.Presenter {
    override fun loadWordList(id: String, folderId: String) {
        // Requests a page with a limit of 10; an empty folderId leaves the folder filter off the
        // request entirely.
        RxHttp.get("/open/galvafen/prompt/book/get/page")
            .add("id", id)
            .add("limit", 10)
            .apply {
                if (folderId.isNotEmpty())
                    this.add("folderId", folderId)
            }
            .toObservableResponseBasePagingBean(PromptBookBean::class.java)
            .getResponse(getView().bindLifecycleOwner())
            .subscribe({
                // Both outcomes hide the loading indicator, and a failure is reported as a null
                // page rather than as an error.
                getView().requestWordListCallback(it)
                getView().hideLoading()
            }, {
                getView().requestWordListCallback(null)
                getView().hideLoading()
            })
    }

    override fun deleteWord(bean: PromptBookBean) {
        RxHttp.deleteJson("/open/galvafen/prompt/book")
            .add("id", bean.id)
            .withView(getView())
            .toObservableResponse(String::class.java)
            .bindView(getView())
            .getResponse(getView().bindLifecycleOwner())
            .subscribe({
                // The view gets the bean that was passed in, not anything from the response body.
                getView().requestDeleteWordCallback(bean)
            }, ErrorConsumer)
    }

    override fun moveToFolder(bean: PromptBookBean, folderId: String) {
        // Moving is done by resubmitting the word's title, content and id together with the new
        // folderId.
        RxHttp.postJson("/open/galvafen/prompt/book/submit")
            .add("title", bean.title)
            .add("content", bean.content)
            .add("id", bean.id)
            .add("folderId", folderId)
            .withView(getView())
            .toObservableResponse(PromptBookBean::class.java)
            .getResponse(getView().bindLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                // The callback receives the original bean, whose folderId is not changed here.
                getView().requestSwitchToFolderCallback(bean)
            }, {
                getView().hideLoading()
                // server code for content rejected because of a prohibited word
                if (ApiErrorHelper.getErrorCode(it) == 50000001) {
                    // That code adds a prefix before the server message; every other error shows
                    // the message alone.
                    ToastHelper.showToast(
                        "检测到违禁词：" + ApiErrorHelper.getErrorMessage(
                            it
                        )
                    )
                } else
                    ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
            })
    }

    /**
     * A stateless handler used by deleteWord; it only shows a toast and does not hide loading.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
        }
    }
}
