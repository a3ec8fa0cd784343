/*
 * A bottom popup asks the user to accept payment agreements. It shows a line of clickable rule
 * titles and an animated agree button. The caller supplies the rule bean and the next-step
 * listener. The agreement text is rebuilt both when the bean is set and when the view is created,
 * because the rebuild needs the binding and the bean together. Tapping agree dismisses the popup
 * and then runs the listener; tapping a title sends notification 8; the close view only dismisses.
 */
package com.elvivan.lib_vip.widget.dialog

import animation.ViewAnimationHelper
import app.util.getColor
import app.util.getDimension
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.RuleBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import display.DisplayUtils
import notification.sendNotification
import service.ServiceLocator

class PaymentAgreementXPopup(context: Context) :
    BottomPopupView(context) {

    private var ruleBean: SubscribeRuleBean? = null

    private var startNextStepClickListener: (() -> Unit)? = null
    private var binding: CsvipXpopupPaymentAgreementBinding? = null
    private var agreeAnimator: AnimatorSet? = null
    /**
     * The gradient is built once, on first use; the `!!` throws if the service center or either of
     * its colors is null.
     */
    private val loginBtnColorLazy : Lazy<Drawable> = lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getDimension(me.charity.core.R.dimen.dp_26))
            .setGradientAngle(0)
            .setGradientColor(
                ServiceLocator.getServiceCenter()?.config?.statusBarColor!!,
                ServiceLocator.getServiceCenter()?.config?.navBarColor!!
            ).build()
    }

    fun setRuleBean(bean: SubscribeRuleBean?) {
        ruleBean = bean
        // This can run before onCreate; it then returns early, and onCreate redraws the text once
        // the binding exists.
        refreshAgreementText()
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        startNextStepClickListener = listener
    }

    private fun invokeStartNextStepClick() {
        startNextStepClickListener?.invoke()
    }

    private fun openRuleDetail(item: RuleBean, view: View) {
        // A type that is not numeric falls back to 0, so "3" becomes 3 and "x" becomes 0.
        val type = item.type.toIntOrNull() ?: 0
        val requestParam = bundleOf(
            "type" to type,
            "title" to item.frontText
        )
        context.sendNotification(
            8,
            requestParam
        )
    }

    private fun onCancelClick(view: View) {
        // The listener runs only after the dismissal finishes; the close view never triggers it.
        dismissWith {
            invokeStartNextStepClick()
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun getLoginBtnColorDrawable(): Drawable = loginBtnColorLazy.value

    override fun getImplLayoutId(): Int = R.layout.csvip_xpopup_payment_agreement

    override fun getMaxWidth(): Int = DisplayUtils.getScreenWidth()

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = CsvipXpopupPaymentAgreementBinding.bind(popupImplView)

        binding.closeView.setOnClickListener(::onDismissClick)

        binding.agreementText.highlightColor =
            getColor(me.charity.core.R.color.transparent)
        binding.agree.background = getLoginBtnColorDrawable()

        // Posting defers the animator until queued layout work has run on the button.
        binding.agree.post { startAgreeAnimation(binding) }

        binding.agree.setOnClickListener(::onCancelClick)

        this.binding = binding

        refreshAgreementText()
    }

    private fun startAgreeAnimation(binding: CsvipXpopupPaymentAgreementBinding) {
        val targetView = binding.agree
        agreeAnimator = ViewAnimationHelper.createAgreeAnimator(targetView)
    }

    override fun onDestroy() {
        super.onDestroy()
        startNextStepClickListener = null
        agreeAnimator?.cancel()
    }

    /**
     * This returns silently until the binding, the bean and its agreementInfoDTO all exist.
     */
    fun refreshAgreementText() {
        val binding = this.binding ?: return
        val subscribeRuleBean = this.ruleBean ?: return
        val agreement = subscribeRuleBean.agreementInfoDTO ?: return
        val spanBuilder = SpanUtils.with(binding.agreementText)
            .append("我已阅读")

        agreement.typeList.forEachIndexed { i, ruleBean ->
            spanBuilder.append(ruleBean.frontText).setClickSpan(
                getColor(com.elvivan.module.common_new.R.color.c_333333),
                false
            ) { openRuleDetail(ruleBean, it) }
                .setBold()
            // The separator goes only between items, so titles A, B, C read A、B、C; an empty list
            // leaves just the two fixed phrases.
            if (i != agreement.typeList.size - 1) {
                spanBuilder.append("、")
            }
        }

        // create applies the built spans to agreementText.
        spanBuilder.append("知晓并同意").create()
    }
}
