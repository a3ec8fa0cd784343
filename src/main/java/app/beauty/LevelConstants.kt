/*
 * Names the integer levels zero through six as compile-time constants.
 */
package app.beauty

object LevelConstants {
    const val levelZero = 0
    const val levelOne = 1
    const val levelTwo = 2
    const val levelThree = 3
    const val levelFour = 4
    const val levelFive = 5
    const val levelSix = 6
}
