package com.elvivan.galvafen.ui.tab.face.son

import com.rxjava.rxlife.lifeOnMain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elvivan.module.bean.AiFaceListBean
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import retry.RxHttpRetry
import javax.inject.Inject

class FaceSonPresenter @Inject constructor() : MvpPresenter2<FaceSonContract.View>(), FaceSonContract.Presenter {

    override fun loadPage(page: Int, categoryId: String) {
        // Requests one page of materials for a category, ten per page. The page number comes from
        // the paging view unchanged.
        val body = RxHttp.get("/open/common/scene/category/material/page").add("page",page)
            .add("limit",10).add("categoryId",categoryId)
            .toObservableResponseBasePagingBean(AiFaceListBean::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
            doFinally { mView.hideLoading() }
            .retryWhen(RxHttpRetry(3, 3000))




        // The result is tied to the view's lifecycle owner, and each page is handed to the view;
        // once the retries are used up, the view gets null, which ends its refresh.
        body.lifeOnMain(mView.bindLifecycleOwner()).subscribe({ basePagingBean->
            mView.requestListCallback(basePagingBean)
        }, {
            mView.requestListCallback(null)
        })
    }
}
