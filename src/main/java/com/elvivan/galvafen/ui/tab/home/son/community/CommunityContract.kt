/*
 * Pairs the community screen's callback for a fetched category list with a presenter that offers
 * two category-loading requests.
 */
package com.elvivan.galvafen.ui.tab.home.son.community

import com.elvivan.module.bean.CommunityBean
import mvp.MvpPresenter
import mvp.MvpView

class CommunityContract {

    interface CommunityView : MvpView {
        fun requestCommunityCategoryCallback(list : List<CommunityBean>)
    }

    interface CommunityPresenter : MvpPresenter<CommunityView> {

        fun loadCommunityCategories()

        fun loadRecommendedCategories()


    }

}
