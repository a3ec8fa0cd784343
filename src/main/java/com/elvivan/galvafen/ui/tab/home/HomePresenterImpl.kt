/*
 * Fetches the PC tip list for sceneId 9064 through RxHttp, delivers it on the main thread and ties
 * the subscription to the view's lifecycle. Success passes one entry to the view; any error is
 * mapped to a message and shown as a toast.
 */
package com.elvivan.galvafen.ui.tab.home

import app.cover2.ToastHelper
import app.net.ErrorMapper
import com.elvivan.module.bean.PcTextBean
import io.reactivex.functions.Consumer
import mvp.MvpPresenter2
import request.asResponseToMain
import request.bindView
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class HomePresenterImpl @Inject constructor() : MvpPresenter2<HomeContract.HomeView>(),
    HomeContract.HomePresenter {

    // Loads the PC editing tip and hands its first entry to the view
    override fun loadPcTip() {
        RxHttp.get("/open/common/scene/material/list")
                .bindView(view)
                .add("sceneId", 9064)
                .toObservableResponseList(PcTextBean::class.java)
                .asResponseToMain(view).lifeOnMain(view.bindLifecycleOwner()).subscribe(object :
            Consumer<List<PcTextBean>> {
            override fun accept(result: List<PcTextBean>) {
                // Only index 0 is used; any further entries are ignored.
                view.onGetPcTipSuccess(result[0]);
            }
        }, { ToastHelper.showToast(ErrorMapper.getErrorMessage(it)) })
    }
}
