/*
 * Names the integer states zero through three as compile-time constants.
 */
package app.beauty

object StateConstants {
    const val stateZero = 0
    const val stateOne = 1
    const val stateTwo = 2
    const val stateThree = 3
}
