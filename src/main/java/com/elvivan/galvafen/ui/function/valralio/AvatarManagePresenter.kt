/*
 * Deletes, lists and renames avatars on the server for the avatar view and reports each result
 * back to it. Delete and rename go through ApiRequestHelper's prepare and wrap steps. On success
 * they show a toast and call onAvatarOperateSuccess, and on failure they toast ErrorMapper's
 * message. The page fetch skips those helpers and always answers through
 * requestAvatarPageCallback. Every subscription is bound to the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.function.valralio

import request.ApiRequestHelper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.AvatarBean
import app.net.ErrorMapper
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import app.cover2.ToastHelper

class AvatarManagePresenter @Inject constructor() : MvpPresenter2<AvatarManageContract.AvatarView>(),
    AvatarManageContract.AvatarPresenter {
    companion object {
        /**
         * Sent as the limit parameter, so each page request asks for 10 avatars.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Issues a DELETE for the avatar with this id; a null or empty id returns before any request,
     * toast or view callback.
     */
    override fun selectAvatar(id: String?) {
        if (id.isNullOrEmpty()) return
        val request = RxHttp.deleteJson("/open/galvafen/heygem/avatar/$id")
        val apiRequest = ApiRequestHelper.prepareRequest(request, mvpView, null)
        val getStringRequest = apiRequest.toObservableResponse(String::class.java)

        val httpRequest = ApiRequestHelper.wrapResponse(getStringRequest, mvpView)
        RequestConverter.bindLifecycle(httpRequest, mvpView.bindLifecycleOwner())
            .subscribe(Consumer {
                ToastHelper.showToast("已删除")
                mvpView.onAvatarOperateSuccess()
            }, DefaultErrorToastConsumer)
    }

    /**
     * pageNum and source go unchecked into the page and source query parameters.
     */
    override fun loadAvatarPage(pageNum: Int, source: Int) {
        val request = RxHttp.get("/open/galvafen/heygem/avatar/page")
            .add("page", pageNum)
            .add("limit", PAGE_SIZE)
            .add("source", source)
            .toObservableResponseBasePagingBean(AvatarBean::class.java)

        RequestConverter.bindLifecycle(request, mvpView.bindLifecycleOwner())
            .subscribe(Consumer {
                mvpView.requestAvatarPageCallback(it)
            }, Consumer {
                // The failure is logged, then reported as a null page, so the view gets one
                // callback on either outcome.
                LogUtils.e("数字人形象列表请求失败", it.message)
                mvpView.requestAvatarPageCallback(null)
            })

    }

    override fun saveAvatarName(id: String?, name: String) {
        // A null or empty id sends nothing and the view hears nothing; name is sent as given, even
        // if empty.
        if (id.isNullOrEmpty()) return
        val request = RxHttp.putJson("/open/galvafen/heygem/avatar/rename")
            .add("id", id)
            .add("name", name)

        val apiRequest = ApiRequestHelper.prepareRequest(request, mvpView, null)
        val getStringRequest = apiRequest.toObservableResponse(String::class.java)
        RequestConverter.bindLifecycle(
            ApiRequestHelper.wrapResponse(getStringRequest, mvpView),
            mvpView.bindLifecycleOwner()
        ).subscribe(Consumer {
            ToastHelper.showToast("修改成功")
            mvpView.onAvatarOperateSuccess()
        }, ErrorToastConsumer)
    }

    /**
     * Turns any failure into a toast of ErrorMapper's message; the view itself is not notified.
     */
    private object ErrorToastConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showToast(ErrorMapper.errorMessage(t))
        }
    }

    private object DefaultErrorToastConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showToast(ErrorMapper.errorMessage(t))
        }
    }
}
