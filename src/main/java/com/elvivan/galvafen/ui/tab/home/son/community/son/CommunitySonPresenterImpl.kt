package com.elvivan.galvafen.ui.tab.home.son.community.son

import MvpContracts.BaseMvpPresenter
import com.elvivan.module.bean.CommunityDetailBean
import http.HttpClient
import javax.inject.Inject
import observable.convert

class CommunitySonPresenterImpl @Inject constructor() :
    BaseMvpPresenter<CommunitySonContract.CommunitySonView>(),
    CommunitySonContract.CommunitySonPresenter {

    override fun loadCommunityList(page: Int, categoryId: String) {

        // Pages are fixed at 10 items, and page is sent as given, so the caller decides whether
        // numbering starts at 0 or 1.
        val request = HttpClient.get("/open/common/scene/category/material/page")
            .param("page", page)
            .param("limit", 10)
            .param("categoryId",categoryId)
            .responseType(CommunityDetailBean::class.java)

        // Bound to the view's lifecycle; on error the view gets a null result
        request.convert(view.bindLifecycleOwner()).subscribe({
            view.requestListCallback(categoryId, it)
        }, {

            view.requestListCallback(categoryId, null)
        })

    }


}
