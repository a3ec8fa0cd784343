/*
 * Turns subscription status responses into a single Boolean for a view's onDataLoaded, with one
 * consumer per bean type.
 */
package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.lib_common_new.bean.SubscribeInfo
import io.reactivex.functions.Consumer
import app.integral.contract.BaseView2
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean

class SubscribeStatusConsumer(
    private val target: ApiCallbacks.BaseView2<Boolean>
) : Consumer<SubscribeInfo> {

    override fun accept(it: SubscribeInfo) {
        // Only userRingStatus is passed on; the rest of SubscribeInfo is dropped.
        target.onDataLoaded(it.userRingStatus)
    }
}

// The same forwarding for the mine page's NormalSubscribeStatusBean (only its show flag).
class NormalSubscribeStatusConsumer<T>(private val view: BaseView2<Boolean>) : Consumer<NormalSubscribeStatusBean> {
    override fun accept(data: NormalSubscribeStatusBean) {
        view.onDataLoaded(data.show)
    }
}
