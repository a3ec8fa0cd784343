/*
 * Holds two push action names whose values equal their identifiers.
 */
package app.config2

object PushActions {
    const val uninstallRetain = "uninstallRetain"
    const val openScreenPay = "openScreenPay"
}
