/*
 * Wraps a single nullable value, exposed as a plain Java field.
 */
package DrataBex

internal class ValueHolder(
    @JvmField
    val value: Any?,
)
