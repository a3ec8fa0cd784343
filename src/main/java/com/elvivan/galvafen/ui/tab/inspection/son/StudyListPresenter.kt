package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspStudyCategoryBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp
import lifecycle.subscribeOnLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import mvp.MvpPresenter2
import java.util.concurrent.TimeUnit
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
                // on final success.
                view.hideLoading()
            }
            // on each error, retry after a 3-second delay
            .retryWhen { it.delay(3, TimeUnit.SECONDS) }
            .subscribeOnLifecycle(view.bindLifecycleOwner())
            .subscribe {
                // Only reached on success, because retries have no limit.
                view.requestListCallback(it)
            }
    }

}
