/*
 * Fetches the material list for scene 9061, bound to the view's lifecycle owner, and passes its
 * first item to the view's requestKefuCallback. Any error is shown as a red toast with the message
 * from ApiErrorHelper.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import request.createRequest
import request.toObservable
import app.cover2.ToastHelper
import app.net.ApiErrorHelper
import com.elvivan.module.bean.ScListBean
import io.reactivex.functions.Consumer
import lifecycle.RequestConverter
import rxhttp.wrapper.param.RxHttp
import mvp.MvpPresenter2
import javax.inject.Inject

/**
 * 物料-包 领取成功页面的Presenter
 */
class MaterialReceivePresenter @Inject constructor() :
    MvpPresenter2<KefuContract.KefuCallback>(), KefuContract.KefuPresenter {
    /**
     * A stateless singleton, so one consumer instance serves every request.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onError(throwable)
        }

        private fun onError(throwable: Throwable) {
            ToastHelper.showRedInfoToast(ApiErrorHelper.getErrorMessage(throwable))
        }
    }


    override fun requestKefu() {
        val httpRequest = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9061)
        val obHttpRequest = httpRequest.createRequest(
            view
        ).toObservableResponseList(ScListBean::class.java)
        // On success only index 0 is used: for a list [a, b] the view gets a.
        RequestConverter.observe(toObservable(obHttpRequest, view), view.bindLifecycleOwner())
            .subscribe(
                { t -> view.requestKefuCallback(t[0]) },
                ErrorConsumer
            )
    }
}
