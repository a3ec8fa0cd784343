/*
 * Presenter that turns the word-list view's requests into RxHttp calls against prompt-book
 * endpoints and reports each outcome back to that view. All methods except the paging request wrap
 * their request with ApiRequestHelper loading handling before converting it to a typed observable.
 * Every subscription goes through lifeOnMain with the view's lifecycle owner. On success, handlers
 * refresh the view or invoke a view callback, and some also show a toast. On error, most handlers
 * toast the error message, while the paging request reports null instead.
 */
package com.elvivan.galvafen.ui.function.jgarea.aiword

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.um.NewUmTrackUtil
import io.reactivex.functions.Consumer
import request.ApiRequestHelper
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp
import app.cover2.ToastHelper
import javax.inject.Inject

class AiWordPresenter @Inject constructor() : MvpPresenter2<WordBookContract.WordListView>(),
    WordBookContract.WordListPresenter {

    /**
     * Sends the folder name as a JSON POST. On success it asks the view to refresh and shows a
     * fixed toast. The returned bean is not read.
     */
    override fun requestDeleteFolder(folderName: String) {
        val request =
            RxHttp.postJson("/open/galvafen/prompt/book/folder")
                .add("folderName", folderName)
        val observable =
            ApiRequestHelper.withLoading(request, view)
                .toObservableResponse(PromptBookBean::class.java)

        observable.lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<PromptBookBean> {
                view.needRefresh()
                ToastHelper.showToast("新建成功")
            },
            Consumer<Throwable> {
                // Loading is dismissed explicitly here, and only then is the server's error
                // message shown.
                view.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    /**
     * Issues a GET with the bean's id as a query parameter, using the no-body loading variant with
     * custom loading text.
     */
    override fun requestSaveWord(bean: PromptBookBean) {
        val request =
            RxHttp.get("/open/galvafen/prompt/book/folder/delete/id")
                .add("id", bean.id)
        val observable =
            ApiRequestHelper.withLoadingNoBody(request, view, "正在删除..")
                .toObservableResponse(String::class.java)
        // The response string is ignored, and the original bean is handed back to
        // requestDeleteWordCallback. Errors go to the shared ErrorToastConsumer, which only
        // toasts.
        ApiRequestHelper.bindView(observable, view).lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<String> { str -> view.requestDeleteWordCallback(bean) }, ErrorToastConsumer
        )

    }

    /**
     * Same flow as requestSaveWord, but it sends the id in a JSON DELETE body and routes failures
     * to DeleteErrorToastConsumer.
     */
    override fun requestDeleteWord(bean: PromptBookBean) {
        val request = RxHttp.deleteJson("/open/galvafen/prompt/book")
            .add("id", bean.id)
        val observable = ApiRequestHelper.withLoading(
            request,
            view,
            "正在删除.."
        ).toObservableResponse(String::class.java)
        ApiRequestHelper.bindView(observable, view).lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<String> { str -> view.requestDeleteWordCallback(bean) }, DeleteErrorToastConsumer
        )
    }

    /**
     * Submits all four fields in one JSON POST. Empty values are still sent, because no field is
     * filtered.
     */
    override fun requestAddWord(id: String, title: String, content: String, folderId: String) {
        val request =
            RxHttp.postJson("/open/galvafen/prompt/book/submit")
                .add("title", title).add("content", content)
                .add("id", id).add("folderId", folderId)
        val observable1 =
            ApiRequestHelper.withLoading(request, view)
                .toObservableResponse(PromptBookBean::class.java)

        observable1.lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<PromptBookBean> {
                // The tracking event is recorded only after a successful submit, before the
                // refresh and toast.
                NewUmTrackUtil.trackHomeAddButtonClick("AI提词")
                view.needRefresh()
                ToastHelper.showToast("移入成功")
            },
            Consumer<Throwable> {
                view.hideLoading()
                // Only error code 50000001 gets a fixed label prefixed to the message. Every other
                // code shows the plain error message.
                if (ApiErrorHelper.errorCode(it) == 50000001) {
                    ToastHelper.showToast(
                        "检测到违禁词：${
                            ApiErrorHelper.errorMessage(it)
                        }"
                    )
                } else {
                    ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
                }
            })
    }

    /**
     * Sends folderName and id as a JSON PUT. Success and failure are handled like
     * requestDeleteFolder apart from the toast text.
     */
    override fun requestCreateFolder(folderName: String, id: String) {
        val request =
            RxHttp.putJson("/open/galvafen/prompt/book/folder")
                .add("folderName", folderName)
                .add("id", id)
        val observable1 =
            ApiRequestHelper.withLoading(request, view)
                .toObservableResponse(PromptBookBean::class.java)

        observable1.lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<PromptBookBean> {
                view.needRefresh()
                ToastHelper.showToast("编辑成功")
            },
            Consumer<Throwable> {
                view.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    override fun requestRenameWord(id: String, folderId: String) {
        val request =
            RxHttp.get("/open/galvafen/prompt/book/get/page")
                .add("id", id)
                .add("limit", 10)
        // folderId is added only when non-empty. For example, with folderId "" the request carries
        // just id and limit=10.
        if (folderId.isNotEmpty()) {
            request.add("folderId", folderId)
        }

        // This request has no loading wrapper, yet both handlers still call hideLoading.
        val observable = request.toObservableResponseBasePagingBean(PromptBookBean::class.java)
        // A failure is reported to requestWordListCallback as null, so the view receives that
        // callback on both paths.
        observable.lifeOnMain(view.bindLifecycleOwner()).subscribe(
            Consumer<BasePagingBean<PromptBookBean>> { result ->
                view.requestWordListCallback(result)
                view.hideLoading()
            }, Consumer<Throwable> { t ->
                view.requestWordListCallback(null)
                view.hideLoading()
            })
    }

    /**
     * Stateless singletons shared by every subscription that uses them. They toast the error
     * message but do not call hideLoading.
     */
    object ErrorToastConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
        }
    }
    object DeleteErrorToastConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
        }
    }
}
