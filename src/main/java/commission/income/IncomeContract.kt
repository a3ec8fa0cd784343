/*
 * Declares the contract between the income screen and its presenter: the presenter loads a page of
 * income entries or a summary for a time range and income type, then reports back through the view
 * callbacks.
 */
package commission.income

import com.elvivan.galvafen.bean.EarnBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import mvp.MvpPresenter
import mvp.MvpView
import me.charity.core.base.mvp.BasePagingBean

object IncomeContract {

    interface View :MvpView{

        /**
         * A null argument means the page request failed.
         */
        fun requestMoneyCallback(liveDetailBean: BasePagingBean<EarnBean>?)
        fun requestMoneyTotalCallback(moneyDetail: MoneyDetailBean)
    }


    interface Presenter : MvpPresenter<View> {

        fun loadIncomePage(page:Int,timeRangeType: String,incomeType: String)
        fun loadIncomeSummary(timeRangeType: String,incomeType: String)

    }

}
