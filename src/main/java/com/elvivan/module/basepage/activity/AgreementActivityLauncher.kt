/*
 * Turns the splash activity into an Int callback that opens its agreement screen for that type.
 */
package com.elvivan.module.basepage.activity

internal class AgreementActivityLauncher(private val activity: BaseSplashBindingActivity<*>) : (Int) -> Unit {
    override fun invoke(type: Int) {
        activity.startAgreementActivity(type)
    }
}
