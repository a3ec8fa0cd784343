package payment

/** The order data one payment channel needs (WeChat, Alipay, merchant transfer). */
interface EffectEngine
