/*
 * Relays each of the six PayCallback results to the activity method with the same name. The
 * activity sets this as CSPayManager's pay listener, so subclass overrides of those methods take
 * effect.
 */
package com.elvivan.lib_vip.activity

import app.pay.presenter.PayCallback

class PayResultCallback(private val activity: BaseVIPCenterExActivity<*, *, *>) : PayCallback {
    override fun paySuccess() {
        activity.paySuccess()
    }

    override fun signedSuccess() {
        activity.signedSuccess()
    }

    override fun payOrderSuccess() {
        activity.payOrderSuccess()
    }

    override fun memberUpgradeSuccess() {
        activity.memberUpgradeSuccess()
    }

    override fun payFailed(msg: String) {
        activity.payFailed(msg)
    }

    override fun payCancel() {
        activity.payCancel()
    }
}
