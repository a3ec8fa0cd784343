/*
 * Base screen for buying a VIP package, driving one purchase from loading the goods to handling
 * the payment result. initView asks the API manager for the package, and requestGoodsCallback
 * stores it and picks a pay channel. It then requests the subscription rule for that channel, and
 * requestSubscribeRuleSuccess renders the agreement text, checkbox and price. A pay click passes
 * through gotoPay and startToPay, which check the agreement state and may show popups before
 * startPay sends the order to CSPayManager. Results come back through PayCallback to paySuccess
 * and related hooks. For the external signing flow, isStartToSign makes sure the order is verified
 * at most once.
 */
package com.elvivan.lib_vip.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.RuleBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseSplashVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.elvivan.lib_vip_res.R
import app.pay.presenter.PayCallback
import app.servicecenter.ServiceCenterFacade
import service.ServiceLocator
import app.login.popup.MobileLoginPopups
import app.user.UserInfoManager
import app.net.AppInfo
import me.charity.core.base.activity.BaseMvpActivity
import app.cover2.ToastHelper
import shortcut.ShortcutHelper as AppShortcuts
import NorveTia.SwitchConfigManager
import Router.Navigator
import com.lxj.xpopup.XPopup as PopupLauncher
import app.util.ResourceUtils as ViewColors
import mvp.MvpPresenter
import mvp.MvpView
import event.MessageEvent

/**
 * Subclasses supply their views through the abstract getters, and any getter may return null.
 * Every use is null-safe, but startToPay treats a missing checkbox the same as one that is not
 * ticked.
 */
abstract class BaseSplashVipCenterMvpActivity<VB : ViewBinding, V : MvpView, P : MvpPresenter<V>> : BaseMvpActivity<VB, V, P>() {
    /**
     * Filled from the "goods_id" intent extra by the Autowired injector. When null, "0" is sent to
     * the API manager instead.
     */
    @Autowired(name = "goods_id")
    @JvmField
    var mGoodId: String? = null

    /**
     * True from the moment the external sign page is launched until the first verification.
     * Because both the activity result and the "CS_5" event try to verify, this flag lets
     * verifyOrder run only once.
     */
    private var isStartToSign: Boolean = false

    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide = true


    var mCurrentRuleBean: SubscribeRuleBean? = null
    /**
     * Copied from the rule's renewPop in updatePaymentAgreement. When mode is not 1, the value 3
     * hides the checkbox. When the package has exchange 2, the value 2 makes startToPay always
     * show the agreement popup. It stays at 3 until a rule arrives.
     */
    private var mPaymentAgreementCheckboxState: Int = 3
    /**
     * Copied from the rule's subPop. The value 3 hides the description view, and the value 2 sends
     * payment through the rule popup before startPay runs.
     */
    private var mPaymentAgreementDescState: Int = 3


    @Autowired(name = "cs_event_data")
    @JvmField
    var mEventBean: CSCustomEventBean? = null

    /**
     * Order id of the pending sign flow. It is read again when a "CS_5" event arrives.
     */
    private var mOrderId: String? = null

    var mPackageBean: GoodsListBean? = null
    /**
     * Set from the package's payType in requestGoodsCallback. It keeps "ali" when payType is null
     * or empty. It selects the branch in startPay and the label in uploadEventPaySuccess.
     */
    private var mCurrentPayType: String = "ali"

    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null


    /**
     * Created once and reused. Its next-step button calls clickPaymentAgressment, which either
     * opens the rule window or pays.
     */
    private val mPaymentAgreementXPopup by lazy {
        val popup = PaymentAgreementXPopup(this)

        popup.setOnStartNextStepClickListener {
            clickPaymentAgressment()
        }

        popup
    }

    /**
     * 协议勾选框
     */
    abstract fun getPaymentAgreementCheckboxView(): View?

    /**
     * 开通按钮
     */
    abstract fun getStartPayView(): AppCompatTextView?

    /**
     * 回退视图
     */
    abstract fun getPageFinishView(): View?

    /**
     * 协议文本
     */
    abstract fun getPaymentAgreementText(): AppCompatTextView?


    /**
     * 文案
     */
    abstract fun getPaymentAgreementDesc(): View?


