/*
 * Fetches one page of community items for a category over HTTP and hands the paging result, or
 * null on failure, back to the view together with the category id.
 */
package com.elvivan.galvafen.ui.tab.home.son.community.son

import mvp.BaseMvpPresenter
import com.elvivan.module.bean.CommunityDetailBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.convert

class CommunitySonPresenterImpl @Inject constructor() :
    BaseMvpPresenter<CommunitySonContract.CommunitySonView>(),
    CommunitySonContract.CommunitySonPresenter {

    override fun loadCommunityList(page: Int, categoryId: String) {

        val request = RxHttp.get("/open/common/scene/category/material/page")
            .add("page", page)
            .add("limit", 10)
            .add("categoryId",categoryId)
            .toObservableResponseBasePagingBean(CommunityDetailBean::class.java)

        // Bound to the view's lifecycle; on error the view gets a null result
        request.convert(view.bindLifecycleOwner()).subscribe({
            // The category id is passed back alongside the result so the receiver can match each
            // response to the category it asked for.
            view.requestListCallback(categoryId, it)
        }, {

            view.requestListCallback(categoryId, null)
        })

    }


}
