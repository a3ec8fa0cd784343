/*
 * Integer style codes for controls. The value -1 means no style was chosen, and 0 through 7 are
 * the selectable styles.
 */
package style

/**
 * 控件样式常量
 */
object StyleConstants {
    /**
     * 未设置
     */
    const val STYLE_UNSET = -1

    const val STYLE_0 = 0

    const val STYLE_1 = 1

    const val STYLE_2 = 2

    const val STYLE_3 = 3

    const val STYLE_4 = 4

    const val STYLE_5 = 5

    const val STYLE_6 = 6

    const val STYLE_7 = 7



}
