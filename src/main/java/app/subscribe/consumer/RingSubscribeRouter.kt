/*
 * Opens the ring subscription screen for each subscription item an RxJava stream emits. It passes
 * the item's unsubscribe URL and goods type in the extras bundle, along with a fixed type of 1.
 */
package app.subscribe.consumer

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import Router.navigateToActivity
import com.elvivan.lib_common_new.bean.SubscribeInfo
import io.reactivex.functions.Consumer

class RingSubscribeRouter<T>(private val activity: FragmentActivity) : Consumer<SubscribeInfo> {
    override fun accept(item: SubscribeInfo) {
        activity.navigateToActivity(
            "/ring/RingSubscribeActivity",
            bundleOf(
                "type" to 1,
                "unSubscribe_Url" to item.ringUnsubscribeUrl,
                "goodsType" to item.goodsType
            )
        )
    }
}
