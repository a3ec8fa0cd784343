package app.pay.presenter

import mvp.MvpView

/** The view of a payment flow ([PayPresenter]): order, wallet and result callbacks; each defaults to doing nothing. */
interface BaseView2 : MvpView {
    /** The server asks for signing in the Alipay app (signString) for order orderId. */
    fun startAliPayAppSign(signString: String?, orderId: String?) {}
    fun memberUpgradeSuccess() {}
    fun payFailed() {}
    fun payCancel() {}
    fun signedSuccess() {}
    fun paySuccess() {}
    fun payOrderSuccess() {}
    fun requestRingOrderCallback(result: String?) {}
    fun zeroPaySuccess() {}
}
