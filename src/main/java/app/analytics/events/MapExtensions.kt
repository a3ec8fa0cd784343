package app.analytics.events

/**
 * Puts the pair into this map and returns the same map for chaining.
 */
fun MutableMap<String, Any>.putParam(key: String, value: Any): MutableMap<String, Any> {
    // This replaces any earlier value for the same key, so the last call wins.
    put(key, value)
    return this
}
