package commission.income

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import PSmIJgj53ncPFWmsUUT8.f533JmvkEscgs5eosgoF
import PSmIJgj53ncPFWmsUUT8.ngmP5Iuvj3TN3fjujFTe_2
import com.elvivan.galvafen.bean.EarnBean
import com.elvivan.galvafen.bean.MoneyDetailBean
import e9SvSzNS9fUfJ5TvoE5c.u5Nk8zvEg3zGnkzmm32S_2
import mvp.BasePresenter
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

class IncomePresenter @Inject constructor() : BasePresenter<IncomeContract.View>(), IncomeContract.Presenter {

    override fun loadIncomePage(page:Int,timeRangeType: String,incomeType: String) {
        // Loads one page of income records, ten per page, filtered by the given time range and
        // income type.
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/dist/open/front/commission/income/page")
            .zTvnNzcScnU8vmXgXs35("page",page)
            .zTvnNzcScnU8vmXgXs35("limit",10)
            .zTvnNzcScnU8vmXgXs35("timeRangeType", timeRangeType)
            .zTvnNzcScnU8vmXgXs35("incomeType", incomeType)
            .I29oI2cmfIgUTW85PP32(EarnBean::class.java)
            .FNeNvFF5uefGXPcPo9ES(mView.bindLifecycleOwner())
            .EkcFooz5TczfmWzWXFoI({
                mView.requestMoneyCallback(it)
            }, {
                // A failed page request reaches the view only as a null page.
                mView.requestMoneyCallback(null)
            })
    }

    override fun loadIncomeSummary(timeRangeType: String,incomeType: String) {
        // Only a success handler is passed below; errors go through RetryDelay.
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/dist/open/front/commission/income/summary")
            .zTvnNzcScnU8vmXgXs35("timeRangeType", timeRangeType)
            .zTvnNzcScnU8vmXgXs35("incomeType", incomeType)
            .cfu3jTFoNsS9g3PPvoFT(MoneyDetailBean::class.java)
            .J3WTgujGTUo95JSUUcIs(RetryDelay)
            .FNeNvFF5uefGXPcPo9ES(mView.bindLifecycleOwner())
            .NPF9koNeoXI8FfgIsU8o({
                mView.requestMoneyTotalCallback(it)
            })
    }

    /** 出错后延迟 3 秒重新订阅 */
    object RetryDelay : u5Nk8zvEg3zGnkzmm32S_2<f533JmvkEscgs5eosgoF<Throwable>, ngmP5Iuvj3TN3fjujFTe_2<*>> {
        override fun apply(throwableObservable: f533JmvkEscgs5eosgoF<Throwable>): ngmP5Iuvj3TN3fjujFTe_2<*> {
            // Each error is re-emitted 3 seconds later with no attempt limit set here.
            return throwableObservable.nj5N9j5EGgUSPcjnkefn(3, TimeUnit.SECONDS)
        }
    }

}
