/*
 * Pairs the score view and presenter: the presenter's loadUserScore delivers its result through
 * requestUserScoreCallback.
 */
package com.elvivan.galvafen.ui.function.myscore

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.galvafen.bean.UserScoreBean

class MyScoreContract {

    interface MyScoreView : MvpView {
        fun requestUserScoreCallback(bean: UserScoreBean)
    }

    interface MyScorePresenter : MvpPresenter<MyScoreView> {
        fun loadUserScore()
    }
}
