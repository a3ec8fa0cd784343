/*
 * Pairs the face tab's presenter, which loads categories and submits pasted links, with its view,
 * which receives the resulting category list.
 */
package com.elvivan.galvafen.ui.tab.face

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.module.bean.AiFaceBean

class FaceContract {

    interface FacePresenterContract : MvpPresenter<FaceView> {
        fun loadCategories()
        fun pushLink(link: String)
    }

    interface FaceView : MvpView{
        fun requestPackageCategoryCallback(data: List<AiFaceBean>)
    }
}
