/*
 * MVP contract for a paged list: the presenter loads one page for an id and hands the paged
 * result, which may be null, back to the view.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.son

import com.elvivan.module.bean.HotTxtDetailBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class HotTxtContract {

    interface Presenter : MvpPresenter<View> {
        fun loadPage(page: Int, id: String)
    }

    interface View : MvpView {
        fun requestListCallback(bean: BasePagingBean<HotTxtDetailBean>?)
    }
}
