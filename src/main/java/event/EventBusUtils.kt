package event

import org.greenrobot.eventbus.EventBus

/**
 * Posting on the default EventBus, for code outside the base activities/fragments (which have
 * postEventBus).
 */
object EventBusUtils {

    @JvmStatic
    @JvmOverloads
    fun post(event: Any, isSticky: Boolean = false) {
        if (isSticky) {
            EventBus.getDefault().postSticky(event)
        } else {
            EventBus.getDefault().post(event)
        }
    }
}

fun sendEvent(event: Any) {
    EventBusUtils.post(event)
}
