/*
 * Pairs the score-detail view callback with the presenter's paged load request.
 */
package com.elvivan.galvafen.ui.function.myscore.detail

import com.elvivan.galvafen.bean.ScoreDetailBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * 积分明细契约
 */
class ScoreDetailContract {
    interface View: MvpView {
        /**
         * A null response means the request failed.
         */
        fun requestScoreDetailCallback(response: BasePagingBean<ScoreDetailBean>?)
    }

    interface Presenter: MvpPresenter<View> {
        /**
         * 获取积分明细
         */
        fun loadDetail(type: Int, page: Int)
    }
}
