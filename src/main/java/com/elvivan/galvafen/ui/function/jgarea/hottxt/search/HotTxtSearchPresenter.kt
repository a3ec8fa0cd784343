package com.elvivan.galvafen.ui.function.jgarea.hottxt.search

import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchContract.HotTxtSearchPresenterContract
import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchContract.HotTxtSearchView
import com.elvivan.module.bean.HotTxtDetailBean
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rxhttp.wrapper.param.RxHttp
import lifecycle.bindLifecycle
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import retry.RxHttpRetry
import javax.inject.Inject

class HotTxtSearchPresenter @Inject constructor() :
    MvpPresenter2<HotTxtSearchView>(),
    HotTxtSearchPresenterContract {
    override fun requestSearchPage(page: Int, keyWord: String) {
        // Each request asks for 10 results. hideLoading runs on the main thread whenever an
        // attempt ends, and an error is retried up to three times, then reaches the view as null.
        RxHttp.get("/open/common/material/search/list")
            .add("page", page).add("limit", 10)
            .add("content", keyWord)
            .add("sceneId", 9030)
            .toObservableResponseBasePagingBean(HotTxtDetailBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .retryWhen(RetryWithDelay)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer<BasePagingBean<HotTxtDetailBean>> {
                // This is delivered on the main thread.
                view.requestSearchCallback(it)
            }, Consumer {
                view.requestSearchCallback(null)
            })
    }

    private object RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
            // Each error is re-emitted 3 seconds later, which resubscribes the request, up to three
            // times; the error after that goes on to the subscriber.
            return RxHttpRetry(3, 3000).apply(throwableObservable)
        }
    }
}
