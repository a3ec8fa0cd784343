/*
 * Sends folder changes to the server through RxHttp and reports the results to the view. Create,
 * update and delete each show a loading state. On success, each of them reloads the whole list
 * through refreshFolderList, and that list reaches the view through requestAllFolderCallback.
 * Every request is tied to the view's lifecycle owner through convert.
 */
package com.elvivan.galvafen.ui.function.folder

import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.PromptBookBean
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.convert
import mvp.MvpPresenter2
import request.ApiRequestHelper
import retry.RxHttpRetry
import app.cover2.ToastHelper

class FolderManagerPresenterImpl @Inject constructor() :
    MvpPresenter2<FolderManagerContract.FolderManagerView>(),FolderManagerContract.FolderManagerPresenter {


    override fun createFolder(folderName: String) {
        val httpParams = RxHttp.postJson("/open/galvafen/prompt/book/folder")
            .add("folderName", folderName)

        // Both callbacks call hideLoading themselves, so the loading state ends whether the
        // request succeeds or fails.
        ApiRequestHelper.requestWithLoading(httpParams, view())
            .toObservableResponse(PromptBookBean::class.java)
            .convert(view().bindLifecycleOwner())
            .subscribe(
                {
                    view().hideLoading()
                    // The created folder is not handed to the view, so it appears only through the
                    // list reload.
                    refreshFolderList()
                    ToastHelper.showToast("新建成功")
                },
                {
                    view().hideLoading()
                    ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
                }
            )

    }

    /**
     * The folder id is sent as a query parameter of a GET request.
     */
    override fun deleteFolder(bean: PromptBookBean) {
        val httpParams =
            RxHttp.get("/open/galvafen/prompt/book/folder/delete/id").add("id", bean.id)

        // Unlike create and update, this request is wrapped in withErrorHandling, and neither
        // callback calls hideLoading.
        ApiRequestHelper.withErrorHandling(
            ApiRequestHelper.requestWithLoading(
                httpParams, view(), "正在删除.."
            ).toObservableResponse(String::class.java), view()
        )
            .convert(view().bindLifecycleOwner())
            .subscribe(
                {
                    ToastHelper.showToast("删除成功")
                    // The view gets the bean that was passed in, because the response body is read
                    // only as a String.
                    view().requestDeleteWordCallback(bean)
                    refreshFolderList()
                }, { ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it)) }
            )

    }

    override fun updateFolder(folderName: String,id:String) {
        // The PUT sends both the new name and the id of the folder to rename.
        val httpParams = RxHttp.putJson("/open/galvafen/prompt/book/folder") .add("folderName", folderName)
            .add("id", id)

        ApiRequestHelper.requestWithLoading(httpParams, view()).toObservableResponse(
            PromptBookBean::class.java
        ).convert(view().bindLifecycleOwner()).subscribe(
                {
                    view().hideLoading()
                    // The view gets the folder as the server returned it, before the list is
                    // reloaded.
                    view().requestUpdateFolderCallback(it)
                    refreshFolderList()
                    ToastHelper.showToast("编辑成功")
                },
                {
                    view().hideLoading()
                    ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
                }
            )


    }

    override fun refreshFolderList() {
        val httpParams = RxHttp.get("/open/galvafen/prompt/book/folder/get/all")
        // This runs without a loading state. It retries according to RxHttpRetry(3, 2000); a
        // failure after that goes to the view's showFailed, which ends the refresh.
        httpParams.toObservableResponse(FolderFatherBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
            .convert(view().bindLifecycleOwner())
            .subscribe(
                { response ->
                    view().requestAllFolderCallback(response)
                },
                { view().showFailed(ApiErrorHelper.getErrorMessage(it)) }
            )
    }
}
