package vipcenter

import com.elvivan.module.bean.VipTopBean
import contract.AiCoverContract
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/** Presenter of the VIP center: loads the member cards shown above the packages. */
class VipCenterPresenter @Inject constructor() : MvpPresenter2<AiCoverContract.View>() {

    /** The view gets the cards; on failure it keeps the cards it shows (the cached ones). */
    fun requestTopCards() {
        RxHttp.get("/open/galvafen/member/top/list")
            .toObservableResponseList(VipTopBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestTopCardsCallback(it)
            }, {
            })
    }
}
