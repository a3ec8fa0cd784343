/*
 * A centered popup that offers a VIP purchase. In onCreate it binds its layout, shows a cover
 * image, picks which payment rows to show from the goods' payType text, starts a 30-minute
 * countdown display and requests subscription rule text for the agreement line. setGoods must be
 * called before the popup is created, because requestSubsGoods dereferences goods with !!. The
 * close and start buttons report to the listener with a Boolean (false for close, true for pay)
 * plus the current payChannel. That channel starts as "unknow" and is overwritten by
 * updatePayLayouts or by tapping a channel row.
 */
package com.elvivan.lib_vip.widget.dialog

import Router.ImageLoader
import Router.setVisibleOrGone
import android.content.Context
import android.view.View
import app.aop.ClickThrottle
import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsVipXpopupShortcutBinding
import com.lxj.xpopup.core.CenterPopupView
import service.ServiceLocator
import app.cover2.ToastHelper as ToastUtils2

class VipShortCutXpopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    var xPopupImage: String? = null
    private var onStartPayClickListener: ((Boolean, String) -> Unit)? = null
    var payChannel: String = "unknow"

    private var goods: GoodsListBean? = null
    private var goodsPayType: String? = null
    private var binding: CsVipXpopupShortcutBinding? = null
    private var timer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.cs_vip_xpopup_shortcut

    /**
     * Derived from the goods' payType string, not from the selected payChannel. Exactly "ali"
     * gives 3 and exactly "wechat" gives 2. Any other value, including null or a string naming
     * several channels, gives 1.
     */
    val payType: Int
        get() {
            return if ("ali" == goodsPayType) {
                3
            } else if ("wechat" == goodsPayType) {
                2
            } else {
                1
            }
        }

    /**
     * Close invokes the listener only from the dismiss callback, after the popup has gone. The
     * channel rows only change payChannel and its highlight. start_pay invokes the listener only
     * when the agreement checkbox is selected; otherwise it shows a toast and returns.
     */
    @ClickThrottle
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                dismissWith {
                    onStartPayClickListener?.invoke(false, payChannel)
                }
            }
            R.id.wx_pay_layout -> {
                payChannel = "wechat"
                updateSelectedPayType()
            }
            R.id.ali_pay_layout -> {
                payChannel = "ali"
                updateSelectedPayType()
            }
            R.id.checkedView -> {
                binding?.let {
                    it.checkedView.isSelected = !it.checkedView.isSelected
                }
            }
            R.id.start_pay -> {
                // Clicks arrive only after onCreate has registered this listener, and onCreate
                // assigns binding before any click can be dispatched.
                binding!!.let {
                    if (!it.checkedView.isSelected) {
                        ToastUtils2.show("请勾选同意协议")
                        return
                    }
                }
                onStartPayClickListener?.invoke(true, payChannel)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CsVipXpopupShortcutBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        binding.checkedView.setOnClickListener(this)
        //加载封面
        ImageLoader.loadImage(binding.xpopupImage,xPopupImage)
        // binding is stored before the next two calls, which skip all view updates while binding
        // is null.
        this.binding = binding
        // updatePayLayouts may set payChannel. It runs before the highlight is drawn and before
        // requestSubsGoods sends the channel.
        updatePayLayouts()
        updateSelectedPayType()
        // 倒计时
        val timer = CountDownTimer(
            null,
            30 * 60 * 1000L,
            10L
        )
        timer.listener = object : CountDownTimer.CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 1,234,567 ms left gives centiseconds 567/10 = 56, seconds 1234, sec 34
                // and min 20, shown as "20", "34", "56".
                val centiseconds = millisUntilFinished % 1000 / 10
                val seconds = millisUntilFinished / 1000
                val sec = seconds % 60
                val min = seconds / 60 % 60
                val binding = this@VipShortCutXpopup.binding ?: return
                binding.tvMinute.text = if (min < 10) "0$min" else min.toString()
                binding.tvSecond.text = if (sec < 10) "0$sec" else sec.toString()
                binding.tvMillisecond.text = if (centiseconds < 10) "0$centiseconds" else centiseconds.toString()
            }

            override fun onFinish() {
                this@VipShortCutXpopup.timer?.cancel()
            }
        }
        this.timer = timer
        timer.start()
        requestSubsGoods()
    }

    /**
     * Cancelling the timer and clearing the listener stops countdown ticks and pay callbacks once
     * the popup is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        setOnStartPayClickListener(null)
    }

    /**
     * Only stores the data and refreshes no views. Call it before the popup is shown, or call
     * updatePayLayouts and updateSelectedPayType afterwards.
     */
    fun setGoods(bean: GoodsListBean) {
        goods = bean
        goodsPayType = bean.payType
    }

    fun setOnStartPayClickListener(listener: ((Boolean, String) -> Unit)? = null) {
        onStartPayClickListener = listener
    }

    // Passing true to setVisibleOrGone hides the layout
    fun updatePayLayouts() {
        // If goods is null, nothing changes. A payType containing "huawei" hides all four rows and
        // selects the "huawei" channel.
        goods?.let { bean ->
            if (bean.payType!!.contains("huawei")) {
                payChannel = "huawei"
                binding?.let {
                    it.wxPayLayout.setVisibleOrGone(true)
                    it.aliPayLayout.setVisibleOrGone(true)
                    it.singleWxPayLayout.setVisibleOrGone(true)
                    it.singleAliPayLayout.setVisibleOrGone(true)
                }
            } else {
                // These are substring checks. Ali alone shows only the single ali row, and wechat
                // alone shows only the single wechat row. Both together show the two selectable
                // rows with ali preselected. Neither hides every row and leaves payChannel
                // unchanged.
                val hasAli = bean.payType!!.contains("ali")
                val hasWechat = bean.payType!!.contains("wechat")
                var hideLayouts = false
                var hideSingleWxLayout = true
                var hideSingleAliLayout = true
                if (hasAli && !hasWechat) {
                    payChannel = "ali"
                    hideSingleAliLayout = false
                    hideLayouts = true
                } else if (!hasAli && hasWechat) {
                    payChannel = "wechat"
                    hideSingleWxLayout = false
                    hideLayouts = true
                } else if (hasAli) {
                    payChannel = "ali"
                } else {
                    hideLayouts = true
                }
                binding?.let {
                    it.wxPayLayout.setVisibleOrGone(hideLayouts)
                    it.aliPayLayout.setVisibleOrGone(hideLayouts)
                    it.singleWxPayLayout.setVisibleOrGone(hideSingleWxLayout)
                    it.singleAliPayLayout.setVisibleOrGone(hideSingleAliLayout)
                }
            }

        }
    }

    /**
     * Any channel other than "wechat" or "ali", such as "huawei" or "unknow", leaves both rows
     * unselected.
     */
    fun updateSelectedPayType() {
        binding?.let {
            it.wxPayLayout.isSelected = (payChannel == "wechat")
            it.aliPayLayout.isSelected = (payChannel == "ali")
        }
    }

    /**
     * Sends the current channel with the goods id and gType. On success, the rule is handed to
     * getPaymentTextSpan with the agreement view and the checkbox. Nothing happens if
     * userOperateService is null.
     */
    private fun requestSubsGoods() {
        ServiceLocator.userOperateService?.fetchSubscribeRule(
            activity,
            payChannel,
            goods!!.id,
            goods!!.gType,
            object : BaseView2<SubscribeRuleBean> {
                // A failed request is ignored, and no rule text is applied to the agreement view.
                override fun onError(e: Throwable) {
                }

                override fun onDataLoaded(obj: SubscribeRuleBean) {
                    ServiceLocator.userOperateService?.getPaymentTextSpan(activity,
                        goods!!,
                        obj,
                        binding!!.agreementContent,
                        11,
                        R.color.c_aeaeae,
                        R.color.c_462917,
                        binding!!.checkedView
                    )
                }
            })

    }

}
