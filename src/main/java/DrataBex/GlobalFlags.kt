/*
 * Holds one process-wide on/off flag, off by default, with plain accessors.
 */
package DrataBex

object GlobalFlags {
    @JvmField
    var enabled: Boolean = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled
}
