package Router

import event.EventBusUtils

/** Hands an app event (event.MessageEvent) to the open pages through the default EventBus. */
object BaseView2 {
    @JvmStatic
    fun navigate(event: Any, isSticky: Boolean) = EventBusUtils.post(event, isSticky)
}
