/*
 * Adapts the activity's payment agreement click handler to a no-argument function.
 */
package com.elvivan.lib_vip.activity

class PaymentAgreementAction(
    private val activity: BaseVIPCenterMVPActivity<*, *, *>
) : Function0<Unit> {
    override fun invoke() {
        activity.clickPaymentAgressment()
    }
}
