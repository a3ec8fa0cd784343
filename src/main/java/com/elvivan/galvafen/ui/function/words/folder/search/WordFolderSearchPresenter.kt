/*
 * Sends prompt-book requests over RxHttp for a word-folder search screen and routes each result
 * back to the view held by MvpPresenter2. Every method follows the same path: build a request,
 * convert it to an observable, bind it to the view's lifecycle owner, then subscribe. On success
 * the result goes to a view callback. On failure the view gets a null callback or a toast built
 * from ApiErrorHelper. Most chains pass the view through postRequest or request and handleRequest,
 * while searchWords and renameWord call hideLoading themselves in both branches.
 */
package com.elvivan.galvafen.ui.function.words.folder.search

import com.elvivan.module.bean.PromptBookBean
import app.net.ApiErrorHelper
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import request.handleRequest
import request.postRequest
import request.request
import rxhttp.wrapper.param.RxHttp
import toast.showToast
import javax.inject.Inject

class WordFolderSearchPresenter @Inject constructor() : WordFolderSearchContract.WordFolderSearchPresenter, MvpPresenter2<WordFolderSearchContract.WordFolderSearchView>() {

    /**
     * Fetches one page of up to 10 books matching keyWord for the given id. On error the view
     * receives null instead of a toast, so its callback must accept null.
     */
    override fun searchWords(keyWord: String, id: String, folderId: String) {
        val request = RxHttp.get("/open/galvafen/prompt/book/get/page")
            .add("id", id)
            .add("limit", 10)
            .add("content", keyWord)
        // An empty folderId leaves the parameter out entirely, so the query is not narrowed by
        // folder.
        if (folderId.isNotEmpty()) {
            request.add("folderId", folderId)
        }
        request.toObservableResponseBasePagingBean(PromptBookBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestWordListCallback(it)
                view.hideLoading()
            }, {
                view.requestWordListCallback(null)
                view.hideLoading()
            })
    }

    /**
     * Sends a JSON DELETE for bean.id and, on success, reports the caller's own bean through the
     * delete callback rather than the String response.
     */
    override fun selectWord(bean: PromptBookBean) {
        RxHttp.deleteJson("/open/galvafen/prompt/book")
            .add("id", bean.id)
            .postRequest(view)
            .toObservableResponse(String::class.java)
            .handleRequest(view)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestDeleteWordCallback(bean)
            }, {
                showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    /**
     * Resubmits the bean's title, content and id together with folderId. The view receives both
     * the original bean and the book returned by the server.
     */
    override fun renameWord(bean: PromptBookBean, folderId: String) {
        RxHttp.postJson("/open/galvafen/prompt/book/submit")
            .add("title", bean.title)
            .add("content", bean.content)
            .add("id", bean.id)
            .add("folderId", folderId)
            .postRequest(view)
            .toObservableResponse(PromptBookBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.requestSwitchToFolderCallback(bean, it)
            }, {
                // hideLoading runs before either error toast, matching the success branch, so the
                // loading state is cleared on every outcome.
                view.hideLoading()
                // 50000001: the content contains prohibited words
                if (ApiErrorHelper.errorCode(it) == 50000001) {
                    showToast("检测到违禁词：" + ApiErrorHelper.errorMessage(it))
                } else {
                    showToast(ApiErrorHelper.errorMessage(it))
                }
            })
    }

    /**
     * Returns the full unpaged list for keyWord within folderId, and errors show a toast instead
     * of calling back with null.
     */
    override fun updateFolder(keyWord: String, folderId: String) {
        RxHttp.get("/open/galvafen/prompt/book/search")
            .add("content", keyWord)
            .add("folderId", folderId)
            .request(view)
            .toObservableResponseList(PromptBookBean::class.java)
            .handleRequest(view)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestSearchCallback(it)
            }, {
                showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    /**
     * Issues a GET to the folder delete endpoint keyed by bean.id. Once the server replies, the
     * view is told using the local bean.
     */
    override fun deleteWord(bean: PromptBookBean) {
        RxHttp.get("/open/galvafen/prompt/book/folder/delete/id")
            .add("id", bean.id)
            .request(view)
            .toObservableResponse(String::class.java)
            .handleRequest(view)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestDeleteWordCallback(bean)
            }, {
                showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    /**
     * Sends bean.id with a target folder name by PUT. The callback pairs the original bean with
     * the updated book the server returns.
     */
    override fun moveWordToFolder(folderName: String, bean: PromptBookBean) {
        RxHttp.putJson("/open/galvafen/prompt/book/folder")
            .add("folderName", folderName)
            .add("id", bean.id)
            .postRequest(view)
            .toObservableResponse(PromptBookBean::class.java)
            .handleRequest(view)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestUpdateFolderCallback(bean, it)
            }, {
                showToast(ApiErrorHelper.errorMessage(it))
            })
    }
}
