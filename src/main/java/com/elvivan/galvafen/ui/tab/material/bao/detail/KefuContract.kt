/*
 * Pairs a presenter that starts a requestKefu fetch with a view that receives the resulting
 * ScListBean.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.elvivan.module.bean.ScListBean
import mvp.MvpPresenter
import mvp.MvpView

class KefuContract {
    interface KefuPresenter : MvpPresenter<KefuCallback> {
        fun requestKefu()
    }

    interface KefuCallback : MvpView{
        fun requestKefuCallback(bean: ScListBean)
    }
}
