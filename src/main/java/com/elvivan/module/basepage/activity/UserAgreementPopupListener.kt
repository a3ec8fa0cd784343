/*
 * When the user agreement popup shows, sets the activity's isAdLoaded flag to true and then calls
 * onShowUserAgreementXpopup.
 */
package com.elvivan.module.basepage.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class UserAgreementPopupListener(private val activity: BaseSplashBindingActivity<*>) : SimpleCallback() {
    override fun onShow(view: BasePopupView?) {
        activity.isAdLoaded = true
        activity.onShowUserAgreementXpopup()
    }
}
