/*
 * Asks the server for the category tree list with type 5 and passes the parsed list of
 * InspCategoryBean to the attached view's callback.
 */
package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.module.bean.InspCategoryBean
import rxhttp.wrapper.param.RxHttp
import lifecycle.subscribeOnLifecycle
import mvp.MvpPresenter2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FaceCategoryPresenter @Inject constructor() :
    MvpPresenter2<FaceCategoryContract.FaceCategoryView>(),
    FaceCategoryContract.FaceCategoryPresenter {

        override fun loadFaceCategories() {
            // Each error causes a new request after 5 seconds, with no limit, so the subscriber
            // only ever gets successful results.
            RxHttp.get("/open/galvafen/category/get/treeList")
                .add("type", 5)
                .toObservableResponseList(InspCategoryBean::class.java)
                // on each error, retry after a 5-second delay
                .retryWhen { it.delay(5, TimeUnit.SECONDS) }
                .subscribeOnLifecycle(view.bindLifecycleOwner())
                .subscribe {
                    // Runs for each successful response and passes on the whole parsed list at
                    // once.
                    view.requestFaceCategoryCallback(it)
                }
        }

}
