/*
 * Pairs a view that receives a possibly null ScListBean with a presenter that is asked to load
 * one.
 */
package com.elvivan.galvafen.ui.tab.material.bao.detail

import com.elvivan.module.bean.ScListBean
import mvp.MvpPresenter
import mvp.MvpView

class MaterialDetailContract {
    interface MaterialView : MvpView {
        fun requestMaterialCallback(bean: ScListBean?)
    }

    interface MaterialPresenter : MvpPresenter<MaterialView> {
        fun setMaterial(mBean: ScListBean)
    }

}
