/*
 * A bottom popup that shows payment agreement text from the rule data and, after a countdown, lets
 * the user confirm and go on to the next step. bindData stores the package, the countdown length
 * and the rule text. refreshRuleViews copies the text into the views once the binding exists, so
 * bindData may run before or after onCreate. onShow disables the confirm button and starts a
 * timer. Its StartNextTimerListener updates the button label on each tick and enables the button
 * when it finishes. Confirming dismisses the popup first and only then calls the next-step
 * callback.
 */
package com.elvivan.lib_vip.widget.dialog

import animation.ViewAnimationHelper

import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.databinding.CsXpopupPaymentAgreementDescBinding
import com.lxj.xpopup.core.BottomPopupView

class PaymentAgreementDescXPopup(context: Context) : BottomPopupView(context) {

    private var ruleInfo: RulePopWindowInfoBean? = null
    private var animatorSet: AnimatorSet? = null
    internal var binding: CsXpopupPaymentAgreementDescBinding? = null
    private var startNextStepCallback: (() -> Unit)? = null
    private var goodsBean: GoodsListBean? = null

    // 倒计时相关
    private var countdownSeconds = 3

    /**
     * Lazy, so the duration is read from countdownSeconds on first use. A later bindData does not
     * change a timer that is already built. For 3 seconds the timer gets 3000 ms in total, with
     * 1000 ms ticks.
     */
    private val mStartNextCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(null, (countdownSeconds * 1000L), 1000L).apply {
            setListener(StartNextTimerListener(this@PaymentAgreementDescXPopup))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_payment_agreement_desc

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupPaymentAgreementDescBinding.bind(popupImplView).apply {
            closeView.setOnClickListener(::onCloseClick)
            startNextStep.post {
                startButtonAnimation(this)
            }
            startNextStep.setOnClickListener(::onPrimaryClick)
        }
        refreshRuleViews()
    }

    /**
     * 设置数据源
     * @param vipPackageBean 当前选中的套餐
     * @param ruleInfo 弹窗文案
     * @param countdownSeconds 倒计时时长
     */
    fun bindData(
        vipPackageBean: GoodsListBean,
        ruleInfo: RulePopWindowInfoBean?,
        countdownSeconds: Int
    ) {
        this.goodsBean = vipPackageBean
        this.countdownSeconds = countdownSeconds
        this.ruleInfo = ruleInfo
        refreshRuleViews()
    }

    /**
     * 刷新规则文案
     */
    fun refreshRuleViews() {
        // Does nothing until rule text is supplied. A null ruleInfo passed to bindData leaves the
        // text already shown in place.
        val info = ruleInfo ?: return
        binding?.apply {
            tvTitle.text = info.currentDate
            tvAppName.text = info.startDesc
            tvStep1.text = info.step1Desc
            tvStep2.text = info.step2Desc
            tvEndTime.text = info.firstDeductTime
            tvBottomTips.text = info.endDesc
        }
    }

    private fun onPrimaryClick(view: View) {
        // The callback runs only after the dismiss has finished.
        dismissWith {
            startNextStepCallback?.invoke()
        }
    }

    override fun onShow() {
        binding?.let {
            // With a zero countdown the button is enabled at once and no timer is started.
            it.startNextStep.isEnabled = countdownSeconds == 0
            if (countdownSeconds != 0) {
                mStartNextCountDownTimer.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartNextStepClickListener(null)
        animatorSet?.cancel()
        mStartNextCountDownTimer.cancel()
    }

    private fun startButtonAnimation(binding: CsXpopupPaymentAgreementDescBinding) {
        animatorSet = ViewAnimationHelper.startAnimator(binding.startNextStep)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        this.startNextStepCallback = listener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
