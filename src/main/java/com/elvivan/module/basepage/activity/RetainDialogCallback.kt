/*
 * Routes a retain-dialog choice: acceptance runs the activity's agreement acceptance, and refusal
 * calls showRetainXPopup.
 */
package com.elvivan.module.basepage.activity

internal class RetainDialogCallback(private val activity: BaseSplashBindingActivity<*>) : (Boolean) -> Unit {
    override fun invoke(accept: Boolean) {
        if (accept) {
            activity.acceptAgreementOpreate()
        } else {
            activity.showRetainXPopup()
        }
    }
}
