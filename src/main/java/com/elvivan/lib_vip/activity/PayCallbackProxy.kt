/*
 * Relays payment results from PayCallback to the activity, except requestRingOrderCallback and
 * zeroPaySuccess, which keep the interface defaults.
 */
package com.elvivan.lib_vip.activity

import app.pay.presenter.PayCallback

class PayCallbackProxy(
    private val activity: BaseVIPCenterMVPActivity<*, *, *>
) : PayCallback {
    override fun payFailed(msg: String) {
        activity.payFailed(msg)
    }

    override fun memberUpgradeSuccess() {
        activity.memberUpgradeSuccess()
    }

    override fun payCancel() {
        activity.payCancel()
    }

    override fun payOrderSuccess() {
        activity.payOrderSuccess()
    }

    override fun paySuccess() {
        activity.paySuccess()
    }

    /**
     * Only the interface's default runs here, and the activity is not called.
     */
    override fun requestRingOrderCallback(requestRingOrder: String?) {
        super.requestRingOrderCallback(requestRingOrder)
    }

    override fun signedSuccess() {
        activity.signedSuccess()
    }

    override fun zeroPaySuccess() {
        super.zeroPaySuccess()
    }
}
