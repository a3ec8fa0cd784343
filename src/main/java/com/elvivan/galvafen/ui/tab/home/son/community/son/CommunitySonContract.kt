/*
 * Pairs a view and presenter for one community category list: the presenter loads a page by
 * category id, and the view gets that id back with a nullable paging result.
 */
package com.elvivan.galvafen.ui.tab.home.son.community.son

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.module.bean.CommunityDetailBean
import me.charity.core.base.mvp.BasePagingBean

class CommunitySonContract {
    interface CommunitySonView : MvpView {
        fun requestListCallback(categoryId: String, result: BasePagingBean<CommunityDetailBean>?)
    }

    interface CommunitySonPresenter : MvpPresenter<CommunitySonView> {
        fun loadCommunityList(page: Int, categoryId: String)
    }
}
