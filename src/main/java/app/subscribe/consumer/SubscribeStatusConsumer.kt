package app.subscribe.consumer

import app.integral.contract.ApiCallbacks
import com.elvivan.lib_common_new.bean.SubscribeInfo
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2

class SubscribeStatusConsumer(
    private val target: ApiCallbacks.BaseView2<Boolean>
) : mneNJgenfJkvPSj9EuTk_2<SubscribeInfo> {

    override fun accept(it: SubscribeInfo) {
        // Only userRingStatus is forwarded; the rest of SubscribeInfo is dropped.
        target.onDataLoaded(it.userRingStatus)
    }
}
