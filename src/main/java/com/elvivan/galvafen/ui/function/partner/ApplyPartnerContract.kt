package com.elvivan.galvafen.ui.function.partner

import mvp.MvpPresenter
import mvp.MvpView

/**
 * Pairs the view's success callback with the presenter call that sends contact name, phone number
 * and description.
 */
class ApplyPartnerContract {
    interface ApplyPartnerView : MvpView {
        fun requestSubmitPartnerCallback()
    }

    interface ApplyPartnerPresenterContract :
        MvpPresenter<ApplyPartnerView> {
        fun submitApply(contactName: String, contactTelNumber: String, applyDescription:String)

    }
}
