package com.elvivan.galvafen.ui.function.jgarea.aiword

import G88znf89z9jgUfUfT39o.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.um.NewUmTrackUtil
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import http.ApiRequestHelper
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import app.net.ApiErrorHelper
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import toast.ToastHelper
import javax.inject.Inject

/**
 * Each method builds one request, runs it against the view's lifecycle owner and reports the
 * outcome through the view or a toast.
 */
class AiWordPresenter @Inject constructor() : MvpPresenter2<MvpContracts.WordListView>(),
    MvpContracts.WordListPresenter {

    override fun requestDeleteFolder(folderName: String) {
        val request =
            uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/open/galvafen/prompt/book/folder")
                .zTvnNzcScnU8vmXgXs35("folderName", folderName)
        val observable =
            ApiRequestHelper.withLoading(request, view)
                .cfu3jTFoNsS9g3PPvoFT(PromptBookBean::class.java)

        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            observable,
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<PromptBookBean> {
                view.needRefresh()
                ToastHelper.showToast("新建成功")
            },
            mneNJgenfJkvPSj9EuTk_2<Throwable> {
                // The error handler calls hideLoading itself, and the success handler does not.
                view.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    override fun requestSaveWord(bean: PromptBookBean) {
        val request =
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/prompt/book/folder/delete/id")
                .zTvnNzcScnU8vmXgXs35("id", bean.id)
        val observable =
            ApiRequestHelper.withLoadingNoBody(request, view, "正在删除..")
                .cfu3jTFoNsS9g3PPvoFT(String::class.java)
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            ApiRequestHelper.bindView(observable, view),
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<String> { str -> view.requestDeleteWordCallback(bean) }, ErrorToastConsumer
        )

    }

    override fun requestDeleteWord(bean: PromptBookBean) {
        val request2 = uFWjUWzIPUXmvnzek8No_2.TTFgg8WvWFWGmkUP95Nn("/open/galvafen/prompt/book")
            .zTvnNzcScnU8vmXgXs35("id", bean.id)
        val observable2 = ApiRequestHelper.withLoading(
            request2,
            view,
            "正在删除.."
        ).cfu3jTFoNsS9g3PPvoFT(String::class.java)
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            ApiRequestHelper.bindView(observable2, view), view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<String> { str -> view.requestDeleteWordCallback(bean) }, DeleteErrorToastConsumer
        )
    }

    override fun requestAddWord(id: String, title: String, content: String, folderId: String) {
        val request =
            uFWjUWzIPUXmvnzek8No_2.J9eco335XkSTEzSGkUvj("/open/galvafen/prompt/book/submit")
                .zTvnNzcScnU8vmXgXs35("title", title).zTvnNzcScnU8vmXgXs35("content", content)
                .zTvnNzcScnU8vmXgXs35("id", id).zTvnNzcScnU8vmXgXs35("folderId", folderId)
        val observable1 =
            ApiRequestHelper.withLoading(request, view)
                .cfu3jTFoNsS9g3PPvoFT(PromptBookBean::class.java)

        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            observable1,
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<PromptBookBean> {
                // Tracking fires only after a successful submit, before the list refresh.
                NewUmTrackUtil.trackHomeAddButtonClick("AI提词")
                view.needRefresh()
                ToastHelper.showToast("移入成功")
            },
            mneNJgenfJkvPSj9EuTk_2<Throwable> {
                view.hideLoading()
                // Only this error code gets the banned-word prefix before the server message;
                // every other failure shows the server message unchanged.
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

    override fun requestCreateFolder(folderName: String, id: String) {
        val request =
            uFWjUWzIPUXmvnzek8No_2.uuJffITj5oX9U599cmnF("/open/galvafen/prompt/book/folder")
                .zTvnNzcScnU8vmXgXs35("folderName", folderName)
                .zTvnNzcScnU8vmXgXs35("id", id)
        val observable1 =
            ApiRequestHelper.withLoading(request, view)
                .cfu3jTFoNsS9g3PPvoFT(PromptBookBean::class.java)

        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            observable1,
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<PromptBookBean> {
                view.needRefresh()
                ToastHelper.showToast("编辑成功")
            },
            mneNJgenfJkvPSj9EuTk_2<Throwable> {
                view.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
            })
    }

    override fun requestRenameWord(id: String, folderId: String) {
        val request =
            uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/prompt/book/get/page")
                .zTvnNzcScnU8vmXgXs35("id", id)
                .zTvnNzcScnU8vmXgXs35("limit", 10)
        // An empty folderId omits the parameter entirely rather than sending an empty value; limit
        // asks for 10 entries per page.
        if (folderId.isNotEmpty()) {
            request.zTvnNzcScnU8vmXgXs35("folderId", folderId)
        }

        // This list request is not wrapped in withLoading, yet both callbacks still call
        // hideLoading, so the view must tolerate hiding a loader it may not be showing.
        val observable = request.I29oI2cmfIgUTW85PP32(PromptBookBean::class.java)
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(
            observable,
            view.bindLifecycleOwner()
        ).EkcFooz5TczfmWzWXFoI(
            mneNJgenfJkvPSj9EuTk_2<BasePagingBean<PromptBookBean>> { result ->
                view.requestWordListCallback(result)
                view.hideLoading()
            }, mneNJgenfJkvPSj9EuTk_2<Throwable> { t ->
                view.requestWordListCallback(null)
                view.hideLoading()
            })
    }

    /**
     * Both consumers are stateless singletons, so one instance serves every subscription; each
     * only shows the server's error message.
     */
    object ErrorToastConsumer : mneNJgenfJkvPSj9EuTk_2<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
        }
    }
    object DeleteErrorToastConsumer : mneNJgenfJkvPSj9EuTk_2<Throwable> {
        override fun accept(it: Throwable) {
            ToastHelper.showToast(ApiErrorHelper.errorMessage(it))
        }
    }
}