    abstract fun getShowPriceTextView(): AppCompatTextView?

    private val mPaymentAgreementDescXPopup by lazy {
        // Confirming this popup pays straight away, and it asserts that mPackageBean is non-null.
        // popSubScribeRuleWindow only requests the popup data while that holds.
        val xPopup = PaymentAgreementDescXPopup(this)

        xPopup.setOnStartNextStepClickListener {
            startPay(mPackageBean!!)
        }

        xPopup
    }

    /**
     * Font size passed to every SpanUtils.setFontSize call for the agreement text, except the "、"
     * separator, which is fixed at 11.
     */
    open fun getAgreementPayFontSize(): Int {
        return 11
    }

    open fun getAgreementUnLineShow(): Boolean {
        return true
    }

    /**
     * Colour resource for the clickable rule names. The choice depends on isXiangjiProduct.
     */
    open fun getAgreementFontColor(): Int {
        return if (isXiangjiProduct) {
            R.color.cs_default_payment_agreement_color
        } else {
            R.color.payment_agreement_color
        }
    }

    /**
     * Colour resource for the plain parts of the agreement text.
     */
    open fun getAgreementNormalFontColor(): Int {
        return if (isXiangjiProduct) {
            R.color.cs_default_payment_agreement_normal_color
        } else {
            R.color.payment_agreement_normal_color
        }
    }


    /**
     * Lazy, so the listener is attached on first use. Each outcome is forwarded to an open method,
     * so subclasses override those methods rather than the listener.
     */
    val mVipPayManager: CSPayManager by lazy {
        val payManager = CSPayManager(this)
        payManager.setPayListener(object : PayCallback {
            override fun payFailed(msg: String) {
                this@BaseSplashVipCenterMvpActivity.payFailed(msg)
            }

            override fun payCancel() {
                this@BaseSplashVipCenterMvpActivity.payCancel()
            }

            override fun paySuccess() {
                this@BaseSplashVipCenterMvpActivity.paySuccess()
            }

            override fun signedSuccess() {
                this@BaseSplashVipCenterMvpActivity.signedSuccess()
            }
        })


        payManager
    }


