package entity

/**
 * Snapshot of one control handed to the kit: its bundle, its parameters, whether it is enabled,
 * extra data about the control (e.g. "propType") and the id of the control it was taken from.
 */
data class ControlState @JvmOverloads constructor(
    val bundle: BundleData?,
    val properties: LinkedHashMap<String, Any> = LinkedHashMap(),
    val enabled: Boolean = true,
    val propertyMap: Any? = null,
    val createdNanos: Long = 0L
) {
    val id: Long get() = createdNanos
    val values: LinkedHashMap<String, Any> get() = properties
    val features: LinkedHashMap<String, Any> get() = properties
    val data: Any? get() = propertyMap
    val immediate: Boolean get() = enabled
}
