/*
 * Drives a membership purchase screen whose views come from subclasses through abstract getters.
 * Goods come from the local cache and from CSBaseVCApiManager callbacks.
 * requestVIPPackageSuccessEx compares them with the cache, updatePackageListUI filters them by the
 * selected pay type, and the package adapter shows them; its checked item becomes mPackageBean.
 * Each selection looks up a subscribe rule keyed by goods id, pay type and gType, and that rule
 * sets the agreement text, checkbox and popup states that startToPay checks before startPay hands
 * the goods to CSPayManager. Results return through paySuccess, signedSuccess or
 * memberUpgradeSuccess, which report events and end in finishActivity, while a handler loop
 * animates a carousel of generated opening records.
 */
package com.elvivan.lib_vip.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.vip.cache.VipLocalMmkvUtil
import channel.ChannelUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.RuleBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter
import com.elvivan.lib_vip.bean.CarouselOpeningRecordBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.CSMemberUpgradeXPopup
import com.elvivan.lib_vip.widget.dialog.CSVIPLianheXpopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import event.EventMessage
import event.EventBusUtils
import Router.ImageLoader
import app.util.getColor
import app.util.getColorRes
import app.util.getDimenPx
import app.util.getDimension
import Router.setVisibleOrGone
import app.login.popup.MobileLoginPopups
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.frame.decoration.SpacesItemDecoration
import mvp.MvpPresenter2
import mvp.MvpView
import com.lxj.xpopup.XPopup
import realname.RealNameChecker
import Router.Navigator as RouterHelper
import service.ServiceLocator
import storage.kv.KvStore
import NorveTia.SwitchConfigManager as NetworkTypeHolder
import shortcut.ShortcutHelper
import app.cover2.ToastHelper
import app.user.UserInfoManager
import app.net.ErrorMapper
import util.ListUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Random
import javax.inject.Inject

/**
 * 会员中心Activity
 */
