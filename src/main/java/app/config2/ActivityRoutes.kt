/*
 * Holds two route path strings as inlined compile-time constants.
 */
package app.config2

object ActivityRoutes {
    const val webViewActivity = "/common/webViewActivity"
    const val agreementActivity = "/servicecenter/entrance/AgreementActivity"
}
