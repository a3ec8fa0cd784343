package event

/**
 * The one EventBus message of the app: a string key naming what happened and optional data.
 * Posted with BaseBindingFragment/BaseBindingActivity.postEventBus and received in their
 * messageEventBusMain. Subscribers read the key as [key], [type], [tag] or [code].
 */
class MessageEvent @JvmOverloads constructor(val key: String, val data: Any? = null) {

    val type: String
        get() = key

    val tag: String
        get() = key

    val code: String
        get() = key

    override fun toString(): String = "MessageEvent(key=$key, data=$data)"
}

/** Other names the code gives the same message. */
typealias EventMessage = MessageEvent

typealias BusEvent = MessageEvent

typealias EventLogin = MessageEvent

typealias JEventBus = MessageEvent

typealias ScoreUpdateEvent = MessageEvent
