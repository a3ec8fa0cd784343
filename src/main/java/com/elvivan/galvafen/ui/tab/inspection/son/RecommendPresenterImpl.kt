/*
 * Fetches recommendation groups with RxHttp, filtered by the stored position flag, and delivers
 * them to the view on the main thread.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspRecommendGroupBean
import com.elvivan.module.utils.MyMMKVUtil

import com.rxjava.rxlife.lifeOnMain

import javax.inject.Inject

import mvp.MvpPresenter2

import rxhttp.wrapper.param.RxHttp

class RecommendPresenterImpl @Inject constructor() :
    MvpPresenter2<RecommendContract.RecommendView>(),
    RecommendContract.RecommendPresenter {


    override fun loadRecommendList() {
        val param = RxHttp.get("/open/galvafen/inspiration/recommend/list")
            .add("positionFlag", MyMMKVUtil.getPositionFlag())
            .toObservableResponseList(InspRecommendGroupBean::class.java)
       // Tied to the view's lifecycle owner. The first handler passes the parsed list to the view,
       // and any error calls requestRecommendError.
       param.lifeOnMain(getView().bindLifecycleOwner())
           .subscribe({
               getView().requestRecommendCallback(it)
           }, {
               getView().requestRecommendError()
           })
    }





}
