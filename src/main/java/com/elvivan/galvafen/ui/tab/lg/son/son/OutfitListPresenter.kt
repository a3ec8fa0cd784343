/*
 * Loads one page of outfit items for a category from the outfit paging endpoint, parses them as
 * AiFaceListBean and hands the paging result to FaceContract.FaceListView. loadPage sends
 * pageIndex as page, a limit of 10, a first-launch flag and the category id. It switches results
 * to the main thread and retries failures with OutfitRetry, while the request stays bound to the
 * view's lifecycle owner. Success and final failure both reach requestListCallback, with null
 * standing for failure.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import io.reactivex.ObservableSource
import io.reactivex.Observable
import com.elvivan.module.bean.AiFaceListBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Function
import lifecycle.RequestConverter
import rxhttp.wrapper.param.RxHttp
import mvp.MvpPresenter2
import io.reactivex.android.schedulers.AndroidSchedulers
import retry.RxHttpRetry
import javax.inject.Inject

class OutfitListPresenter @Inject constructor() :
    MvpPresenter2<FaceContract.FaceListView>(), FaceContract.FacePresenter {

    override fun loadPage(pageIndex: Int, categoryId: String) {
        RequestConverter.bindLifecycle(
            RxHttp.get("/open/galvafen/inspiration/outfit/page")
                .add("page", pageIndex)
                .add("limit", 10)//列表固定为10
                .add("positionFlag", MyMMKVUtil.isFirstLaunch())
                .add("categoryId", categoryId)
                .toObservableResponseBasePagingBean(AiFaceListBean::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestFinally)
                .retryWhen(OutfitRetry()),
            view.bindLifecycleOwner()
        ).subscribe({ view.requestListCallback(it) }, { view.requestListCallback(null) })
    }

    /**
     * Because doFinally comes before retryWhen, this fires after every attempt that ends, so the
     * loading indicator can be hidden while a retry is still pending.
     */
    private fun onRequestFinally() {
        view.hideLoading()
    }

    // Resubscribes to the request 3 seconds after each error.
    internal inner class OutfitRetry :
        Function<Observable<Throwable>, ObservableSource<*>> {
        /**
         * Up to three retries, 3 seconds apart; the error after the last one reaches subscribe,
         * which hands the view null.
         */
        override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
            return RxHttpRetry(3, 3000).apply(throwableObservable)
        }
    }
}
