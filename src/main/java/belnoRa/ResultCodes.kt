/*
 * Shared integer result codes, where NONE is -1.
 */
package belnoRa

object ResultCodes {
    const val NONE : Int = -1
}
