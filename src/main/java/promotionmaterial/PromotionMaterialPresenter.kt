package promotionmaterial

import com.elvivan.module.bean.PromotionMaterialBean
import contract.AiCoverContract
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/** Presenter of the promotion material page: loads the material categories (poster, circle, video). */
class PromotionMaterialPresenter @Inject constructor() : MvpPresenter2<AiCoverContract.View>() {

    /** The view gets the categories; on failure it keeps what it shows (the cached list). */
    fun loadData() {
        RxHttp.get("/open/galvafen/promotion/material/list")
            .toObservableResponseList(PromotionMaterialBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestMaterialsCallback(it.toMutableList())
            }, {
            })
    }
}
