/*
 * Shows a full-width bottom popup asking the user to accept the user and renewal agreements.
 * onCreate builds the agreement line with two clickable spans that open web pages, and it starts
 * the button animation once the view is laid out. Tapping the button dismisses the popup first and
 * then runs the listener set through setOnStartNextStepClickListener. onDestroy clears that
 * listener and cancels the animation.
 */
package com.elvivan.galvafen.ui.vipcenter.dialog

import app.util.ColorResolver
import app.analytics.events.UmengTracker
import anim.startButtonAnimation
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.net.AppInfo
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import service.ServiceManager
import com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth

class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupPaymentAgreementBinding? = null
    private var startButtonAnimator: android.animation.AnimatorSet?=null
    private var nextStepClickListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.xpopup_payment_agreement

    override fun getMaxWidth(): Int = getAppScreenWidth()

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        // The binding is bound to popupImplView, the layout inflated from getImplLayoutId. It is
        // stored in the field only after all listeners are set.
        val binding = XpopupPaymentAgreementBinding.bind(this.popupImplView)
        binding.xpopupClose.setOnClickListener {
            dismiss()
        }
        // The line is assembled from four text pieces, and the two bracketed agreement titles are
        // clickable in c_333333 without underline.
        SpanUtils.with(binding.paymentAgreement)
            .append("我已阅读")
            .append("《用户协议》")
            .setClickSpan(
                ColorResolver.getColor(
                    this,
                    com.elvivan.module.common_new.R.color.c_333333
                ),
                false
            ) { view: View ->
                UmengTracker.trackEventSimple(context, "vipcenter.button.Liftup")
                // This opens page code 1 with no extras, and nothing opens when the service is
                // absent.
                ServiceManager.getUserOperateService()?.startToWebViewPage(context, 1)
            }
            .append("《续费协议》")
            .setClickSpan(
                ColorResolver.getColor(
                    this,
                    com.elvivan.module.common_new.R.color.c_333333
                ),
                false
            ) { view: View ->
                UmengTracker.trackEventSimple(context, "vipcenter.button.Liftup")
               // The renewal page URL combines the configured h5Url with app identity query
               // parameters and is opened as page code 7, with webUrl and title passed in the
               // bundle.
               val  webUrl = "${ServiceManager.getServiceCenter()?.config?.h5Url}#/agreement?type=3&tenantCode=${AppInfo.getTenantCode()}&productId=${AppInfo.getProductId()}&applicationId=${AppInfo.getApplicationId()}&os=android&country=${AppInfo.getCountry()}&channel=${AppInfo.getChannel()}"
                ServiceManager.getUserOperateService()
                    ?.startToWebViewPage(
                        context,
                        7,
                        bundleOf("webUrl" to webUrl, "title" to "续费协议")
                    )
                }
            .append("知晓并同意")
            .create()
        // A transparent highlight keeps a tapped span from flashing a background colour.
        binding.paymentAgreement.highlightColor = ColorResolver.getColor(this, me.charity.core.R.color.transparent)

        // The animation starts inside post so the button is already laid out. The animator is kept
        // so onDestroy can cancel it.
        binding.startNextStep.post {
            startButtonAnimator = binding.startNextStep.startButtonAnimation()
        }
        binding.startNextStep.setOnClickListener {
            // The listener runs only after the dismissal finishes, so the next step happens once
            // the popup is gone.
            dismissWith {
                nextStepClickListener?.invoke()
            }
        }
        this.binding = binding
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        this.nextStepClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the caller's callback, and cancelling the animator stops any
        // animation still running after the popup is destroyed.
        setOnStartNextStepClickListener(null)
        startButtonAnimator?.cancel()
    }
}
