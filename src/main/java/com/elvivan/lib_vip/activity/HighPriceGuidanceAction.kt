/*
 * Adapts the activity's high-price guidance pay check to a no-argument function.
 */
package com.elvivan.lib_vip.activity

class HighPriceGuidanceAction(
    private val activity: BaseVIPCenterMVPActivity<*, *, *>
) : Function0<Unit> {
    override fun invoke() {
        activity.startPayCheckHighPriceGuidance()
    }
}
