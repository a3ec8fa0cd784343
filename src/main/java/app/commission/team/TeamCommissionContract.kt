/*
 * Pairs the view callbacks and presenter calls for a team commission screen: the presenter loads a
 * page of team entries or a summary, and answers through the view methods.
 */
package app.commission.team

import com.elvivan.galvafen.bean.TeamBean
import com.elvivan.galvafen.bean.TeamDetailBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class TeamCommissionContract {
    interface View2 : MvpView {
        /**
         * Receives null when the page request fails.
         */
        fun requestTesamCallback(list: BasePagingBean<TeamBean>?)
        fun requestTeamTotalCallback(bean: TeamDetailBean)
    }

    interface Presenter : MvpPresenter<View2> {
        /**
         * Implementations send time as timeRangeType and level as teamType.
         */
        fun loadTeamPage(
            page: Int,
            time: String,
            level: String
        )

        /**
         * 我的团队佣金统计
         */
        fun loadTeamSummary(
            time: String,
            level: String
        )
    }
}
