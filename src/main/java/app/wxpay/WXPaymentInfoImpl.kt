/*
 * Holds the merchant, app and package values that one transfer request needs.
 */
package app.wxpay

import payment.EffectEngine

data class WXPaymentInfoImpl(
    var mchId: String? = null,
    var appId: String? = null,
    var packageInfo: String? = null
) : EffectEngine
