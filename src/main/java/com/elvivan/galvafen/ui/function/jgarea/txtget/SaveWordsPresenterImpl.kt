package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.elvivan.module.bean.PromptBookBean
import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import ext.request
import toast.ToastHelper
import ErrorMapper.ApiErrorHelper
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

import javax.inject.Inject

class SaveWordsPresenterImpl @Inject constructor() : MvpContracts.MvpPresenter2<SaveWordsContract.SaveWordsView>(), SaveWordsContract.SaveWordsPresenter {

    override fun submitWords(id: String?, title: String, content: String, folderId: String?) {
        val request = uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/open/galvafen/prompt/book/submit").zTvnNzcScnU8vmXgXs35("title", title).zTvnNzcScnU8vmXgXs35("content", content)
        // id and folderId are sent only when non-empty, so null and empty are treated alike.
        if (!id.isNullOrEmpty()) {
            request.zTvnNzcScnU8vmXgXs35("id", id)
        }
        if (!folderId.isNullOrEmpty()) {
            request.zTvnNzcScnU8vmXgXs35("folderId", folderId)
        }
        request.request(view).cfu3jTFoNsS9g3PPvoFT(PromptBookBean::class.java).FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner()).EkcFooz5TczfmWzWXFoI({
            view.saveWordsCallback(it)
        }, {
            view.hideLoading()
            // The toast text treats this code as a banned-word rejection, so the message goes to
            // the view for highlighting.
            if (ApiErrorHelper.getErrorCode(it) == 50000001) {
                ToastHelper.showRedInfoToast("检测到违禁词：${ApiErrorHelper.getErrorMessage(it)}")
                view.saveErrorWordsCallback(ApiErrorHelper.getErrorMessage(it))
            } else {
                ToastHelper.showRedInfoToast(ApiErrorHelper.getErrorMessage(it))
            }
        })
    }
}
