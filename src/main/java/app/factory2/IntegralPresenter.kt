package app.factory2

import app.pay.presenter.BaseContracts
import app.vip.contract.IntegralContracts
import com.elvivan.lib_vip.bean.IntegeralBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.bindLifecycle2

class IntegralPresenter @Inject constructor() :
    BaseContracts.PayPresenter<IntegralContracts.IntegralView>(),
    IntegralContracts.IntegralPresenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun loadIntegral() {
        // Loads the points goods list. The view receives null on any failure, so onIntegralLoaded
        // must handle both outcomes.
        HttpClient.get("/open/common/integral/goods/list")
            .toObservableResponse<IntegeralBean>(
                typeOf<IntegeralBean>().javaType
            )
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe({ data ->
                mView.onIntegralLoaded(data)
            }, { t ->
                mView.onIntegralLoaded(null)
            })
    }
}
