/*
 * Pairs a list view that receives one page of AI face beans, or null, with a presenter that loads
 * a page by number and category id.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import com.elvivan.module.bean.AiFaceListBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class FaceContract {
    interface FaceListView : MvpView {
        fun requestListCallback(basePagingBean: BasePagingBean<AiFaceListBean>?)
    }

    interface FacePresenter : MvpPresenter<FaceListView> {
        fun loadPage(page: Int, categoryId: String)
    }
}
