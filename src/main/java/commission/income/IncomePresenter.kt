/*
 * Fetches commission income from two GET endpoints and hands the results to the bound view on the
 * main thread, tied to the view's lifecycle owner. Paged loads report failures as a null callback.
 * Summary loads never report failure. Instead, they resubscribe through RetryDelay after each
 * error. Both methods read mView, so a view must be attached before either is called.
 */
package commission.income

import com.rxjava.rxlife.lifeOnMain
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.elvivan.galvafen.bean.EarnBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import io.reactivex.functions.Function
import mvp.BasePresenter
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import rxhttp.wrapper.param.RxHttp

class IncomePresenter @Inject constructor() : BasePresenter<IncomeContract.View>(), IncomeContract.Presenter {

    override fun loadIncomePage(page:Int,timeRangeType: String,incomeType: String) {
        RxHttp.get("/dist/open/front/commission/income/page")
            .add("page",page)
            .add("limit",10)
            .add("timeRangeType", timeRangeType)
            .add("incomeType", incomeType)
            .toObservableResponseBasePagingBean(EarnBean::class.java)
            .lifeOnMain(mView.bindLifecycleOwner())
            .subscribe({
                mView.requestMoneyCallback(it)
            }, {
                // Errors are collapsed to null, so the view cannot tell a network failure from a
                // parse failure.
                mView.requestMoneyCallback(null)
            })
    }

    override fun loadIncomeSummary(timeRangeType: String,incomeType: String) {
        RxHttp.get("/dist/open/front/commission/income/summary")
            .add("timeRangeType", timeRangeType)
            .add("incomeType", incomeType)
            .toObservableResponse(MoneyDetailBean::class.java)
            .retryWhen(RetryDelay)
            .lifeOnMain(mView.bindLifecycleOwner())
            .subscribe({
                mView.requestMoneyTotalCallback(it)
            })
    }

    /** 出错后延迟 3 秒重新订阅 */
    object RetryDelay : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(throwableObservable: Observable<Throwable>): ObservableSource<*> {
            // Every error is re-emitted three seconds later, and each emission makes retryWhen
            // resubscribe to the source.
            return throwableObservable.delay(3, TimeUnit.SECONDS)
        }
    }

}
