/*
 * Holds whether assertions are enabled for i_2, read once at load.
 */
package h

@PublishedApi
internal object i_2 {
    @JvmField
    val b: Boolean = javaClass.desiredAssertionStatus()
}