abstract class BaseVIPCenterMVPActivity<VB : ViewBinding, V : MvpView, P :
MvpPresenter2<V>> : BaseMvpActivity<VB, V, P>() {
    /**
     * Fallback package adapter supplied by injection; getSlefAdapter uses it whenever
     * getPackageAdapter returns null, and only then does initView give the list a horizontal
     * layout.
     */
    @Inject
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter
    /**
     * Read from the "schemeInfoBean" intent extra in initData; its goodsId starts a goods lookup
     * and its imageUrl is read with !! by showVipShortCutXpopup.
     */
    private var mSchemeInfoBean: SchemeInfoBean? = null
    /**
     * Set by clickPaymentAgressment and never cleared here; while true, updatePaymentAgreement
     * keeps the agreement checkbox selected whatever the rule's renewSelect says.
     */
    private var mIsAgreement: Boolean = false
    /**
     * The goods the user has checked, taken from the adapter's getCheckedItem; most pay and rule
     * paths read it with !!, so they must only run after a selection exists.
     */
    private var mPackageBean: GoodsListBean? = null
    /**
     * True from launching the signing URL until the first verification, so verifyOrder runs once
     * whether the return comes through the launcher callback or through the CS_5 event.
     */
    private var isStartToSign: Boolean = false
    /**
     * Order number from startAliPayAppSign, kept for the CS_5 event path, which receives no order
     * number of its own.
     */
    private var mOrderId: String? = null
    /**
     * Starts at PAYMENT_AGREEMENT_UI_GONE and takes the matched rule's renewPop; a FOCUS value
     * makes startToPay show the agreement popup even when the box is ticked.
     */
    private var mPaymentAgreementCheckboxState = 3//1-显示，点击购买时不弹 2-显示，点击购买时弹窗
    /**
     * Takes the matched rule's subPop; FOCUS sends the purchase through queryGoodsState first, and
     * GONE hides the description view.
     */
    private var mPaymentAgreementDescState = 3
    /**
     * Cache of every subscribe rule received; lookups match goodsId, payType and gType together,
     * so one goods can have a separate rule per pay type.
     */
    private var mSubscribeRuleMap: MutableSet<SubscribeRuleBean> = LinkedHashSet()
    /**
     * Assigned only when a matching rule carries agreementInfoDTO; both agreement popups read it.
     */
    var mCurrentRuleBean: SubscribeRuleBean? = null//当前选中商品用户协议规则
    /**
     * Main-thread handler that runs the carousel's 500 ms pauses; onDestroy removes all its
     * callbacks, which ends that loop.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds goods of every pay type; updatePackageListUI shows only those whose payType contains
     * the current type.
     */
    private var mVipPackageList: MutableList<GoodsListBean> = ArrayList()  //会员中心列表
    /**
     * Goods returned by a GOODSINFO_TYPE_SHORTCUT lookup and paid by the shortcut popup.
     */
    var mShortCutGoods: GoodsListBean? = null

    @JvmField
    @Autowired(name = "outApp")
    var mIsInSide: Int = 0

    /**
     * Source event handed in by the caller; when present, its eventName replaces mOrderFrom as the
     * eventSource of the custom events.
     */
    @JvmField
    @Autowired(name = "cs_event_data")
    var mEventBean: CSCustomEventBean? = null


    /**
     * Assigned in initData just before showFocusAnimation starts; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>
    /**
     * Position of the next record to show; wraps to 0 once it reaches the list size.
     */
    private var mFocusRecordIndex: Int = 0
    /**
     * Subclasses return the views of their layout; any getter may return null, and every caller
     * here then skips that view.
     */
    abstract fun geFocusUserName(): TextView?
    abstract fun getStartPayView(): TextView?
    abstract fun getPaymentAgreement(): TextView?
    abstract fun getPaymentAgreementCheckbox(): View?
    abstract fun getPaymentAgreementDesc(): View?
    abstract fun getSingleWxPay(): View?
    open fun getSignleAliPay(): View? {
        // The default has no single ali view, so initPayType skips it unless a subclass overrides
        // this.
        return null
    }
    abstract fun getWxPayLayout(): View?
    abstract fun getAliPayLayout(): View?
    abstract fun getBackPressView(): View?
    abstract fun getVipPackageRecycleView(): RecyclerView?
    open fun getGoodsIconImageView(): AppCompatImageView? {
        return null
    }

    abstract fun getFocusRecordLayout(): View?
    abstract fun getFocusRecordTime(): TextView?
    abstract fun getFocusUserAvatar(): AppCompatImageView?
    open fun getPaymentAgreementCheckboxClickView(): View? {
        return null
    }

    /***
     * 权益套餐二次触发半屏
     */
    open fun showMemberEquityPopWindow(parseGoodsEquityPopImage: String?) {
        // One popup instance is reused, so returning while it is shown avoids showing the same
        // view twice.
        if (mCSVIPLianheXpopup.isShow) return
        mCSVIPLianheXpopup.setImageUrl(parseGoodsEquityPopImage)
        XPopup.Builder(this).asCustom(mCSVIPLianheXpopup).show()
    }

    /**
     * Built on first use with a PayCallbackProxy around this activity; onDestroy calls release on
     * it, which creates it there if nothing used it before.
     */
    val mVipPayManager: CSPayManager by lazy {
        CSPayManager(this).apply {
            setPayListener(PayCallbackProxy(this@BaseVIPCenterMVPActivity))
        }
    }

    /**
     * Routes each API result back into this activity: package lists go to
     * requestVIPPackageSuccessEx so the cache comparison runs, and rule, popup-info and goods
     * results go to their open handlers, which subclasses may override.
     */
    val mBaseCSVipApiManager: CSBaseVCApiManager by lazy {
        CSBaseVCApiManager(this).apply {
            setVipCallback(object : CSBaseVCApiManager.VipCallback {
                override fun requestVIPPackageSuccess(list: List<GoodsListBean>) {
                    requestVIPPackageSuccessEx(list)
                }

                override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
                    this@BaseVIPCenterMVPActivity.requestSubscribeRuleSuccess(bean)
                }

                override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
                    this@BaseVIPCenterMVPActivity.requestRulePopWindowInfoCallback(bean)
                }

                override fun requestGoodsCallback(goods: GoodsListBean?, type: String) {
                    this@BaseVIPCenterMVPActivity.requestGoodsCallback(goods, type)
                }
            })
        }
    }

    /**
     * Entry point name; "splash_page" and "guide_page" switch the visit and pay-success events to
     * their splash names, and it is the eventSource whenever mEventBean is null.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * When true, finish replaces the closing transition with the silent and down-out animations.
     */
    @JvmField
    @Autowired(name = "isCustomAnim")
    var mIsCustomAnim: Boolean = false
    /**
     * Selected pay type, one of the PAY_TYPE_ constants; initPayType, the pay layout clicks,
     * setCurrentPayType and retainWindowStartPay set it, and startPay picks the payment call from
     * it.
     */
    private var mCurrentPayType: String = PAY_TYPE_UNKNOW

    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide = false  // 是否从引导页调起

    companion object {
        /**
         * UI states compared with a rule's renewPop and subPop values.
         */
        const val PAYMENT_AGREEMENT_UI_NORMAL = 1
        const val PAYMENT_AGREEMENT_UI_FOCUS = 2
        const val PAYMENT_AGREEMENT_UI_GONE = 3
        /**
         * Type tags passed to loadGoods and echoed back to requestGoodsCallback, where they choose
         * between showing the shortcut popup and paying at once.
         */
        const val GOODSINFO_TYPE_SHORTCUT = "shortCut"
        const val GOODSINFO_TYPE_VIPREAIN = "retainWindown"

        /**
         * Matched as substrings of a goods payType, so one goods can list several types.
         */
        const val PAY_TYPE_WECHAT = "wechat"
        const val PAY_TYPE_HUAWEI = "huawei"
        const val PAY_TYPE_ALI = "ali"
        const val PAY_TYPE_UNKNOW = "unknow"
    }

    /**
     * Its pay button (not its close button) pays with the goods from the shortcut lookup. The tap
     * does nothing if that lookup has not delivered goods.
     */
    private val mVipShortCutXpopup by lazy {
        VipShortCutXpopup(this).apply {
            setOnStartPayClickListener { pay, _ ->
                if (pay) mShortCutGoods?.let { goods -> startPay(goods) }
            }
        }
    }

    /**
     * Both agreement popups go on to startPayCheckHighPriceGuidance, which pays for mPackageBean,
     * when their next-step action fires.
     */
    private val mPaymentAgreementXPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                startPayCheckHighPriceGuidance()
            }
        }
    }
    private val mPaymentAgreementDescXPopup by lazy {
        PaymentAgreementDescXPopup(this).apply {
            setOnStartNextStepClickListener {
                startPayCheckHighPriceGuidance()
            }
        }
    }
    /**
     * Member-equity image popup shared by every showMemberEquityPopWindow call.
     */
    private val mCSVIPLianheXpopup by lazy {
        CSVIPLianheXpopup(this)
    }


    /**
     * Hides and disables the back view for 3000 ms; while it is INVISIBLE, finishActivity returns
     * without doing anything. The delay runs on a new Handler rather than mHandler, so onDestroy
     * does not cancel it.
     */
    open fun backViewInit() {
        val mBackPress = getBackPressView()
        mBackPress?.let { backPress ->
            backPress.visibility = View.INVISIBLE
            backPress.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                backPress.visibility = View.VISIBLE
                backPress.isEnabled = true
            }, 3000)
        }
    }

    /**
     * 本地缓存的套餐中是否包含联合会员套餐
     */
    fun isUnionMemberPackage(): Boolean {
        //套餐是否支持联合
        if (VipLocalMmkvUtil.getGoodsList().isNullOrEmpty()) return false
        // Reads the cached goods, not the list just received: any cached goods with payChannel
        // "alijx" or "wxjx" makes the result true, and the goods icon gets the opposite flag.
        val channel = listOf("alijx", "wxjx")
        val supportChannel = VipLocalMmkvUtil.getGoodsList()!!.any { channel.contains(it.payChannel) }
        getGoodsIconImageView()?.setVisibleOrGone(!supportChannel)
        return supportChannel
    }

    /**
     * 初始化支付方式
     */
    private fun initPayType(list: List<GoodsListBean>?) {
        // Sets mCurrentPayType and the flags of the four pay views from the goods' payType
        // strings; an empty or null list returns with both left untouched.
        if (list.isNullOrEmpty()) return
        // 以下参数为 true 时对应的支付视图被隐藏
        var isWxpayGone = false
        var isAlipayGone = true
        val isPayLayoutGone: Boolean

        // Any goods whose payType contains PAY_TYPE_HUAWEI switches the page to that type and
        // passes true for all four views, skipping the ali and wechat checks.
        val huaweipayProduct: List<GoodsListBean> = list.filter { goods ->
            goods.payType?.let {
                goods.payType?.contains(PAY_TYPE_HUAWEI) ?: false
            } ?: false
        }
        if (huaweipayProduct.isNotEmpty()) {
            //包含华为的商品
            mCurrentPayType = PAY_TYPE_HUAWEI
            getSingleWxPay()?.setVisibleOrGone(true)
            getSignleAliPay()?.setVisibleOrGone(true)
            getWxPayLayout()?.setVisibleOrGone(true)
            getAliPayLayout()?.setVisibleOrGone(true)
            return
        }
        val aliPayProduct: List<GoodsListBean> = list.filter { goods ->
            goods.payType?.let {
                goods.payType?.contains(PAY_TYPE_ALI) ?: false
            } ?: false
        }

        val wxPayProduct: List<GoodsListBean> = list.filter { goods ->
            goods.payType?.let {
                goods.payType?.contains(PAY_TYPE_WECHAT) ?: false
            } ?: false
        }

        // Example: ali-only goods give PAY_TYPE_ALI with the single ali flag false and the others
        // true; wechat-only goods give PAY_TYPE_WECHAT with both single flags left false and the
        // layouts flag true; a mix leaves the layouts flag false.
        if (aliPayProduct.isNotEmpty() && wxPayProduct.isEmpty()) {
            //只包含支付宝的商品
            mCurrentPayType = PAY_TYPE_ALI
            isPayLayoutGone = true
            isAlipayGone = false
            isWxpayGone = true
        } else if (aliPayProduct.isEmpty() && wxPayProduct.isNotEmpty()) {
            //只包含微信的商品
            mCurrentPayType = PAY_TYPE_WECHAT
            isPayLayoutGone = true
        } else if (aliPayProduct.isNotEmpty()) {
            //同时包含支付宝和微信的商品
            mCurrentPayType = PAY_TYPE_ALI
            isPayLayoutGone = false
            isWxpayGone = true
        } else {
            // Neither ali nor wechat goods: mCurrentPayType keeps its previous value,
            // PAY_TYPE_UNKNOW on first load, and startPay then shows the unsupported message.
            isPayLayoutGone = true
            isWxpayGone = true
        }

        getSingleWxPay()?.setVisibleOrGone(isWxpayGone)
        getSignleAliPay()?.setVisibleOrGone(isAlipayGone)

        getWxPayLayout()?.setVisibleOrGone(isPayLayoutGone)
        getAliPayLayout()?.setVisibleOrGone(isPayLayoutGone)
        // Only the mixed case reaches this; the configured default replaces the PAY_TYPE_ALI set
        // above, and the two layouts are ordered to match it.
        if (!isPayLayoutGone) {
            mCurrentPayType = NetworkTypeHolder.getDefaultPayType2()
            reorderDoublePayLayout()
        }
    }

    /**
     * 按默认支付方式调整支付宝与微信支付布局的先后顺序
     */
    open fun reorderDoublePayLayout() {
        // Normalises the configured default; any value other than "ali" or "wechat" leaves the
        // layout as it is.
        val paytype = NetworkTypeHolder.getDefaultPayType2().trim().toString().lowercase(Locale.ROOT)
        if (paytype != "ali" && paytype != "wechat") return
        val aliPayLayout = getAliPayLayout() ?: return
        val wxPayLayout = getWxPayLayout() ?: return
        // Both layouts must share one parent and both must be found in it, or nothing is swapped.
        val parent = aliPayLayout.parent as? ViewGroup ?: return
        if (wxPayLayout.parent != parent) return
        val idxAli = parent.indexOfChild(aliPayLayout)
        val idxWx = parent.indexOfChild(wxPayLayout)
        if (idxAli < 0 || idxWx < 0) return

        // Example: ali at index 3, wechat at 1, default "ali": aliFirstInOrig is false and
        // wantAliFirst is true, so the swap goes ahead; when the two agree it stops here.
        val aliFirstInOrig = idxAli < idxWx
        val wantAliFirst = paytype == "ali"
        if (aliFirstInOrig == wantAliFirst) return

        // The views exchange layout params, so in a ConstraintLayout or RelativeLayout each takes
        // the other's place. References between the two are swapped first, so ali's constraint
        // toward wechat becomes, on wechat's new params, a constraint toward ali.
        val lpAli = aliPayLayout.layoutParams
        val lpWx = wxPayLayout.layoutParams
        fixCrossReferences(lpAli, aliPayLayout.id, wxPayLayout.id)
        fixCrossReferences(lpWx, aliPayLayout.id, wxPayLayout.id)
        wxPayLayout.layoutParams = lpAli
        aliPayLayout.layoutParams = lpWx

        // A LinearLayout orders by child index, so the views are also reinserted. The higher index
        // is removed first so the lower one stays valid; with ali at 3, wechat at 1 and ali wanted
        // first, ali goes back in at 1 and wechat at 3.
        if (parent is LinearLayout) {
            val first = minOf(idxAli, idxWx)
            val second = maxOf(idxAli, idxWx)
            parent.removeViewAt(second)
            parent.removeViewAt(first)
            val firstView = if (wantAliFirst) aliPayLayout else wxPayLayout
            val secondView = if (wantAliFirst) wxPayLayout else aliPayLayout
            parent.addView(firstView, first)
            parent.addView(secondView, second)
        }
        parent.requestLayout()
    }

    // 交换两个布局后，修正布局参数中互相引用的 id
    private fun fixCrossReferences(params: ViewGroup.LayoutParams, aId: Int, wId: Int) {
        // ConstraintLayout's UNSET and RelativeLayout's TRUE are both -1, the same as View.NO_ID,
        // so a view without an id would make swapId turn those values into real ids; this guard
        // prevents that.
        if (aId == View.NO_ID || wId == View.NO_ID) return
        when (params) {
            is ConstraintLayout.LayoutParams -> {
                // Each anchor naming either view is redirected to the other; anchors to the parent
                // or to other views stay.
                params.leftToLeft = swapId(params.leftToLeft, aId, wId)
                params.leftToRight = swapId(params.leftToRight, aId, wId)
                params.rightToLeft = swapId(params.rightToLeft, aId, wId)
                params.rightToRight = swapId(params.rightToRight, aId, wId)
                params.startToStart = swapId(params.startToStart, aId, wId)
                params.startToEnd = swapId(params.startToEnd, aId, wId)
                params.endToStart = swapId(params.endToStart, aId, wId)
                params.endToEnd = swapId(params.endToEnd, aId, wId)
                params.topToTop = swapId(params.topToTop, aId, wId)
                params.topToBottom = swapId(params.topToBottom, aId, wId)
                params.bottomToTop = swapId(params.bottomToTop, aId, wId)
                params.bottomToBottom = swapId(params.bottomToBottom, aId, wId)
                params.baselineToBaseline = swapId(params.baselineToBaseline, aId, wId)
            }

            is RelativeLayout.LayoutParams -> {
                // Every verb slot in rules passes through swapId, so a RIGHT_OF rule naming one
                // view names the other afterwards.
                val rules = params.rules
                for (i in rules.indices) rules[i] = swapId(rules[i], aId, wId)
            }

            else -> {}
        }
    }

    open fun getPackageAdapter(): BasePackageAdapter<*>? {
        return null
    }

    /**
     * Every list operation goes through this, so a subclass adapter fully replaces the injected
     * horizontal one.
     */
    fun getSlefAdapter(): BasePackageAdapter<*> {
        return getPackageAdapter() ?: mMemberPackageHorizontalAdapter
    }

    private fun dismissVipShortCutXpopup() {
        if (mVipShortCutXpopup.isShow) {
            mVipShortCutXpopup.dismiss()
        }
    }

    /**
     * Color for agreement links: a string from getPaymentAgreeColor wins, then a non-zero
     * getPaymentAgreeColorInt, then the resource default. 0 counts as unset, and a string
     * Color.parseColor rejects is logged and falls back to the default without trying the int.
     */
    private fun paymentAgreeColor(): Int {
        val colorsring = getPaymentAgreeColor()
        val colorint: Int = getPaymentAgreeColorInt()
        val defaultcolor: Int = getColorRes(com.elvivan.lib_vip_res.R.color.payment_agreement_color)
        try {
            if (!colorsring.isNullOrEmpty()) {
                return Color.parseColor(colorsring)
            } else if (colorint != 0) {
                return colorint
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defaultcolor
    }

    open fun getPaymentAgreeColor(): String? {
        return null
    }

    open fun getPaymentAgreeColorInt(): Int {
        return 0
    }

    open fun getPaymentAgreeNormalColor(): String? {
        return null
    }

    open fun getPaymentAgreeNormalColorInt(): Int {
        return 0
    }

    /**
     * One specific channel gets c_999999 and every other channel gets black;
     * updatePaymentAgreement uses it for the trailing text when the goods sets
     * isAgreementDescHighLight to 1.
     */
    @ColorInt
    open fun getAgreementDescHighLightColorInt(): Int {
        return getColorRes(
            if (ChannelUtils.getChannel() == "1006001") com.elvivan.module.common_new.R.color.c_999999 else com.elvivan.module.common_new.R.color.black
        )
    }

    @DrawableRes
    open fun getGoodsIconDefaultImage(): Int {
        return R.mipmap.cs_goodsicon_image
    }

    /**
     * Same order as paymentAgreeColor, for the plain agreement text, with a default that also
     * depends on the channel.
     */
    private fun paymentAgreeNormalColor(): Int {
        val colorsring = getPaymentAgreeNormalColor()
        val colorint: Int = getPaymentAgreeNormalColorInt()
        val defaultcolor: Int =
            getColorRes(
                if (ChannelUtils.getChannel() == "1006001") com.elvivan.module.common_new.R.color.c_999999 else com.elvivan.lib_vip_res.R.color.payment_agreement_normal_color
            )
        try {
            if (!colorsring.isNullOrEmpty()) {
                return Color.parseColor(colorsring)
            } else if (colorint != 0) {
                return colorint
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defaultcolor
    }

    /**
     * Records consent so later rule refreshes keep the box ticked, then continues the purchase:
     * through queryGoodsState when the description state is FOCUS, otherwise straight to payment.
     * mPackageBean must be set in the first case.
     */
    fun clickPaymentAgressment() {
        this.mIsAgreement = true
        getPaymentAgreementCheckbox()?.isSelected = true
        if (mPaymentAgreementDescState == PAYMENT_AGREEMENT_UI_FOCUS) {
            mBaseCSVipApiManager.queryGoodsState(
                mPackageBean!!.id,
                mPackageBean!!.gType
            )
        } else {
            startPayCheckHighPriceGuidance()
        }
    }

    /**
     * 可能需要检测用户身份实名
     */
    open fun clickStartToPayBtn() {
        // The tap is reported before any check, so it counts even when no goods is selected.
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "vipcenter.order.button_click")
        val packageBean = mPackageBean
        if (packageBean == null) {
            ToastUtils.showShort("请选择套餐")
            return
        }
        // A true return means the real-name check has taken over and continues through its
        // callback, which pays only when given true; false means payment starts at once.
        val checkRealName = RealNameChecker.checkRealName(this, packageBean) {
            if (it) {
                startToPay()
            }
        }
        if (checkRealName) return

        startToPay()
    }

    /**
     * For goods with exchange 2 and the box ticked, a FOCUS checkbox state still shows the popup,
     * a FOCUS description state queries the goods state, and anything else pays; unticked always
     * shows the popup. Other goods pay when ticked. When no rule matched, updatePaymentAgreement
     * leaves the hidden box ticked, so such goods pay directly.
     */
    private fun startToPay() {
        if (mPackageBean!!.exchange == 2) {
            if (getPaymentAgreementCheckbox()?.isSelected == true) {
                if (mPaymentAgreementCheckboxState == PAYMENT_AGREEMENT_UI_FOCUS) {
                    showPaymentAgreementXPopup()
                } else if (mPaymentAgreementDescState == PAYMENT_AGREEMENT_UI_FOCUS) {
                    mBaseCSVipApiManager.queryGoodsState(
                        mPackageBean!!.id,
                        mPackageBean!!.gType
                    )
                } else {
                    startPayCheckHighPriceGuidance()
                }
            } else {
                showPaymentAgreementXPopup()
            }
        } else {
            if (getPaymentAgreementCheckbox()?.isSelected == true) {
                startPayCheckHighPriceGuidance()
            } else {
                showPaymentAgreementXPopup()
            }
        }
    }

    //会员中心埋点
    private fun uploadEventPaySuccess() {
        // Later assignments win, so category "5" goods report the upgrade name even when the page
        // was opened from the splash or guide page.
        val eventBean = CSCustomEventBean().apply {
            eventName = "pay_success"
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "splash_pay_success"
            }
            if ("5" == mPackageBean?.category) {
                eventName = "package_upgrade_one_time_pay_success"
            }
            eventSource = if (mEventBean != null) {
                mEventBean!!.eventName
            } else {
                mOrderFrom
            }
            mPackageBean?.let {
                amount = it.realPrice
            }
            // Every pay type other than PAY_TYPE_ALI, including PAY_TYPE_HUAWEI, keeps this first
            // label.
            payType = "微信"
            if (PAY_TYPE_ALI == mCurrentPayType) {
                payType = "支付宝"
            }
            extendAttribute1 = UserInfoManager.isMember.toString()
        }
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, eventBean)
    }

    /**
     * Reports vipcenter.pay and pay_success, closes the shortcut popup, clears dynamic shortcuts,
     * marks the user a member, then either asks a tourist to bind a phone or finishes with
     * RESULT_OK; bindPhone finishes in its own callback.
     */
    open fun paySuccess() {
        ServiceLocator.getMobClickAgentService()?.let {
            val map = LinkedHashMap<String, Any>()
            map["source"] = mOrderFrom ?: "未知"
            map["isinside"] = mIsInSide
            it.onEventObject(this, "vipcenter.pay", map)
        }
        uploadEventPaySuccess()
        dismissVipShortCutXpopup()
        ShortcutHelper.clearDynamicShortcuts(this)
        UserInfoManager.setMember(true)
        showSuccess("支付成功")
        // Binding is offered only when all three hold: the user is a tourist, the tourist login
        // method is 1, and isPaySuccessBindPhone stays true.
        if (UserInfoManager.isTourist2() && NetworkTypeHolder.getTouristLoginMethod2() == 1 && isPaySuccessBindPhone()) {
            bindPhone()
        } else {
            finishActivity(true)
        }
    }

    /**
     * 是否支付成功后绑定手机
     */
    open fun isPaySuccessBindPhone(): Boolean = true


    /**
     * 弹出保留弹窗
     */
    open fun popRetainWindow() {
        // finishActivity with isRetain false posts CS_2 and does not call back here, so the back
        // path ends after one pass.
        finishActivity(false)
    }

    /**
     * Each popup-info result opens the description popup, which reads mPackageBean and
     * mCurrentRuleBean with !!, so both must be set by then.
     */
    open fun requestRulePopWindowInfoCallback(popWindowInfoBean: RulePopWindowInfoBean?) {
        showPaymentAgreementDescXPopup(popWindowInfoBean)
    }

    /**
     * Shortcut lookups store non-null goods and show the shortcut popup. Retain lookups pay at
     * once with the type set by retainWindowStartPay, or toast and close the page when no goods
     * came back. Other type strings do nothing.
     */
    open fun requestGoodsCallback(goodsBean: GoodsListBean?, type: String) {
        if (type == GOODSINFO_TYPE_SHORTCUT) {
            //快捷支付
            goodsBean?.let {
                mShortCutGoods = it
                showVipShortCutXpopup()
            }
        } else if (type == GOODSINFO_TYPE_VIPREAIN) {
            goodsBean?.let { startPay(it) } ?: kotlin.run {
                ToastHelper.showToast("套餐信息获取失败")
                finish()
            }
        }
    }

    /**
     * 展示用户协议说明
     */
    open fun showPaymentAgreementDescXPopup(popWindowInfoBean: RulePopWindowInfoBean?) {
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "vipcenter.order.pop-up.2")
        mPaymentAgreementDescXPopup.bindData(
            mPackageBean!!,
            popWindowInfoBean,
            mCurrentRuleBean!!.subCount
        )
        XPopup.Builder(this)
            .asCustom(mPaymentAgreementDescXPopup)
            .show()
    }

    /**
     * Adds the fetched rule to the cache and re-renders the agreement for the current goods; a
     * null rule still re-renders and falls to the no-rule branch unless a match is already cached.
     */
    open fun requestSubscribeRuleSuccess(ruleBean: SubscribeRuleBean?) {
        ruleBean?.let {
            mSubscribeRuleMap.add(it)
        }
        updatePaymentAgreement()
    }

    /**
     * An empty list keeps the current one. Otherwise each goods gets the configured display style,
     * the full list is replaced, pay type and views are recomputed, and the filtered list is
     * shown.
     */
    open fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>) {
        if (vipCenterBean.isEmpty()) return

        for (goods in vipCenterBean) {
            goods.dataType = NetworkTypeHolder.getVipGoodsShowStyle2()
        }
        // Called for its effect on the goods icon; the result is discarded.
        isUnionMemberPackage()
        if (mVipPackageList.isNotEmpty()) {
            mVipPackageList.clear()
        }
        mVipPackageList.addAll(vipCenterBean)
        initPayType(mVipPackageList)
        updatePackageListUI()
    }

    /**
     * 与本地缓存的套餐比较，有变化时才更新缓存并刷新列表
     *
     * @param vipCenterBean 接口返回的套餐列表
     */
    fun requestVIPPackageSuccessEx(vipCenterBean: List<GoodsListBean>) {
        // Each goods gets its display style and parsed extension fields before it is stored, so
        // the cached goods already carry them.
        if (vipCenterBean.isEmpty()) return
        for (goods in vipCenterBean) {
            goods.dataType = NetworkTypeHolder.getVipGoodsShowStyle2()
            goods.parseExtendFeild(this)
        }
        // With no cache yet, the list is stored and rendered without comparison.
        if (VipLocalMmkvUtil.getGoodsList().isNullOrEmpty()) {
            VipLocalMmkvUtil.setGoodsList(vipCenterBean)
        } else {
            // Both lists go through a JSON round trip into separate objects, then have per-session
            // fields reset (countNo, is_check, upgradeSelectedIndex, and the sub-goods' countNo
            // and is_check), so only other differences count. Example: the same goods with
            // is_check 1 in the cache and 0 in the response compares equal.
            val jsonCache = ListUtils.fromJson<List<GoodsListBean>>(
                ListUtils.toJsonString(VipLocalMmkvUtil.getGoodsList()),
                object : TypeToken<List<GoodsListBean>>() {}.type
            ).apply {
                forEach { goodsListBean ->
                    goodsListBean.countNo = 0L
                    goodsListBean.is_check = 0
                    goodsListBean.upgradeSelectedIndex = 0
                    if (!goodsListBean.subList.isNullOrEmpty()) {
                        goodsListBean.subList!!.forEach {
                            it.countNo = 0L
                            it.is_check = 0
                        }
                    }
                }
            }
            val json = ListUtils.toJsonString(jsonCache)

            val jsonVip = ListUtils.fromJson<List<GoodsListBean>>(
                ListUtils.toJsonString(vipCenterBean),
                object : TypeToken<List<GoodsListBean>>() {}.type
            ).apply {
                forEach { goodsListBean ->
                    goodsListBean.countNo = 0L
                    goodsListBean.is_check = 0
                    goodsListBean.upgradeSelectedIndex = 0
                    if (!goodsListBean.subList.isNullOrEmpty()) {
                        goodsListBean.subList!!.forEach {
                            it.countNo = 0L
                            it.is_check = 0
                        }
                    }
                }
            }
            val vipjson = ListUtils.toJsonString(jsonVip)
            // Equal lists stop here without re-rendering, because initData has already shown the
            // cached copy.
            if (json == vipjson) {
                LogUtils.i("jsonCache is eq vipjson")
                return
            }
            // A changed list overwrites the cache with the full objects, selection fields
            // included, and is rendered.
            VipLocalMmkvUtil.setGoodsList(vipCenterBean)
        }
        requestVIPPackageSuccess(vipCenterBean)
    }

    // 获取会员升级套餐中选中的子商品
    fun getMemberUpgradeGoods(goodsBean: GoodsListBean?): GoodsListBean? {
        // Resolves the goods actually bought: for upgrade goods with a subList of size 3,
        // upgradeSelectedIndex 1 returns subList[1]; an index of 3 or -1, an empty subList, or
        // non-upgrade goods return the goods itself.
        if (goodsBean == null) {
            return null
        }
        if (goodsBean.isUpgrade()) {
            if (goodsBean.subList != null && goodsBean.subList?.isNotEmpty() == true) {
                if (goodsBean.subList!!.size > goodsBean.upgradeSelectedIndex && goodsBean.upgradeSelectedIndex >= 0) {
                    return goodsBean.subList!![goodsBean.upgradeSelectedIndex]
                }
            }
        }
        return goodsBean
    }

    /**
     * Needs mSchemeInfoBean and mShortCutGoods set and does nothing while already shown; the popup
     * opens without a shadow background or status bar.
     */
    private fun showVipShortCutXpopup() {
        if (mVipShortCutXpopup.isShow) return
        mVipShortCutXpopup.xPopupImage = mSchemeInfoBean!!.imageUrl
        mVipShortCutXpopup.setGoods(
            mShortCutGoods!!
        )
        XPopup.Builder(this)
            .hasShadowBg(false)
            .hasStatusBar(false)
            .asCustom(mVipShortCutXpopup)
            .show()
    }

    /**
     * The label comes from the goods' doctrine, with a default text when it is null or empty. The
     * split is on the two characters backslash and n, not on a newline; with exactly two parts the
     * second gets a real newline prefix so it starts a new line. Part 0 is 16sp bold, later parts
     * 12sp, and three or more parts get no newline.
     */
    private fun updateStartPayButton() {
        val startPayView = getStartPayView()
        startPayView?.apply {
            val doctrine = mPackageBean?.doctrine
            val doctrineList =
                (if (doctrine.isNullOrEmpty()) "立即开通" else doctrine).split("\\n").toMutableList()

            if (doctrineList.isNotEmpty() && doctrineList.size == 2) {
                doctrineList[1] = "\n" + doctrineList[1]
            }

            val spanUtils = SpanUtils.with(this@apply)
            doctrineList.forEachIndexed { index, value ->
                spanUtils.append(value).setFontSize(if (index == 0) 16 else 12, true)
                if (index == 0) {
                    spanUtils.setBold()
                }
            }
            spanUtils.create()
        }
    }

    /**
     * Renders the agreement text, checkbox and description for mPackageBean's rule; with no goods
     * all three are hidden and the stored states are left as they were.
     */
    private fun updatePaymentAgreement() {
        if (mPackageBean == null) {
            this.getPaymentAgreementCheckbox()?.visibility = View.GONE
            this.getPaymentAgreement()?.visibility = View.GONE
            this.getPaymentAgreementDesc()?.visibility = View.GONE
            return
        }

        // The rule must match goods id, current pay type and gType, so switching pay type can
        // switch the rule.
        val ruleBean = mSubscribeRuleMap.find {
            it.goodsId == mPackageBean!!.id &&
                    getCurrentPayType() == it.payType &&
                    it.gType == mPackageBean!!.gType
        }

        // A rule without agreementInfoDTO is handled like no rule at all.
        if (ruleBean?.agreementInfoDTO != null) {
            this.mCurrentRuleBean = ruleBean

            getPaymentAgreement()?.run {
                visibility = View.VISIBLE
                // Example: price 15.00 and duration 1 give "15元/1" followed by showTimeUnit, which
                // replaces the literal placeholder pair in afterText; price is read with !!.
                val afterText = ruleBean.afterText?.let {
                    val price = mPackageBean!!.price!!
                    val buffPrice =
                        price.stripTrailingZeros().toPlainString() + "元/" + mPackageBean!!.duration + mPackageBean!!.showTimeUnit
                    it.replace(
                        "{{price}}/{{period}}",
                        buffPrice
                    )
                }

                var color = paymentAgreeNormalColor()
                var color2 = paymentAgreeColor()
                var color3 =
                    if (mPackageBean!!.isAgreementDescHighLight == 1) getAgreementDescHighLightColorInt() else paymentAgreeNormalColor()
                // A rule color overrides all three, so the text, the links and the trailing text
                // then share it; it goes to Color.parseColor without a fallback.
                if (!mCurrentRuleBean!!.agreementColor.isNullOrEmpty()) {
                    color = Color.parseColor(mCurrentRuleBean!!.agreementColor)
                    color2 = color
                    color3 = color2
                }

                // The text is the rule's lead text, then one clickable link per typeList entry
                // separated by "、", then the trailing text. Each link opens the agreement page
                // with the entry's type as an int, 0 if not numeric, and its frontText as title.
                val builder = SpanUtils.with(this)
                    .apply {
                        append(mCurrentRuleBean!!.agreementInfoDTO!!.text)
                            .setFontSize(11, true)
                            .setForegroundColor(color)
                        for (index in 0 until mCurrentRuleBean!!.agreementInfoDTO!!.typeList.size) {
                            // Entries are cast to RuleBean, so any other element type throws here.
                            val currentRule =
                                mCurrentRuleBean!!.agreementInfoDTO!!.typeList[index] as RuleBean
                            append(currentRule.frontText)
                                .setFontSize(11, true)
                                .setClickSpan(color2, false) {
                                    RouterHelper.navigation(
                                        this@BaseVIPCenterMVPActivity,
                                        "/servicecenter/entrance/AgreementActivity",
                                        bundleOf(
                                            "type" to (currentRule.type.toIntOrNull() ?: 0),
                                            "title" to currentRule.frontText
                                        )
                                    )
                                }
                            if (index != mCurrentRuleBean!!.agreementInfoDTO!!.typeList.size - 1) {

                                append("、")
                                    .setFontSize(11, true)
                                    .setForegroundColor(color)
                            }
                        }
                    }
                LogUtils.i("isAgreementDescHighLight : ${mPackageBean!!.isAgreementDescHighLight}")
                builder.append(afterText ?: "")
                    .setForegroundColor(color3)
                    .setFontSize(11, true)
                    .create()
                // A transparent highlight keeps a tapped link from showing a colored background.
                highlightColor = this@run.getColor(me.charity.core.R.color.transparent)
            }
            mPaymentAgreementCheckboxState =
                mCurrentRuleBean!!.renewPop // 订阅协议Checkbox
            mPaymentAgreementDescState =
                mCurrentRuleBean!!.subPop       // 协议说明XPopup
            // Mode 1 always shows the checkbox and hides the description, ignoring renewPop and
            // subPop for visibility; both states are still stored above and still steer
            // startToPay.
            if (mCurrentRuleBean!!.mode == 1) {
                getPaymentAgreementCheckbox()?.visibility = View.VISIBLE
                getPaymentAgreementCheckbox()?.isSelected =
                    mCurrentRuleBean!!.renewSelect == 1//获取用户是否同意了记录
                getPaymentAgreementDesc()?.visibility = View.GONE
            } else {
                // Every state sets selection from renewSelect == 1; GONE only differs by hiding
                // the box.
                getPaymentAgreementCheckbox()?.apply {
                    when (mPaymentAgreementCheckboxState) {
                        PAYMENT_AGREEMENT_UI_NORMAL -> {
                            visibility = View.VISIBLE
                            isSelected =
                                mCurrentRuleBean!!.renewSelect == 1//获取用户是否同意了记录
                        }

                        PAYMENT_AGREEMENT_UI_FOCUS -> {
                            visibility = View.VISIBLE
                            isSelected =
                                mCurrentRuleBean!!.renewSelect == 1//获取用户是否同意了记录
                        }

                        PAYMENT_AGREEMENT_UI_GONE -> {
                            visibility = View.GONE
                            isSelected =
                                mCurrentRuleBean!!.renewSelect == 1//获取用户是否同意了记录
                        }
                    }
                }
                getPaymentAgreementDesc()?.visibility =
                    if (mPaymentAgreementDescState == PAYMENT_AGREEMENT_UI_GONE) View.GONE else View.VISIBLE
            }

            // Consent given through clickPaymentAgressment overrides renewSelect.
            if (mIsAgreement) getPaymentAgreementCheckbox()?.isSelected = true
        } else {
            // With no usable rule the box is hidden but ticked, so startToPay treats consent as
            // given.
            getPaymentAgreementCheckbox()?.visibility = View.GONE
            getPaymentAgreementCheckbox()?.isSelected = true

            getPaymentAgreement()?.visibility = View.GONE
            getPaymentAgreementDesc()?.visibility = View.GONE
        }
    }

    /**
     * Unlike paySuccess, it sends no vipcenter.pay event and does not call setMember.
     */
    open fun memberUpgradeSuccess() {
        uploadEventPaySuccess()
        dismissVipShortCutXpopup()
        ShortcutHelper.clearDynamicShortcuts(this)
        showSuccess("升级成功")
        if (UserInfoManager.isTourist2() && NetworkTypeHolder.getTouristLoginMethod2() == 1 && isPaySuccessBindPhone()) {
            bindPhone()
        } else {
            finishActivity(true)
        }
    }

    /**
     * Runs the same steps, in the same order, as paySuccess.
     */
    open fun signedSuccess() {
        ServiceLocator.getMobClickAgentService()?.let {
            val map = LinkedHashMap<String, Any>()
            map["source"] = mOrderFrom ?: "未知"
            map["isinside"] = mIsInSide
            it.onEventObject(this, "vipcenter.pay", map)
        }
        uploadEventPaySuccess()
        dismissVipShortCutXpopup()
        ShortcutHelper.clearDynamicShortcuts(this)
        UserInfoManager.setMember(true)
        showSuccess("支付成功")
        if (UserInfoManager.isTourist2() && NetworkTypeHolder.getTouristLoginMethod2() == 1 && isPaySuccessBindPhone()) {
            bindPhone()
        } else {
            finishActivity(true)
        }
    }

    /**
     * The installed-app check and the URL check each toast and return before any state changes;
     * the launcher's callback runs when the user comes back.
     */
    open fun startAliPayAppSign(startUrl: String?, orderNo: String?) {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastHelper.showToast("请先安装支付宝")
            return
        }
        if (startUrl.isNullOrEmpty()) {
            ToastHelper.showToast("订单信息异常，请稍后再试")
            return
        }
        try {
            isStartToSign = true
            mOrderId = orderNo
            mStartActivityLauncher.launch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(startUrl)
                )
            ) { _, _ ->
                if (isStartToSign) {
                    // Shows a non-cancelable loading only if no CS_5 event has verified the order
                    // yet; startToReuqestPayInfo likewise does nothing in that case.
                    showLoading("正在校验订单，请稍后", false)
                }
                startToReuqestPayInfo(orderNo)
            }
        } catch (e: Exception) {
            // If launching throws, the signing state is cleared and the plain ali payment request
            // is made instead.
            isStartToSign = false
            mOrderId = null
            mVipPayManager.requestPay("ali")
            ToastHelper.showToast("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    /**
     * Consumes the signing flag so only the first of the two return paths verifies the order.
     */
    private fun startToReuqestPayInfo(orderNo: String?) {
        if (!isStartToSign) return
        isStartToSign = false
        mVipPayManager.verifyOrder(orderNo)
    }

    /**
     * 弹出支付协议
     */
    open fun showPaymentAgreementXPopup() {
        ServiceLocator.getMobClickAgentService()?.onEventObject(this, "vipcenter.order.pop-up.1")
        mPaymentAgreementXPopup.setRuleBean(mCurrentRuleBean)
        XPopup.Builder(this)
            .asCustom(mPaymentAgreementXPopup)
            .show()
    }

    /**
     * Example with aId 5 and wId 9: 5 becomes 9, 9 becomes 5, any other id is returned unchanged.
     */
    private fun swapId(id: Int, aId: Int, wId: Int): Int {
        return when (id) {
            aId -> wId
            wId -> aId
            else -> id
        }
    }

    /**
     * A cached rule renders at once; otherwise payGoods is called with the pay type, goods id and
     * gType, and nothing is rendered here.
     */
    private fun requestCurrentRule() {
        if (mPackageBean == null) return
        if (mSubscribeRuleMap.find {
                it.goodsId == mPackageBean!!.id &&
                        getCurrentPayType() == it.payType &&
                        it.gType == mPackageBean!!.gType
            } == null
        ) {
            mBaseCSVipApiManager.payGoods(
                getCurrentPayType(),
                mPackageBean!!.id,
                mPackageBean!!.gType
            )
        } else {
            updatePaymentAgreement()
        }
    }

    /**
     * 更新套餐列表UI
     */
    fun updatePackageListUI() {
        // The pay layout selection is refreshed first; with an empty list only the popup info is
        // loaded, and the adapter keeps whatever it showed.
        updatePayType()

        if (mVipPackageList.isEmpty()) {
            mBaseCSVipApiManager.loadRulePopWindowInfo()
            return
        }

        // Goods with a null or empty payType are hidden under every type.
        val tempList = mVipPackageList.filter { goods ->
            if (goods.payType.isNullOrEmpty()) return@filter false
            goods.payType!!.contains(getCurrentPayType())
        }.toList()
        getSlefAdapter().setList(tempList)

        // Posted so the selection runs after the RecyclerView takes the new list. With nothing
        // checked the adapter picks its default; otherwise any item whose resolved goods has
        // another id and is_check 1 gets is_check 0 and a refresh with payload 101.
        getVipPackageRecycleView()?.post {
            val adapter = getSlefAdapter()
            mPackageBean = adapter.getCheckedItem()

            if (mPackageBean == null) {
                adapter.selectDefault()
                mPackageBean = adapter.getCheckedItem()
            } else {
                adapter.data.forEachIndexed { index, checkBean ->
                    val memberUpgradeGoodsItem = getMemberUpgradeGoods(checkBean)
                    if (mPackageBean!!.id != memberUpgradeGoodsItem!!.id && memberUpgradeGoodsItem.is_check == 1) {
                        checkBean.is_check = 0
                        adapter.notifyItemChanged(index, 101)
                    }
                }
            }

            // -1 means nothing is checked, so there is nowhere to scroll.
            if (adapter.getCheckedPosition() != -1) {
                getVipPackageRecycleView()?.smoothScrollToPosition(adapter.getCheckedPosition())
            }
            requestCurrentRule()
            updateStartPayButton()
            updateGoodsIconImage()
        }
    }

    /**
     * Same follow-up as the posted block in updatePackageListUI, for a tapped position.
     */
    fun selectGoodsItem(position: Int) {
        getSlefAdapter().setCheckedPosition(position)
        mPackageBean = getSlefAdapter().getCheckedItem()
        getVipPackageRecycleView()?.smoothScrollToPosition(position)
        updateStartPayButton()
        updateGoodsIconImage()
        requestCurrentRule()
    }

    /**
     * Marks the layout of the current type as selected; PAY_TYPE_HUAWEI or PAY_TYPE_UNKNOW leaves
     * both unselected.
     */
    private fun updatePayType() {
        getWxPayLayout()?.isSelected = (mCurrentPayType == PAY_TYPE_WECHAT)
        getAliPayLayout()?.isSelected = (mCurrentPayType == PAY_TYPE_ALI)
    }

    fun getCurrentPayType(): String = mCurrentPayType

    /**
     * initPayType sets the pay views for the list (and its own default type); the value given here
     * is applied after it, so the list is shown and paid with the type asked for.
     */
    fun setCurrentPayType(payType: String) {
        initPayType(mVipPackageList)
        mCurrentPayType = payType
        updatePackageListUI()
    }

    /**
     * A pay layout tap acts only when the type changes, then refilters the list and reloads the
     * rule for the new type.
     */
    private fun initClicks() {
        getWxPayLayout()?.setOnClickListener {
            if (mCurrentPayType != PAY_TYPE_WECHAT) {
                mCurrentPayType = PAY_TYPE_WECHAT
                updatePayType()
                updatePackageListUI()
            }
        }

        getAliPayLayout()?.setOnClickListener {
            if (mCurrentPayType != PAY_TYPE_ALI) {
                mCurrentPayType = PAY_TYPE_ALI
                updatePayType()
                updatePackageListUI()
            }
        }

        getBackPressView()?.setOnClickListener {
            onBackPressed()
        }
        getStartPayView()?.setOnClickListener {
            clickStartToPayBtn()
        }
        // The checkbox and its optional larger click area toggle the same selected state, which
        // startToPay reads as consent.
        getPaymentAgreementCheckbox()?.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        getPaymentAgreementCheckboxClickView()?.setOnClickListener {
            getPaymentAgreementCheckbox()?.let {
                it.isSelected = !it.isSelected
            }
        }
        // Needs a selected goods, since mPackageBean is read with !!.
        getPaymentAgreementDesc()?.setOnClickListener {
            mBaseCSVipApiManager.queryGoodsState(
                mPackageBean!!.id,
                mPackageBean!!.gType
            )
        }
        // The equity popup opens only when the goods has a non-empty memberEquityPopImage.
        getGoodsIconImageView()?.setOnClickListener {
            mPackageBean?.memberEquityPopImage?.takeIf { it.isNotEmpty() }?.run {
                showMemberEquityPopWindow(
                    mPackageBean?.memberEquityPopImage
                )
            }
        }
    }

    /**
     * The agreement popups and the direct pay paths end here, paying for mPackageBean with
     * mCurrentPayType.
     */
    fun startPayCheckHighPriceGuidance() {
        startPay(mPackageBean!!)
    }

    /**
     * While the back view is INVISIBLE nothing happens, even after a payment. isRetain hands off
     * to popRetainWindow; otherwise CS_1 or CS_2 is posted, RESULT_OK or RESULT_CANCELED is set,
     * exitVIPCenter is called and the page finishes.
     */
    private fun finishActivity(isPaySuccess: Boolean, isRetain: Boolean = false) {
        val baseBackButtonView = getBackPressView()
        if (baseBackButtonView?.visibility == View.INVISIBLE) {
            return
        }

        if (isRetain) {
            popRetainWindow()
            return
        }
        EventBusUtils.post(EventMessage(if (isPaySuccess) "CS_1" else "CS_2"))
        setResult(if (isPaySuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        exitVIPCenter()
        finish()
    }

    open fun exitVIPCenter() {

    }

    /**
     * 取消支付
     */
    open fun payCancel() {
    }

    /**
     * 支付失败
     */
    open fun payFailed(message: String) {
    }

    /**
     * Loads the next record, then slides it up from dp_30 below while fading it in over 1000 ms.
     * After a 500 ms wait, hideFocusAnimation slides it to dp_30 above while fading out, waits 500
     * ms and calls back here, so each record takes about 3000 ms. The loop stops when the page is
     * finishing or destroyed, or when mHandler is cleared.
     */
    private fun showFocusAnimation() {
        updateFocusRecordScrollUI()
        getFocusRecordLayout()?.let {
            val transAnim = ObjectAnimator.ofFloat(
                it,
                "translationY",
                it.getDimension(me.charity.core.R.dimen.dp_30),
                0f
            )
            val alphaAnim = ObjectAnimator.ofFloat(
                it,
                "alpha",
                0f,
                1f
            )
            AnimatorSet().apply {
                play(transAnim).with(alphaAnim)
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (isFinishing || isDestroyed) return
                        // 动画结束后，延迟500毫秒再执行新的动画
                        mHandler.postDelayed({
                            hideFocusAnimation()
                        }, 500)
                    }
                })
                start()
            }
        }
    }

    private fun hideFocusAnimation() {
        getFocusRecordLayout()?.let {
            val transAnim = ObjectAnimator.ofFloat(
                it,
                "translationY",
                0f,
                -it.getDimension(me.charity.core.R.dimen.dp_30)
            )
            val alphaAnim = ObjectAnimator.ofFloat(
                it,
                "alpha",
                1f,
                0f
            )
            AnimatorSet().apply {
                play(transAnim).with(alphaAnim)
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (isFinishing || isDestroyed) return
                        // 动画结束后，延迟500毫秒再执行新的动画
                        mHandler.postDelayed({
                            showFocusAnimation()
                        }, 500)
                    }
                })
                start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateFocusRecordScrollUI() {
        // The index wraps before reading: with 30 records, the call after index 29 shows record 0.
        // The layout is made visible at alpha 0 so the show animation can fade it in.
        if (isFinishing || isDestroyed) return

        if (mFocusRecordIndex >= mMemberOpeningRecordList.size) {
            mFocusRecordIndex = 0
        }
        val openingRecord = mMemberOpeningRecordList[mFocusRecordIndex]
        getFocusUserAvatar()?.let { ImageLoader.load(it, openingRecord.userAvatar) }
        geFocusUserName()?.text = "${openingRecord.userMobile} 开通了 ${openingRecord.memberName}"
        getFocusRecordTime()?.text = openingRecord.recordTime
        getFocusRecordLayout()?.apply {
            visibility = View.VISIBLE
            alpha = 0f
        }
        mFocusRecordIndex++
    }

    /**
     * Falls back to getGoodsIconDefaultImage when there is no goods or its icon is null or empty.
     */
    fun updateGoodsIconImage() {
        if (mPackageBean?.goodsIcon.isNullOrEmpty()) {
            getGoodsIconImageView()?.let { ImageLoader.load(it, getGoodsIconDefaultImage()) }
        } else {
            getGoodsIconImageView()?.let { ImageLoader.load(it, mPackageBean!!.goodsIcon) }
        }
    }

    /**
     * Reports a vipcenterorder event with the same source, amount, pay label and member flag as
     * the pay_success event.
     */
    fun payOrderSuccess() {
        val eventBean = CSCustomEventBean().apply {
            eventName = "vipcenterorder"
            eventSource = if (mEventBean != null) mEventBean!!.eventName else mOrderFrom
            mPackageBean?.let {
                amount = it.realPrice
            }
            payType = "微信"
            if (PAY_TYPE_ALI == mCurrentPayType) {
                payType = "支付宝"
            }
            extendAttribute1 = UserInfoManager.isMember.toString()
        }
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, eventBean)
    }

    /**
     * 开始支付
     *
     * @param goodsBean 商品数据
     */
    private fun startPay(goodsBean: GoodsListBean) {
        // Reports vipcenter.order and, for category "5", the upgrade click, then pays by type: ali
        // passes the goods' isSubscribe flag, wechat passes false in that place, and huawei passes
        // osProduct or an empty string. Category "5" goods go out as "memberUpgrade", others as
        // "member".
        ServiceLocator.getMobClickAgentService()?.let {
            val map = LinkedHashMap<String, Any>()
            map["source"] = mOrderFrom ?: "未知"
            map["isinside"] = mIsInSide
            it.onEventObject(this, "vipcenter.order", map)
        }
        uploadEventPayStart()
        val categoryName = if (goodsBean.category == "5") {
            "memberUpgrade"
        } else {
            "member"
        }
        when (mCurrentPayType) {
            PAY_TYPE_ALI -> {
                mVipPayManager.payGoodsWithRenewal(
                    goodsBean.realPrice, goodsBean.id, goodsBean.discountAmount,
                    categoryName, goodsBean.gType, goodsBean.isSubscribe(), goodsBean.couponIds, mOrderFrom
                )
            }

            PAY_TYPE_WECHAT -> {
                mVipPayManager.payGoodsWithDiscountFlag(
                    goodsBean.realPrice, goodsBean.id, goodsBean.discountAmount,
                    categoryName, goodsBean.gType, false, goodsBean.couponIds, mOrderFrom
                )
            }

            PAY_TYPE_HUAWEI -> {
                // 走华为支付
                mVipPayManager.payHuaweiProduct(
                    goodsBean.osProduct ?: "",
                    goodsBean.huaweiGoodsType,
                    goodsBean.realPrice,
                    goodsBean.id,
                    goodsBean.discountAmount,
                    categoryName,
                    goodsBean.gType,
                    goodsBean.couponIds,
                    mOrderFrom
                )
            }

            else -> {
                // Reached with PAY_TYPE_UNKNOW or any type string outside the constants.
                showFailed("暂不支持该支付方式，请更新升级")
            }
        }
    }

    /**
     * 会员中心埋点
     */
    private fun uploadEventPayStart() {
        // Only category "5" goods are reported, and eventSource stays unset when mEventBean is
        // null, unlike the other events, which fall back to mOrderFrom.
        if ("5" != mPackageBean?.category) return
        val eventBean = CSCustomEventBean().apply {
            eventName = "package_upgrade_one_time_pay_click"
            if (mEventBean != null) {
                eventSource = mEventBean!!.eventName
            }
            mPackageBean?.let {
                amount = it.realPrice
            }
            payType = "微信"
            if (PAY_TYPE_ALI == mCurrentPayType) {
                payType = "支付宝"
            }
            extendAttribute1 = UserInfoManager.isMember.toString()
        }
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, eventBean)
    }

    private fun bindPhone() {
        // The page finishes as a success once the dialog callback runs.
        MobileLoginPopups.showBindPhoneDialog(this) {
            finishActivity(true)
        }
    }

    /**
     * Returns the opposite of the base class default for this page, as the two overrides below
     * also do.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * messageEventBusMain only receives events when this resolves to true.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and recordings are blocked with FLAG_SECURE unless either recording switch
        // is on.
        if (!NetworkTypeHolder.isScreenRecordingOn2() && !NetworkTypeHolder.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // initView runs first so the click listeners and the adapter exist before initData may
        // render cached goods.
        initView()
        initData()
    }


    override fun finish() {
        ServiceLocator.getMobClickAgentService()
            ?.onEventObject(this, "vipcenter.close")
        super.finish()
        // Runs after super.finish so the custom pair replaces the default closing transition.
        if (mIsCustomAnim) {
            overridePendingTransition(
                R.anim.cs_activity_anim_silent,
                R.anim.cs_activity_anim_down_out
            )
        }
    }

    override fun onDestroy() {
        // onSelectionChanged is called on the adapter after super.onDestroy; clearing mHandler
        // ends any pending carousel step.
        mVipPayManager.release()
        super.onDestroy()
        getSlefAdapter().onSelectionChanged()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        // CS_5 is the second return path from signing; it verifies mOrderId unless the launcher
        // callback already did.
        if ("CS_5" == messageEvent.key) {
            startToReuqestPayInfo(mOrderId)
        }
    }

    override fun onBackPressed() {
        // Back goes through the retain path instead of finishing directly.
        finishActivity(false, true)
    }

    open fun initView() {
        // The visit event uses the splash name for "splash_page" and "guide_page".
        val eventBean = CSCustomEventBean().apply {
            eventName = "visit_vip_center"
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "visit_splash_vip_center"
            }
            eventSource = if (mEventBean != null) {
                mEventBean!!.eventName
            } else {
                mOrderFrom
            }
            extendAttribute1 = UserInfoManager.isMember.toString()
        }
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this, eventBean)
        ServiceLocator.getMobClickAgentService()?.let {
            val map = LinkedHashMap<String, Any>()
            map["source"] = mOrderFrom ?: "未知"
            it.onEventObject(this, "vipcenter.open", map)
        }
        initClicks()

        getBackPressView()?.run {
            visibility = View.VISIBLE
            isEnabled = true
        }
        // Posted so the RecyclerView is attached before the adapter and click routing are set;
        // package_layout selects the item, and discount_info selects it and opens the upgrade
        // picker.
        getVipPackageRecycleView()?.post {
            getVipPackageRecycleView()?.run {
                val slefAdapter = getSlefAdapter()
                slefAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.package_layout -> {
                            selectGoodsItem(position)
                        }

                        R.id.discount_info -> {
                            selectGoodsItem(position)
                            showMemberUpgradeWindow(position)
                        }
                    }
                }
                adapter = slefAdapter
                // Only the injected horizontal adapter gets the fixed dp_135 height, a horizontal
                // manager and spacing; show style 1 uses dp_17 for both paddings, other styles use
                // dp_23 and dp_20.
                if (getPackageAdapter() == null) {
                    val layoutParams = layoutParams
                    layoutParams.height =
                        this.getDimenPx(
                            me.charity.core.R.dimen.dp_135
                        )
                    this.layoutParams = layoutParams
                    layoutManager =
                        LinearLayoutManager(
                            this@BaseVIPCenterMVPActivity,
                            RecyclerView.HORIZONTAL,
                            false
                        )  //横向
                    val paddingStart2 = if (NetworkTypeHolder.getVipGoodsShowStyle2() == 1) {
                        me.charity.core.R.dimen.dp_17
                    } else {
                        me.charity.core.R.dimen.dp_23
                    }
                    val paddingEnd2 = if (NetworkTypeHolder.getVipGoodsShowStyle2() == 1) {
                        me.charity.core.R.dimen.dp_17
                    } else {
                        me.charity.core.R.dimen.dp_20
                    }
                    val spaceItemDeco = SpacesItemDecoration(this@BaseVIPCenterMVPActivity, RecyclerView.HORIZONTAL)
                    spaceItemDeco.configure(
                        me.charity.core.R.color.transparent,
                        paddingStart2, paddingEnd2, paddingEnd2
                    )
                    addItemDecoration(spaceItemDeco)
                }
            }
        }
    }

    open fun initData() {
        // API 33 and above use the typed getSerializableExtra; older versions cast, which gives
        // null for a missing extra or one of another type.
        mSchemeInfoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getSerializableExtra("schemeInfoBean") as? SchemeInfoBean
        }
        processSchemeInfo()
        // The records must exist before showFocusAnimation reads them.
        mMemberOpeningRecordList = getOpeningRecordData()
        showFocusAnimation()
        // Cached goods render at once; a later network list replaces them through
        // requestVIPPackageSuccessEx only when it differs.
        if (!VipLocalMmkvUtil.getGoodsList().isNullOrEmpty()) {
            requestVIPPackageSuccess(VipLocalMmkvUtil.getGoodsList()!!)
        }
        mBaseCSVipApiManager.loadRulePopWindowInfo()
    }

    private fun processSchemeInfo() {
        // Only a scheme with a non-empty goodsId starts a lookup.
        mSchemeInfoBean?.let { info ->
            if (!info.goodsId.isNullOrEmpty()) {
                mBaseCSVipApiManager.loadGoods(info.goodsId!!)
            }
        }
    }

    /**
     * 获取会员开通记录假数据
     */
    private fun getOpeningRecordData(): List<CarouselOpeningRecordBean> {
        // Builds 30 entries. The avatar index starts at a random value from 0 to 35, rises by one
        // per entry and wraps to 0 after 36. Entries 0 to 17 get the first member name, 18 to 23
        // the second, 24 to 29 the third. Times are i / 3 + 1 minutes, so entries 0 to 2 read 1
        // and 27 to 29 read 10. KvStore.list() must hold at least 30 numbers.
        val list = ArrayList<CarouselOpeningRecordBean>()
        val mobileNumberList = KvStore.list()
        var index = Random().nextInt(36)
        for (i in 0 until 30) {
            if (index >= 37) {
                index = 0
            }
            val userAvatar = com.blankj.utilcode.util.ResourceUtils.getDrawableIdByName("cs_vip_header_image_$index")
            val memberName = when (i) {
                in 0..17 -> {
                    "终身会员"
                }

                in 18..23 -> {
                    "季卡会员"
                }

                else -> {
                    "年卡会员"
                }
            }
            list.add(
                CarouselOpeningRecordBean(
                    userAvatar,
                    mobileNumberList[i],
                    memberName,
                    "${i / 3 + 1}分钟前"
                )
            )
            index++
        }
        return list
    }

    /**
     * The type is set before the lookup, so the retain branch of requestGoodsCallback pays with
     * it.
     */
    fun retainWindowStartPay(packageInfo: String, payType: String) {
        mCurrentPayType = payType
        mBaseCSVipApiManager.loadGoods(packageInfo, GOODSINFO_TYPE_VIPREAIN, true)
    }

    /**
     * 套餐升级选择
     */
    open fun showMemberUpgradeWindow(position: Int) {
        // The item is cast to GoodsListBean; non-upgrade goods or an empty subList open nothing.
        // The name comes from the first memberInfos entry, with a default when it is missing.
        val goodsBean = getSlefAdapter().getItem(position) as GoodsListBean
        if (goodsBean.isUpgrade()) {
            if (goodsBean.subList.isNullOrEmpty()) return
            val memberName = if (goodsBean.memberInfos.isNullOrEmpty()) {
                "会员"
            } else {
                goodsBean.memberInfos!![0].memberName ?: "会员"
            }
            XPopup.Builder(this)
                .asCustom(
                    CSMemberUpgradeXPopup(this).apply {
                        setGoodsList(
                            goodsBean.subList!!,
                            goodsBean.upgradeSelectedIndex
                        )
                        setMemberName(memberName)
                        // The picked index is written to the adapter for that position, then the
                        // checked goods, the button and the rule are refreshed; the goods icon is
                        // not.
                        setBlock {
                            getSlefAdapter().selectUpgradeIndex(position, it)
                            mPackageBean = getSlefAdapter().getCheckedItem()
                            updateStartPayButton()
                            requestCurrentRule()
                        }
                    }
                )
                .show()
        }
    }
}
