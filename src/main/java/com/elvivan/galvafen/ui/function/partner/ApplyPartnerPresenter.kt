/*
 * Sends a partner application to the server as a JSON POST and reports the result to the attached
 * view.
 */
package com.elvivan.galvafen.ui.function.partner

import toast.showToast
import rxhttp.wrapper.param.RxHttp
import lifecycle.bindLifecycle
import mvp.BasePresenterImpl
import app.net.ErrorMapper
import request.observeWithView
import request.withView
import javax.inject.Inject

class ApplyPartnerPresenter @Inject constructor() : BasePresenterImpl<ApplyPartnerContract.ApplyPartnerView>(),
    ApplyPartnerContract.ApplyPartnerPresenterContract {


    /**
     * The three arguments become the JSON keys contactName, contactTelNumber and applyDescription;
     * the String response body is ignored.
     */
    override fun submitApply(contactName: String, contactTelNumber: String, applyDescription: String) {
        RxHttp
            .postJson("/dist/open/partner/apply/submit")
            .add("contactName", contactName)
            .add("contactTelNumber", contactTelNumber)
            .add("applyDescription", applyDescription)
            .withView(view)
            .toObservableResponse(String::class.java)
            .observeWithView(view)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                // The subscription is bound to the view's lifecycle owner, and success only
                // triggers the view callback.
                view.requestSubmitPartnerCallback()
            }, {
                // Any failure is turned into a message by ErrorMapper and shown as a toast, and
                // the view callback is not called.
                showToast(ErrorMapper.getMessage(it))
            })

    }
}
