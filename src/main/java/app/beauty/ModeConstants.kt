/*
 * Names the integer modes 0, 2, 3, 6 and 7 as compile-time constants.
 */
package app.beauty

object ModeConstants {
    const val modeZero = 0
    const val modeTwo = 2
    const val modeThree = 3
    const val modeSix = 6
    const val modeSeven = 7
}