    /**
     * Forwards the three API results to open methods of this activity, which drive the load chain
     * described in the overview.
     */
    val mSplashBaseVipApiManager by lazy {
        val apiManager = CSBaseSplashVCApiManager(this)
        apiManager.setCallback(object : CSBaseSplashVCApiManager.VipApiCallback{
            override fun requestGoodsCallback(bean: GoodsListBean?, autoPay: Boolean) {
                this@BaseSplashVipCenterMvpActivity.requestGoodsCallback(bean, autoPay)
            }

            override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
                this@BaseSplashVipCenterMvpActivity.requestRulePopWindowInfoCallback(bean)
            }

            override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
                this@BaseSplashVipCenterMvpActivity.requestSubscribeRuleSuccess(bean)
            }

        })
        apiManager
    }

    /**
     * 应用 id 是否为 1006001
     */
    val isXiangjiProduct: Boolean = AppInfo.appId == "1006001"


    /**
     * Each of these three overrides returns the opposite of the base class value.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * messageEventBusMain below only receives events when bus registration is on.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }


    /**
     * Sets the result to RESULT_OK only on success, otherwise RESULT_CANCELED. The overridden
     * finish then logs the close event.
     */
    open fun finishActivity(paySuccess: Boolean) {
        setResult(if (paySuccess) RESULT_OK else RESULT_CANCELED)
        finish()
    }

     open fun payCancel() {

    }


    /**
     * Asserts that both mPackageBean and mCurrentRuleBean are non-null. A null info bean is passed
     * through to the popup unchanged.
     */
    private fun showPaymentAgreementDescXPopup(bean: RulePopWindowInfoBean?) {
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "splash_vip_center.order.pop-up.2")
        mPaymentAgreementDescXPopup.bindData(mPackageBean!!, bean, mCurrentRuleBean!!.subCount)
        PopupLauncher.Builder(this).asCustom(mPaymentAgreementDescXPopup).show()
    }

    open fun showPaymentAgreementXPopup() {
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "splash_vip_center.order.pop-up.1")
        // The popup is reused, so the current rule is set again before every show.
        mPaymentAgreementXPopup.setRuleBean(mCurrentRuleBean)
        PopupLauncher.Builder(this).asCustom(mPaymentAgreementXPopup).show()
    }

    open fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
        showPaymentAgreementDescXPopup(bean)
    }


    /**
     * Has three exits. With no package, all agreement views are hidden. With no rule or no
     * agreementInfoDTO, they are hidden too, but the checkbox is marked selected so the checkbox
     * check in startToPay passes. Otherwise the full agreement is rendered.
     */
    private fun updatePaymentAgreement() {
        if (mPackageBean == null) {
            with(mBinding) {
                getPaymentAgreementCheckboxView()?.visibility = View.GONE
                getPaymentAgreementText()?.visibility = View.GONE
                getPaymentAgreementDesc()?.visibility = View.GONE
            }
            return
        }
        val priceText = mPackageBean!!.run {
            // A price of 19.90 with duration 1 and unit "月" gives "19.9元/1月", and 20.00 becomes
            // "20". Throws if price is null.
            price!!.stripTrailingZeros().toPlainString() + "元/$duration${showTimeUnit}"
        }
        getShowPriceTextView()?.text = mPackageBean!!.tagsSub
        if (mCurrentRuleBean == null || mCurrentRuleBean!!.agreementInfoDTO == null) {
            with(mBinding) {
                getPaymentAgreementCheckboxView()?.visibility = View.GONE
                getPaymentAgreementCheckboxView()?.isSelected = true
                getPaymentAgreementText()?.visibility = View.GONE
                getPaymentAgreementDesc()?.visibility = View.GONE
            }
            return
        }
        getPaymentAgreementText()?.visibility = View.VISIBLE
        // Only the exact sequence "{{price}}/{{period}}" is replaced. Text without it stays
        // unchanged, and a null afterText appends an empty tail.
        val agreementText = mCurrentRuleBean!!.afterText?.replace("{{price}}/{{period}}", priceText)
        getPaymentAgreementText()?.run {
            SpanUtils.with(this)
                .apply {
                    append(mCurrentRuleBean!!.agreementInfoDTO!!.text)
                        .setFontSize(getAgreementPayFontSize(), true)
                        .setForegroundColor(ViewColors.getColor(this@run, getAgreementNormalFontColor()))

                    // Appends each rule name as a clickable span. The separator goes after every
                    // item except the last, so three names read A、B、C.
                    repeat(mCurrentRuleBean!!.agreementInfoDTO!!.typeList.count()) { index ->
                        val item = mCurrentRuleBean!!.agreementInfoDTO!!.typeList.get(index)
                        append(item.frontText)
                            .setFontSize(getAgreementPayFontSize(), true)
                            .setClickSpan(ViewColors.getColor(this@run, getAgreementFontColor()), false) {
                                openRuleDetail(this@run, item)
                            }

                        if (index != mCurrentRuleBean!!.agreementInfoDTO!!.typeList.count() - 1) {
                            append("、").setFontSize(11, true)
                        }
                    }

                    append(agreementText ?: "")
                        .setForegroundColor(ViewColors.getColor(this@run, getAgreementNormalFontColor()))
                        .setFontSize(getAgreementPayFontSize(), true)
                    create()
                }
            // A transparent highlight hides the tap highlight on the click spans.
            setHighlightColor(ViewColors.getColor(this, me.charity.core.R.color.transparent))
        }

        mPaymentAgreementCheckboxState = mCurrentRuleBean!!.renewPop
        mPaymentAgreementDescState = mCurrentRuleBean!!.subPop

        // Mode 1 shows the checkbox whatever renewPop says and hides the description. In other
        // modes, states 1 and 2 show the checkbox and 3 hides it. Any other value leaves its
        // visibility and selection as they were.
        if (mCurrentRuleBean!!.mode == 1) {
            getPaymentAgreementCheckboxView()?.visibility = View.VISIBLE
            getPaymentAgreementCheckboxView()?.isSelected = mCurrentRuleBean!!.renewSelect == 1
            getPaymentAgreementDesc()?.visibility = View.GONE
        } else {
            getPaymentAgreementCheckboxView()?.run {
                when (mPaymentAgreementCheckboxState) {
                    1 -> {
                        visibility = View.VISIBLE
                        isSelected = mCurrentRuleBean!!.renewSelect == 1
                    }

                    2 -> {
                        visibility = View.VISIBLE
                        isSelected = mCurrentRuleBean!!.renewSelect == 1
                    }

                    3 -> {
                        visibility = View.GONE
                        isSelected = mCurrentRuleBean!!.renewSelect == 1
                    }
                }
            }
            getPaymentAgreementDesc()?.visibility = if (mPaymentAgreementDescState != 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun openRuleDetail(view: View, item: RuleBean) {
        Navigator.open(
            view, "/servicecenter/entrance/AgreementActivity",
            bundleOf(Pair("type", item.type.toIntOrNull() ?: 0), Pair("title", item.frontText))
        )
    }



    open fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
        mCurrentRuleBean = bean

        updatePaymentAgreement()
    }

    /**
     * Matches substrings in the order huawei, ali, wechat, so "ali,wechat" gives "ali". No match
     * gives "unknow", which startPay rejects. A null bean keeps the previous channel. The rule
     * request that follows uses that channel.
     */
    open fun requestGoodsCallback(bean: GoodsListBean?, autoPay: Boolean) {
        mPackageBean = bean
        if (!bean?.payType.isNullOrEmpty()) {
            mCurrentPayType = if (mPackageBean!!.payType!!.contains("huawei")) {
                "huawei"
            } else if (mPackageBean!!.payType!!.contains("ali")) {
                "ali"
            } else if (mPackageBean!!.payType!!.contains("wechat")) {
                "wechat"
            } else {
                "unknow"
            }
        }
        updateStartPayButton()
        mSplashBaseVipApiManager.requestSubscribeRule(mCurrentPayType, mGoodId ?: "0", mPackageBean?.gType ?: "")
    }

    private fun updateStartPayButton() {
        if (mPackageBean?.doctrine.isNullOrEmpty()) {
            getStartPayView()?.text = "立即开通"
        } else {
            // The split is on the literal two characters backslash and n, not on a newline. With
            // exactly two parts, the second gets a real line break. Three or more parts run
            // together.
            val mChars: MutableList<String> = mPackageBean?.doctrine?.split("\\n")!!.toMutableList()

            if (mChars.isNotEmpty() && mChars.size == 2) {
                mChars[1] = "\n${mChars[1]}"
            }

            getStartPayView()?.run {
                SpanUtils.with(this)
                    .apply {
                        // The first part is bold at size 16, and the rest are size 12.
                        repeat(mChars.count()) { index ->
                            val item = mChars[index]
                            append(item)
                                .setFontSize(
                                    if (index == 0) 16
                                    else 12
                                    , true
                                )
                            if (index == 0) {
                                setBold()
                            }
                        }
                    }
                    .create()
            }
        }
    }

    open fun popNormalPayAgreeWindow() {
        ToastHelper.showShort("请先勾选同意协议")
    }

    /**
     * Does nothing without a package. The answer arrives in requestRulePopWindowInfoCallback,
     * which opens the description popup.
     */
    open fun popSubScribeRuleWindow() {
        mPackageBean?.let {
            mSplashBaseVipApiManager.requestRulePopWindowInfo(it.id, it.gType)
        }
    }


    /**
     * Called from the agreement popup's next-step button.
     */
    fun clickPaymentAgressment() {
        if (mPaymentAgreementDescState == 2) {
            popSubScribeRuleWindow()
        } else {
            startPay(mPackageBean!!)
        }
    }

    private fun startUserLogin() {
        // Finishes with success whatever the login popup reports.
        MobileLoginPopups.showLoginPopupWithOptions(this) { autoShow ->
            finishActivity(true)
        }
    }

    private fun gotoPay(){
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "splash_vip_center.order.button_click")

        // With no package, it asks for the goods again with the flag true and stops.
        if (mPackageBean == null) {
            ToastHelper.showShort("套餐数据异常，请稍后重试")
            mSplashBaseVipApiManager.purchaseGoods(mGoodId ?: "0", "1", true)
            return
        }

        // If payGoods returns true, this method stops, and startToPay runs only when its callback
        // later gets true. Otherwise startToPay runs at once.
        if (ServiceCenterFacade.payGoods(this, mPackageBean!!) { payAdjustPrice ->
            if (payAdjustPrice) {
                startToPay()
            }
        }) {
            return
        }

        startToPay()
    }

    /**
     * 开始支付
     */
    private fun startToPay() {
        // For exchange 2, the gates run in order: checkbox selected, renewPop equal to 2, then
        // subPop equal to 2. Each one stops at its popup. Other packages only need the ticked
        // checkbox.
        if (mPackageBean!!.exchange == 2) {
            if (getPaymentAgreementCheckboxView() == null || !getPaymentAgreementCheckboxView()!!.isSelected) {
                showPaymentAgreementXPopup()
                return
            }
            if (mPaymentAgreementCheckboxState == 2) {
                showPaymentAgreementXPopup()
                return
            }
            if (mPaymentAgreementDescState == 2) {
                popSubScribeRuleWindow()
                return
            }
            startPay(mPackageBean!!)

            return
        }

        if (getPaymentAgreementCheckboxView() == null || !getPaymentAgreementCheckboxView()!!.isSelected) {
            popNormalPayAgreeWindow()
            return
        }
        startPay(mPackageBean!!)
    }

    private fun uploadEventPaySuccess() {
        val event = CSCustomEventBean()
        event.eventName = "splash_pay_success"

        // Category "5" changes the event name. The amount is realPrice, left unset when there is
        // no package.
        if ("5" == mPackageBean?.category) {
            event.eventName = "package_upgrade_one_time_pay_success"
        }

        mPackageBean?.run {
            event.amount = realPrice
        }


        event.payType = when (mCurrentPayType) {
            "ali" -> {
                "支付宝"
            }

            "wechat" -> {
                "微信"
            }

            "huawei" -> {
                "华为"
            }

            else -> "未知类型"
        }

        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, event)

    }


    fun startPay(bean: GoodsListBean) {

        ServiceLocator.getMobClickAgentService()?.let {
            it.onEventObject(this, "splash_vip_center.order", mutableMapOf(
                Pair("source", mOrderFrom ?: "未知")
            ))
        }

        // Category "5" is sent as "memberUpgrade", and everything else as "member".
        val pkgType = if (bean.category == "5") {
            "memberUpgrade"
        } else {
            "member"
        }


        when (mCurrentPayType) {
            "huawei" -> {
                mVipPayManager.payHuaweiProduct(
                    bean.osProduct ?: "",
                    bean.huaweiGoodsType,
                    bean.realPrice,
                    bean.id,
                    bean.discountAmount,
                    pkgType,
                    bean.gType,
                    bean.couponIds,
                    mOrderFrom
                )
            }

            "wechat" -> {
                mVipPayManager.payGoodsWithDiscountFlag(
                    bean.realPrice,
                    bean.id,
                    bean.discountAmount,
                    pkgType,
                    bean.gType,
                    false,
                    bean.couponIds,
                    mOrderFrom
                )
            }

            "ali" -> {
                // Only the "ali" channel passes the package's subscription flag. "wechat" passes
                // false.
                mVipPayManager.payGoodsWithRenewal(
                    bean.realPrice,
                    bean.id,
                    bean.discountAmount,
                    pkgType,
                    bean.gType,
                    bean.isSubscribe(),
                    bean.couponIds,
                    mOrderFrom
                )
            }

            else -> {
                showFailed("暂不支持该支付方式，请更新升级")
            }

        }
    }

    /**
     * Called from onCreate after super. It logs the visit, wires the clicks, and starts the load
     * chain with the flag false.
     */
    open fun initView() {
        val event = CSCustomEventBean()
        event.eventName = "visit_splash_vip_center"
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, event)

        ServiceLocator.getMobClickAgentService()?.let {
            it.onEventObject(this, "splash_vip_center.open", mutableMapOf(
                Pair("source", mOrderFrom ?: "未知")
            ))
        }

        getStartPayView()?.setOnClickListener {
            gotoPay()
        }

        // Toggles selection on each tap, which startToPay reads.
        getPaymentAgreementCheckboxView()?.setOnClickListener {
            getPaymentAgreementCheckboxView()?.run {
                isSelected = !isSelected
            }
        }

        getPaymentAgreementDesc()?.setOnClickListener {
            popSubScribeRuleWindow()
        }

        getPageFinishView()?.run {
            visibility = View.VISIBLE
            isEnabled = true
            setOnClickListener {
                finishActivity(false)
            }
        }

        mSplashBaseVipApiManager.purchaseGoods(mGoodId ?: "0", "1", false)
    }

    override fun onBackPressed() {
        // Back is ignored while the finish view is missing or INVISIBLE, as set by backViewInit. A
        // GONE view still lets back finish the activity.
        if (getPageFinishView() == null || getPageFinishView()!!.visibility == View.INVISIBLE) {
            return
        }
        finishActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun finish() {
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "splash_vip_center.close")
        super.finish()
    }


    open fun payFailed(msg: String) {
    }

    /**
     * Unlike paySuccess, it logs no pay event and does not set member status.
     */
    open fun memberUpgradeSuccess() {
        uploadEventPaySuccess()
        AppShortcuts.clearDynamicShortcuts(this)
        showSuccess("升级成功")
        afterPaySuccess()
    }

    open fun paySuccess() {
        ServiceLocator.getMobClickAgentService()?.run {
            onEventObject(this@BaseSplashVipCenterMvpActivity, "splash_vip_center.pay", mutableMapOf(
                Pair("source", mOrderFrom ?: "未知")
            ))
        }
        uploadEventPaySuccess()
        AppShortcuts.clearDynamicShortcuts(this)
        UserInfoManager.setMember(true)
        showSuccess("支付成功")
        afterPaySuccess()
    }

    open fun signedSuccess() {
        ServiceLocator.getMobClickAgentService()?.run {
            onEventObject(this@BaseSplashVipCenterMvpActivity, "splash_vip_center.pay", mutableMapOf(
                Pair("source", mOrderFrom ?: "未知")
            ))
        }
        uploadEventPaySuccess()
        AppShortcuts.clearDynamicShortcuts(this)
        UserInfoManager.setMember(true)
        showSuccess("支付成功")
        afterPaySuccess()
    }


    open fun afterPaySuccess() {
        // A tourist is shown the login popup only when the switch value is 1. Everyone else
        // finishes with success.
        if (UserInfoManager.isTourist2() && SwitchConfigManager.getTouristLoginMethod2() == 1) {
            startUserLogin()
        } else {
            finishActivity(true)
        }
    }

    /**
     * Hides and disables the back view, then shows it again after 3000 ms on the main looper.
     */
    open fun backViewInit() {
        getPageFinishView()?.run {
            visibility = View.INVISIBLE
            isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                visibility = View.VISIBLE
                isEnabled = true
            }, 3000)
        }
    }

    open fun startAliPayAppSign(
        url: String?,
        orderId: String?
    ) {
        // Checks that the Alipay app is installed and that the url is non-empty. It then opens the
        // url, and on return shows loading and verifies the order.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastHelper.showShort("请先安装支付宝")
            return
        }

        if (url.isNullOrEmpty()) {
            ToastHelper.showShort("订单信息异常，请稍后再试")
            return
        }
        try {
            mOrderId = orderId
            isStartToSign = true
            mStartActivityLauncher.launch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)

                )
            ) { _, _ ->
                if (isStartToSign) {
                    showLoading("正在校验订单，请稍后", false)
                }
                startToReuqestPayInfo(orderId)
            }
        } catch (e: Exception) {
            // If launching fails, it resets the sign state and falls back to requestPay("ali").
            isStartToSign = false
            mOrderId = null
            mVipPayManager.requestPay("ali")
            ToastHelper.showShort("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }


    /**
     * Clears the flag before verifying, so a later activity result or "CS_5" event finds it false
     * and returns.
     */
    private fun startToReuqestPayInfo(orderId: String?) {
        if (!isStartToSign) {
            return
        }
        isStartToSign = false
        mVipPayManager.verifyOrder(orderId)
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        if ("CS_5" == messageEvent.type) {
            startToReuqestPayInfo(mOrderId)
        }
    }
}
