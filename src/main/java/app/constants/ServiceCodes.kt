/*
 * Builds five stage codes by appending 1 to 5 to a shared prefix.
 */
package app.constants

/**
 * ServiceCode 常量。
 */
object ServiceCodes {
    const val prefix = "CS_"

    const val stage1 = "${prefix}1"
    const val stage2 = "${prefix}2"
    const val stage3 = "${prefix}3"
    const val stage4 = "${prefix}4"
    const val stage5 = "${prefix}5"
}
