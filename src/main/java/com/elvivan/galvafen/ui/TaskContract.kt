/*
 * Pairs Presenter, a view-side type, with TaskView, a presenter-side type bound to it that
 * declares five fetch-and-cache operations.
 */
package com.elvivan.galvafen.ui

import mvp.MvpPresenter
import mvp.MvpView

class TaskContract {

    interface Presenter : MvpView

    interface TaskView : MvpPresenter<Presenter> {
        // 赠送每日积分
        fun grantDailyIntegral()

        // 获取灵感列表
        fun loadInspirations()

        fun checkNewUser()

        fun loadChickenSoup()

        fun loadVipConfig()
    }

}
