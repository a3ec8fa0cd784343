package com.elvivan.galvafen.ui.tab.face.son

import com.elvivan.module.bean.AiFaceListBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class FaceSonContract {
    /**
     * Presenter side of the contract.
     */
    interface Presenter: MvpPresenter<View> {
         fun loadPage(page : Int,categoryId : String)
    }
    /**
     * Receives each loaded page of materials, or null when the request failed.
     */
    interface View: MvpView {
        fun requestListCallback(basePagingBean : BasePagingBean<AiFaceListBean>?)
    }
}
