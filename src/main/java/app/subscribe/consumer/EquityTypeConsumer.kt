/*
 * Sets the type of loaded equity info from which detail sections are present, marks membership
 * globally, then hands the updated bean to the view.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import app.user.UserInfoManager
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import io.reactivex.functions.Consumer

class EquityTypeConsumer(private val view: ApiCallbacks.BaseView2<EquityCodeInfo>) : Consumer<EquityCodeInfo> {
    override fun accept(value: EquityCodeInfo) = processEquityInfo(value)

    fun processEquityInfo(it: EquityCodeInfo) {
        // Member only gives type 1, coupon only gives 2 and both give 0; with neither, the bean's
        // type stays unchanged.
        var type = 0
        // Missing member details never reset UserInfoManager.isMember.
        it.memberDetails.also { details ->
            if (details != null) {
                type++
                UserInfoManager.isMember = true
                it.type = 1
            }
        }
        it.couponDetails.also { details ->
            if (details != null) {
                type++
                it.type = 2
            }
        }
        // Both member and coupon details present
        if (type == 2) it.type = 0
        view.onDataLoaded(it)
    }
}
