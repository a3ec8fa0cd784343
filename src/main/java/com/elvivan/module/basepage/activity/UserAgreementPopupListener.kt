package com.elvivan.module.basepage.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback as InspTaiciContract

internal class UserAgreementPopupListener(private val activity: BaseSplashBindingActivity<*>) : InspTaiciContract() {
    override fun onShow(view: BasePopupView?) {
        // Marked as loaded before the activity's show hook runs.
        activity.isAdLoaded = true
        activity.onShowUserAgreementXpopup()
    }
}
