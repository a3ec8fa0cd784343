/*
 * Fetches team commission data over HTTP and hands the parsed results to the bound view. Each
 * request is tied to the view's lifecycle owner through bindToLifecycle. The page call reports
 * failure to the view as null, while the summary call retries on error, so its callback fires only
 * with a bean from a successful response.
 */
package app.commission.team

import com.elvivan.galvafen.bean.TeamBean
import com.elvivan.galvafen.bean.TeamDetailBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lifecycle.bindToLifecycle
import mvp.MvpPresenter2

class TeamCommissionPresenter @Inject constructor() : MvpPresenter2<TeamCommissionContract.View2>(),
    TeamCommissionContract.Presenter {
    override fun loadTeamPage(
        page: Int,
        timeRangeType: String,
        incomeType: String
    ) {
        // Pages are fixed at ten rows, and incomeType is sent under the teamType key; any error
        // calls the same callback with null.
        HttpClient.get("/dist/open/front/commission/team/page")
            .add("page", page)
            .add("limit", 10)
            .add("timeRangeType", timeRangeType)
            .add("teamType", incomeType)
            .toObservableResponseBasePagingBean(TeamBean::class.java)
            .bindToLifecycle(view.bindLifecycleOwner())
            .subscribe({ view.requestTesamCallback(it) }) { view.requestTesamCallback(null) }
    }

    override fun loadTeamSummary(timeRangeType: String, teamType: String) {
        // retryWhen waits five seconds after each error and resubscribes with no cap, repeating as
        // long as the subscription lives.
        HttpClient.get("/dist/open/front/commission/team/summary")
            .add("timeRangeType", timeRangeType)
            .add("teamType", teamType)
            .toObservableResponse(TeamDetailBean::class.java)
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .bindToLifecycle(view.bindLifecycleOwner())
            .subscribe { view.requestTeamTotalCallback(it) }
    }
}
