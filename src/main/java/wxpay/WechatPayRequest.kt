package wxpay

import payment.EffectEngine

/** A WeChat app payment as the server prepared it (the fields of WeChat's PayReq). */
class WechatPayRequest : EffectEngine {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
