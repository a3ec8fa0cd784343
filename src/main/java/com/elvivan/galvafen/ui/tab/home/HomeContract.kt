/*
 * Defines the home screen's view and presenter pair, where the presenter's loadPcTip request ends
 * in the view's onGetPcTipSuccess callback.
 */
package com.elvivan.galvafen.ui.tab.home

import com.elvivan.module.bean.PcTextBean
import mvp.MvpPresenter
import mvp.MvpView

class HomeContract {
    interface HomePresenter : MvpPresenter<HomeView> {

        public fun loadPcTip()
    }

    interface HomeView : MvpView {

        public fun onGetPcTipSuccess(bean: PcTextBean);
    }
}
