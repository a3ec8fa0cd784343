package route

/** The app's EventBus message (key + data) under the name the payment return screen uses. */
typealias RouteInfo = event.MessageEvent
