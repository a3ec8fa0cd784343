package com.elvivan.galvafen.ui.tab.inspection.son

import com.elvivan.galvafen.bean.InspStudyCategoryBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class StudyContract {

    interface Presenter : MvpPresenter<StudyContract.View> {
        fun loadStudyList(page: Int)
    }

    interface View : MvpView {

        /**
         * Called once per loaded page, or with null once the presenter's retries have failed.
         */
        fun requestListCallback(pagingBean: BasePagingBean<InspStudyCategoryBean>?)
    }
}
