/*
 * Links the benefit screen and its presenter: loadScoreQy requests the data, and
 * requestScoreQyCallback delivers the list.
 */
package com.elvivan.galvafen.ui.function.myscore.qy

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.galvafen.bean.ScoreQyBean

/**
 * AI提词-我的积分-权益契约类
 */
class ScoreQyContract {

    interface View: MvpView {
        fun requestScoreQyCallback(list: MutableList<ScoreQyBean>)
    }

    interface Presenter: MvpPresenter<View> {
        fun loadScoreQy()
    }
}
