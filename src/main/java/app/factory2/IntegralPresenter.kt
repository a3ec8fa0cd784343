package app.factory2

import app.pay.presenter.BaseContracts
import app.vip.contract.IntegralContracts
import com.elvivan.lib_vip.bean.IntegeralBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import java.math.BigDecimal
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

    /**
     * Buys the points package [integralCount] (its goods id) at [price] with WeChat Pay; [isVip] is
     * the goods type sent with the order, [integralValue] the discount.
     */
    fun payWechat(price: BigDecimal, integralCount: String, integralValue: BigDecimal, isVip: String) =
        requestWechatPay(price, integralCount, integralValue, isVip, "0", false, null, null)

    /** As [payWechat], with Alipay. */
    fun payAlipay(price: BigDecimal, integralCount: String, integralValue: BigDecimal, isVip: String) =
        requestAliPay(price, integralCount, integralValue, isVip, "0", false, null, null)
}
