package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspStudyCategoryBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp
import lifecycle.subscribeOnLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import mvp.MvpPresenter2
import retry.RxHttpRetry
import javax.inject.Inject

class StudyListPresenter @Inject constructor() :
    MvpPresenter2<StudyContract.View>(),
    StudyContract.Presenter {

    override fun loadStudyList(page: Int) {


        // Page size is fixed at 10; the caller supplies only the page number.
        RxHttp.get("/open/galvafen/inspiration/college/page")
            .add("page", page).add("limit", 10)
            .add("positionFlag", MyMMKVUtil.isFirstLaunch())
            .toObservableResponseBasePagingBean(InspStudyCategoryBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                // Placed before retryWhen, so this fires after every failed attempt too, not just
                // on the last one.
                view.hideLoading()
            }
            // up to three retries, 3 seconds apart; the last error reaches the view as null
            .retryWhen(RxHttpRetry(3, 3000))
            .subscribeOnLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestListCallback(it)
            }, {
                view.requestListCallback(null)
            })
    }

}
