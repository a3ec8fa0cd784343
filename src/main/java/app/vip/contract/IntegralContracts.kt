/*
 * Builds on BaseContracts rather than the plain MVP interfaces. The presenter's loadIntegral is
 * answered by onIntegralLoaded, whose bean may be null.
 */
package app.vip.contract

import app.pay.presenter.BaseContracts
import com.elvivan.lib_vip.bean.IntegeralBean

class IntegralContracts {
    interface IntegralView : BaseContracts.BaseView2 {
        //获取学豆结果
        fun onIntegralLoaded(data: IntegeralBean?)
    }

    interface IntegralPresenter : BaseContracts.BasePresenter<IntegralView> {
        //获取学豆
        fun loadIntegral()
    }
}
