package com.elvivan.galvafen.ui.function.jgarea.hottxt.search

import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchContract.HotTxtSearchPresenterContract
import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchContract.HotTxtSearchView
import com.elvivan.module.bean.HotTxtDetailBean
import functions.Consumer
import functions.Function
import http.HttpClient
import lifecycle.bindLifecycle
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import reactive.Observable
import reactive.ObservableSource
import schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HotTxtSearchPresenter @Inject constructor() :
    MvpPresenter2<HotTxtSearchView>(),
    HotTxtSearchPresenterContract {
    override fun requestSearchPage(page: Int, keyWord: String) {
        // Each request asks for 10 results. hideLoading runs on the main thread whenever an
        // attempt ends, and any error is retried.
        HttpClient.get("/open/common/material/search/list")
            .param("page", page).param("limit", 10)
            .param("content", keyWord)
            .param("sceneId", 9030)
            .asClass(HotTxtDetailBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .retryWhen(RetryWithDelay)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer<BasePagingBean<HotTxtDetailBean>> {
                // This is delivered on the main thread.
                view.requestSearchCallback(it)
            })
    }

    private object RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
            // Each error is re-emitted 3 seconds later, which resubscribes the request. There is
            // no cap on attempts.
            return throwableObservable.delay(3, TimeUnit.SECONDS)
        }
    }
}
