package alipay

import payment.EffectEngine

/** An Alipay app payment: the signed order string the server returned. */
class AliPayRequest(val orderInfo: String?) : EffectEngine
