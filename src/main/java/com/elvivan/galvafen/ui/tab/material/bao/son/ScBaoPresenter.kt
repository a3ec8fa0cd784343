package com.elvivan.galvafen.ui.tab.material.bao.son

import com.rxjava.rxlife.lifeOnMain
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elvivan.module.bean.ScListBean
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rxhttp.wrapper.param.RxHttp
import mvp.MvpPresenter2
import retry.RxHttpRetry
import javax.inject.Inject

/**
 * Callbacks go through mView, so the view must be attached before requestList is called.
 */
class ScBaoPresenter @Inject constructor() : MvpPresenter2<ScSonContract.ScSonView>(), ScSonContract.ScSonPresenter {

    /**
     * Requests one page of up to ten items for categoryId, and the result (null once it failed) is
     * delivered to requestListCallback.
     */
    override fun requestList(page: Int, categoryId: String) {
        RxHttp
            .get("/open/galvafen/material/get/page")
            .add("page", page)
            .add("limit", 10)
            .add("categoryId", categoryId)
            .toObservableResponseBasePagingBean(ScListBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mView.hideLoading() }
            .retryWhen(RetryWithDelay())
            .lifeOnMain(mView.bindLifecycleOwner())
            .subscribe(Consumer {
                mView.requestListCallback(it)
            }, Consumer {
                // The retries are used up: null ends the view's refresh.
                mView.requestListCallback(null)
            })
    }


    // Retries the request 3 seconds after each failure, up to three times
    class RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
            return RxHttpRetry(3, 3000).apply(throwableObservable)

        }

    }

}
