/*
 * Declares how the hot-text screen and its presenter talk: the presenter loads entries and pushes
 * links, and the view receives the loaded list.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt

import com.elvivan.module.bean.HotTxtBean
import mvp.MvpPresenter
import mvp.MvpView

class HotTxtContract {
    interface HotTxtView : MvpView {

        fun requestHotTxtCallback(lis: MutableList<HotTxtBean>)
    }

    interface Presenter : MvpPresenter<HotTxtView> {


        fun loadHotTxt()
        fun pushLink(link: String)

    }

}
