/*
 * Pairs a presenter that loads one page of items for an id with a view that receives that page,
 * which may be null.
 */
package com.elvivan.galvafen.ui.tab.material.bao.son

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.module.bean.ScListBean
import me.charity.core.base.mvp.BasePagingBean

class ScSonContract {

    interface ScSonView : MvpView{
        fun requestListCallback(basePagingBean: BasePagingBean<ScListBean>?)
    }

    interface ScSonPresenter : MvpPresenter<ScSonView> {

        fun requestList(pageNum: Int,id : String)
    }
}
