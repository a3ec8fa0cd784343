/*
 * Sentinel category id that the word-art presenter treats as the hot list.
 */
package app.cover3

object CoverConstants {
    const val HOT_CATEGORY_ID = -1
}
