/*
 * Backs the words screen as an MVP presenter: methods issue RxHttp requests, convert each response
 * into beans and either hand them to mvpView callbacks or store them through MyMMKVUtil. Most
 * requests go through RequestConverter.autoDispose with mvpView.bindLifecycleOwner(), which ties
 * them to the view's lifecycle; two are subscribed directly and only write to MyMMKVUtil. Write
 * requests show loading via withLoading and call needRefresh on success. The class keeps no
 * fields, so all shared state lives in mvpView and the MyMMKVUtil cache.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.MyTabEntity
import com.elvivan.galvafen.bean.UserPositionBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.JingGangItemBean
import com.elvivan.module.bean.PcTextBean
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import json.JsonUtils
import lifecycle.RequestConverter
import app.agreement.AccountLocationHelper
import mvp.MvpPresenter2
import retry.RxHttpRetry
import request.hideLoadingOnFinish
import request.withGetLoading
import request.withLoading
import app.cover2.PictureUploader
import app.cover2.ToastHelper
import app.cover2.UploadCallback

class WordPresenter @Inject constructor() :
    MvpPresenter2<WordsContract.WordsView>(), WordsContract.WordsPresenter {

    /**
     * Fetches the user's available integral and stores availableNum through
     * MyMMKVUtil.setCacheSize; the subscription skips autoDispose, the view is never notified, and
     * a failure is only logged.
     */
    @SuppressLint("CheckResult")
    override fun loadFolders() {
        RxHttp.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java)
            .subscribe({ userScoreBean ->
                MyMMKVUtil.setCacheSize(userScoreBean.availableNum)
            }, { er: Throwable ->
                LogUtils.e("登录后刷新积分失败", er.message)
            })
    }

    override fun loadAllFolders() {
        // RxHttpRetry wraps the request before autoDispose, so its retries run before any error
        // reaches the logging consumer, and requestAllFolderCallback only receives a successful
        // FolderFatherBean.
        val flow = RxHttp.get("/open/galvafen/prompt/book/folder/get/all")
            .toObservableResponse(FolderFatherBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))

        RequestConverter.autoDispose(flow, mvpView.bindLifecycleOwner())
            .subscribe({ lists ->
                mvpView.requestAllFolderCallback(lists)
            }, { er: Throwable ->
                LogUtils.e("load all folders failed", er.message)
            })
    }

    override fun requestGridList() {
        val flow = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9141)
            .toObservableResponseList(BannerBean::class.java)
            .retryWhen { errors ->
                errors.delay(5, TimeUnit.SECONDS)
            } // 出现错误则 5 秒后重试
        // The retry above resubscribes 5 seconds after every error with no limit, so a failing
        // request is stopped only when autoDispose disposes it with the lifecycle owner.
        RequestConverter.autoDispose(flow, mvpView.bindLifecycleOwner())
            .subscribe({
                mvpView.requestBannerCallback(it)
            })
    }

    /**
     * Sends folderName and id as a JSON PUT with a loading indicator; success asks the view to
     * refresh, while failure hides the loading here and toasts the message from ApiErrorHelper.
     */
    override fun createWord(folderName: String, id: String) {
        val post = RxHttp.putJson("/open/galvafen/prompt/book/folder")
            .add("folderName", folderName)
            .add("id", id)
            .withLoading(mvpView)
            .toObservableResponse(PromptBookBean::class.java)
        RequestConverter.autoDispose(post, mvpView.bindLifecycleOwner())
            .subscribe({ _PromptBookBean ->
                mvpView.needRefresh()
                ToastHelper.showToast("编辑成功")
            }, {
                mvpView.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
            })
    }

    /**
     * Requests a page of at most 10 PromptBookBean entries for id; a null or empty folderId leaves
     * the folderId parameter out, so only id and limit are sent.
     */
    override fun renameFolder(id: String, folderId: String?) {
        val get = RxHttp.get("/open/galvafen/prompt/book/get/page")
            .add("id", id)
            .add("limit", 10)
        if (!folderId.isNullOrEmpty()) {
            get.add("folderId", folderId)
        }
        val flow =
            get.toObservableResponseBasePagingBean(PromptBookBean::class.java)
        RequestConverter.autoDispose(flow, mvpView.bindLifecycleOwner())
            .subscribe({
                // An empty id marks the unscoped listing: only then is the page cached through
                // savePromptBooks, and loadAllFolders is started below as well.
                if (id.isEmpty()) MyMMKVUtil.savePromptBooks(it)
                mvpView.requestWordListCallback(it)
                mvpView.hideLoading()
            }, {
                // Failure still calls the callback, with null, so the view is told on both paths;
                // hideLoading runs after either.
                mvpView.requestWordListCallback(null)
                mvpView.hideLoading()
            })
        // Called outside the subscribe callbacks, so the folder request is issued without waiting
        // for the page result.
        if (id.isEmpty()) loadAllFolders()
    }

    override fun deleteWord(bean: PromptBookBean) {
        val get = RxHttp.deleteJson("/open/galvafen/prompt/book").add(
            "id", bean.id
        )
        // Unlike createWord, loading is hidden through hideLoadingOnFinish on the request rather
        // than in the error handler; the view is then given the same bean that was passed in, not
        // a server copy.
        RequestConverter.autoDispose(
            get.withLoading(mvpView, "正在删除..").toObservableResponse(String::class.java)
                .hideLoadingOnFinish(mvpView),
            mvpView.bindLifecycleOwner()
        ).subscribe({
            mvpView.requestDeleteWordCallback(bean)
        }, {
            ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
        })
    }

    /**
     * Fetches PcTextBean materials for a fixed sceneId with a GET loading indicator and passes
     * only the first element to onGetPcTipSuccess.
     */
    override fun loadBanner() {
        val post =
            RxHttp.get("/open/common/scene/material/list").withGetLoading(mvpView)
                .add("sceneId", 9064)
                .toObservableResponseList(PcTextBean::class.java)
        RequestConverter.autoDispose(
            post.hideLoadingOnFinish(mvpView), mvpView.bindLifecycleOwner()
        ).subscribe({
            val box = it[0]
            mvpView.onGetPcTipSuccess(box)
        }, {
            ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
        })
    }

    /**
     * POSTs folderName as JSON; as in createWord, success triggers needRefresh and failure hides
     * the loading and toasts the API error.
     */
    override fun deleteFolder(folderName: String) {
        val post = RxHttp.postJson("/open/galvafen/prompt/book/folder")
            .add("folderName", folderName)
            .withLoading(mvpView)
            .toObservableResponse(PromptBookBean::class.java)
        RequestConverter.autoDispose(post, mvpView.bindLifecycleOwner())
            .subscribe({ _PromptBookBean ->
                mvpView.needRefresh()
                ToastHelper.showToast("新建成功")
            }, {
                mvpView.hideLoading()
                ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
            })
    }

    override fun requestCaptions() {
        val flow = RxHttp.get("/open/galvafen/drarazo/category/get/list")
            .toObservableResponseList(MyTabEntity::class.java)
        RequestConverter.autoDispose(flow, mvpView.bindLifecycleOwner())
            .subscribe({
                // An empty list is not written, so the JSON cached earlier through setPrefString32
                // stays in place; a non-empty list is serialized whole with JsonUtils.toJson.
                if (it.isNotEmpty()) {
                    val s = JsonUtils.toJson(it)
                    MyMMKVUtil.setPrefString32(s)
                }
            }, { er: Throwable ->
                LogUtils.e("load categories failed", er.message)
            })
    }


    /**
     * Submits title, content, id and folderId as one JSON body with a loading indicator.
     */
    override fun updateWord(id: String, title: String, content: String, folderId: String) {
        val post = RxHttp.postJson("/open/galvafen/prompt/book/submit")
            .add("title", title)
            .add("content", content)
            .add("id", id)
            .add("folderId", folderId)
            .withLoading(mvpView)
            .toObservableResponse(PromptBookBean::class.java)
        RequestConverter.autoDispose(post, mvpView.bindLifecycleOwner())
            .subscribe({ promptBookBean ->
                mvpView.needRefresh()
                ToastHelper.showToast("移入成功")
            }, {
                mvpView.hideLoading()
                // Error code 50000001 gets a fixed prefix before the server message; every other
                // error shows the message alone.
                if (ApiErrorHelper.getErrorCode(it) == 50000001) {
                    ToastHelper.showToast("检测到违禁词：" + ApiErrorHelper.getErrorMessage(it))
                } else {
                    ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
                }
            })
    }


    /**
     * Fetches UserPositionBean with RxHttpRetry and no autoDispose; the JSON is written through
     * setSavedToken only when AccountLocationHelper.hasPositionInfo accepts the bean, so a
     * rejected bean leaves the stored value untouched.
     */
    @SuppressLint("CheckResult")
    override fun loadWordList() {
        RxHttp.get("/open/galvafen/open/ai/cynotro/position/detail")
            .toObservableResponse(UserPositionBean::class.java).retryWhen(
                RxHttpRetry(3, 2000)
            )
            .subscribe({
                if (AccountLocationHelper.hasPositionInfo(it)) {
                    val jsonString = JsonUtils.toJson(it)
                    MyMMKVUtil.setSavedToken(jsonString)
                }
            }, { er: Throwable ->
                LogUtils.e("load position detail failed", er.message)
            })
    }

    override fun requestPcTip() {
        val flow = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9122)
            .toObservableResponseList(JingGangItemBean::class.java)
            .retryWhen { errors ->
                errors.delay(5, TimeUnit.SECONDS)
            } // 出现错误则 5 秒后重试
        // Uses the same unbounded 5-second retry as requestGridList, here for JingGangItemBean
        // under sceneId 9122; the list size is logged before the view receives it.
        RequestConverter.autoDispose(flow, mvpView.bindLifecycleOwner())
            .subscribe({
                LogUtils.d("当前金刚区", it.size)
                mvpView.requestGridListCallback(it)
            })
    }

    /**
     * Issues a GET to a folder delete endpoint with bean.id and reports success through
     * requestDeleteWordCallback, the callback deleteWord also uses, so the view gets the bean
     * through the same path.
     */
    override fun showWordDetail(bean: PromptBookBean) {
        RxHttp.get("/open/galvafen/prompt/book/folder/delete/id").add("id", bean.id)
            .withGetLoading(mvpView, "正在删除..")
            .toObservableResponse(String::class.java).let {
                RequestConverter.autoDispose(
                    it.hideLoadingOnFinish(mvpView), mvpView.bindLifecycleOwner()
                ).subscribe({
                    mvpView.requestDeleteWordCallback(bean)

                }, {
                    ToastHelper.showToast(ApiErrorHelper.getErrorMessage(it))
                })
            }
    }

    override fun createWordInFolder(videoPath: String, audioPath: String, tid: String) {
        // Each outcome ends in a requestCaptionSuccess call carrying videoPath: null when
        // audioPath is empty, when the upload fails or when extraction fails, and the
        // AudioExtractionInfoBean list on success.
        if (audioPath.isEmpty()) {
            mvpView.requestCaptionSuccess(null, videoPath)
        } else {
            // The audio file goes through PictureUploader.uploadImage, and the returned url is
            // sent as audioUrl together with functionId 9004.
            PictureUploader.uploadImage(audioPath, object : UploadCallback {
                override fun onSuccess(url: String) {
                    val post = RxHttp.postJson("/open/galvafen/task/audio/extract/captions")
                        .add("audioUrl", url)
                        .add("functionId", 9004)
                    val request =
                        post.toObservableResponseList(AudioExtractionInfoBean::class.java)
                    // Only the extraction request is passed to autoDispose; the upload step before
                    // it is driven by the callback alone.
                    RequestConverter.autoDispose(request, mvpView.bindLifecycleOwner())
                        .subscribe({ response ->
                            mvpView.requestCaptionSuccess(response, videoPath)
                        }, {
                            mvpView.requestCaptionSuccess(null, videoPath)
                        })
                }

                override fun onFailure(errorMessage: String?) {
                    mvpView.requestCaptionSuccess(null, videoPath)
                }
            })
        }
    }
}
