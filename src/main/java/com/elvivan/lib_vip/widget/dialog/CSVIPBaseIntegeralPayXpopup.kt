/*
 * Bottom popup that loads purchasable items through IntegralPresenter, lists them in the
 * subclass's adapter, lets the user pick a payment channel and starts a WeChat or Alipay payment
 * for the selected item. Subclasses supply the views. onCreate wires their clicks and calls
 * loadIntegral, whose result reaches onGoodsLoaded through PayViewListener and then
 * updatePayChannels, which decides which channel views show. The chosen channel lives in
 * payChannel, which the click handlers, updatePayChannels and startPay all share. onPaySuccess
 * sets paid before dismiss, and every dismiss reports paid to the block given to setPayBlock.
 */
package com.elvivan.lib_vip.widget.dialog

import loading.LoadingView as AiCoverContract
import loading.LoadingFactory
import Router.setVisibleOrGone
import app.cover2.ToastHelper as ToastUtils2
import NorveTia.SwitchConfigManager
import app.aop.ClickThrottle
import app.factory2.IntegralPresenter
import app.vip.contract.IntegralContracts
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity as Selectable

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.elvivan.lib_vip.bean.IntegeralBean
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.lxj.xpopup.core.BottomPopupView

import java.math.BigDecimal

/**
 * Any of the abstract views may be null, and each use is null-guarded, so a subclass layout can
 * leave a control out.
 */
abstract class CSVIPBaseIntegeralPayXpopup(context: Context) : BottomPopupView(context) {


    abstract val aliPayView: View?
    abstract val wxPayView: View?
    abstract val adapter: BaseIntegeralPayAdapter<Selectable, *>?
    abstract val purchaseDetailsView: View?
    abstract val singleAliPayView: View?
    abstract val singleWxPayView: View?
    abstract val startPayBtnView: View?
    abstract fun getBottomTextView(): AppCompatTextView?

    protected var loadingDialog: AiCoverContract? = null
    /**
     * Invoked from dismiss with whether a payment succeeded; each setPayBlock call replaces it.
     */
    private var payBlock: ((Boolean) -> Unit)? = null

    // 当前选中的支付渠道
    private var payChannel = "wechat"


    /**
     * Uppercase markers matched against each item's payChannels list, unlike the lowercase values
     * kept in payChannel.
     */
    companion object {
        const val WECHAT_CHANNEL = "WECHAT"

        const val ALIPAY_CHANNEL = "ALIPAY"

    }

    /**
     * Built on first access in onCreate, attaching a PayViewListener that points back at this
     * popup; onDestroy detaches it.
     */
    private val mPresenter by lazy {
        val p = IntegralPresenter()
        val v = PayViewListener(this)
        p.attachView(v)
        return@lazy p
    }

    private val myContext: Context
        get() = context

    /**
     * The cast requires the hosting activity to implement LifecycleOwner.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = activity as LifecycleOwner

    fun setPayBlock(block: ((Boolean) -> Unit)?) {
        payBlock = block
    }

    override fun onCreate() {
        super.onCreate()
        wxPayView?.setOnClickListener { clickWxPayView() }
        aliPayView?.setOnClickListener { clickAliPayView() }
        purchaseDetailsView?.setOnClickListener {
            popPurchaseDetailsWindow()
        }
        startPayBtnView?.setOnClickListener { startPay() }
        // A row click only moves the adapter's selection; startPay reads it back through
        // selectedItem.
        adapter?.setOnItemClickListener { _, _, position ->
            this.adapter?.setSelectedPosition(position)

        }
        // Marks the "wechat" default before data arrives; updatePayChannels may change it later.
        refreshPayChannelViews()
        mPresenter.loadIntegral()

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    /**
     * Adapts the presenter's view contract to the popup's private helpers; both success and
     * failure messages end up as toasts.
     */
    private class PayViewListener(val xpopup: CSVIPBaseIntegeralPayXpopup) : IntegralContracts.IntegralView {
        override fun hideLoading() {
            xpopup.hideLoadingNow()
        }

        override fun showSuccess(msg: String) {
            xpopup.showToast(msg)
        }

        override fun showFailed(msg: String) {
            xpopup.showMessage(msg)

        }

        override fun showLoading(msg: String) {
            xpopup.showLoadingMessage(msg)
        }

        override fun showLoading(msg: String, isShow: Boolean) {
            xpopup.showLoadingWithFlag(msg, isShow)
        }

        override fun bindLifecycleOwner(): LifecycleOwner {
            return xpopup.lifecycleOwner
        }

        override fun getMyActivity(): Activity {
            return xpopup.activity
        }

        override fun getMyContext(): Context {
            return xpopup.myContext
        }

        override fun onIntegralLoaded(bean: IntegeralBean?) {
            xpopup.onGoodsLoaded(bean)
        }

        override fun paySuccess() {
            xpopup.onPaySuccess()
        }

    }

    /**
     * paid must be set before dismiss so the dismiss callback reports true; overrides should keep
     * this order.
     */
    open fun onPaySuccess() {
        paid = true
        dismiss()
    }

    /**
     * A null bean or empty list shows a toast and closes, so payBlock receives false. Otherwise
     * the first item is flagged selected before setList, so the list opens with a choice already
     * made.
     */
    open fun onGoodsLoaded(bean: IntegeralBean?) {
        if (bean == null || bean.goodsList.isNullOrEmpty()) {
            ToastUtils2.show("获取套餐信息失败")
            dismiss()
        } else {
            // 动态渲染价格列表!!
            getBottomTextView()?.text = "剩余可制作次数:${bean.availableNum}"
            bean.goodsList!![0].isSelected = true
            adapter?.setList(bean.goodsList)
            updatePayChannels(bean.goodsList)
        }
    }

    @ClickThrottle
    private fun clickWxPayView() {
        payChannel = "wechat"
        refreshPayChannelViews()
    }

    @ClickThrottle
    private fun clickAliPayView() {
        payChannel = "ali"
        refreshPayChannelViews()
    }

    fun refreshPayChannelViews() {
        wxPayView?.isSelected = payChannel == "wechat"
        aliPayView?.isSelected = payChannel == "ali"
    }

    /**
     * Any item listing "huawei" wins and shows all four channel views. Otherwise the items are
     * grouped by the ALIPAY and WECHAT markers, and payChannel and the visibility of each view are
     * set from those groups.
     */
    fun updatePayChannels(goodsList: List<IntegeralListBean>?) {
        if (goodsList.isNullOrEmpty()) return
        // 先判断华为
        val huaweiList = goodsList.filter { !it.payChannels.isNullOrEmpty() && it.payChannels!!.contains("huawei") }
        if (huaweiList.isNotEmpty()) {
            payChannel = "huawei"
            singleWxPayView?.setVisibleOrGone(true)
            singleAliPayView?.setVisibleOrGone(true)
            wxPayView?.setVisibleOrGone(true)
            aliPayView?.setVisibleOrGone(true)
        } else {
            val aliList = goodsList.filter { !it.payChannels.isNullOrEmpty() && it.payChannels!!.contains(ALIPAY_CHANNEL) }
            val wxList = goodsList.filter { !it.payChannels.isNullOrEmpty() && it.payChannels!!.contains(WECHAT_CHANNEL) }
            var singleWxVisibility = false
            var singleAliVisibility = true
            val payViewsVisibility: Boolean
            // Example: items with only [ALIPAY] give "ali", the selectable pair shown, singleAli
            // hidden and singleWx shown. With only WECHAT, singleWx is hidden. Both markers
            // present reaches the third branch. Neither keeps the current channel and shows every
            // view.
            when {
                aliList.isNotEmpty() && wxList.isEmpty() -> {
                    payChannel = "ali"
                    payViewsVisibility = true
                    singleAliVisibility = false
                    singleWxVisibility = true
                }

                aliList.isEmpty() && wxList.isNotEmpty() -> {
                    payChannel = "wechat"
                    payViewsVisibility = true
                }

                aliList.isNotEmpty() -> {
                    payChannel = "ali"
                    payViewsVisibility = false
                    singleWxVisibility = true
                }

                else -> {
                    payViewsVisibility = true
                    singleWxVisibility = true
                }
            }


            singleWxPayView?.setVisibleOrGone(singleWxVisibility)
            singleAliPayView?.setVisibleOrGone(singleAliVisibility)
            wxPayView?.setVisibleOrGone(payViewsVisibility)
            aliPayView?.setVisibleOrGone(payViewsVisibility)

            // With the selectable pair hidden, the channel comes from the configured default,
            // replacing the branch's choice, and the pair is reordered by configuration.
            if (!payViewsVisibility) {
                payChannel = SwitchConfigManager.getDefaultPayType2()
                reorderPayViews()
            }

            // Runs after every reassignment above so the selected state matches payChannel.
            refreshPayChannelViews()
        }
    }

    /**
     * Applies the configured order, "ali" or "wechat" after trimming and lowercasing. Any other
     * value, a missing view, different parents or an order that is already correct leaves the
     * layout untouched.
     */
    open fun reorderPayViews() {
        val order = SwitchConfigManager.getPayTypeOrder2().trim().lowercase()
        if (order != "ali" && order != "wechat") return

        val ali = aliPayView ?: return
        val wx = wxPayView ?: return
        val parentView = ali.parent as? ViewGroup ?: return
        if (wx.parent !== parentView) return

        val aliIndex = parentView.indexOfChild(ali)
        val wxIndex = parentView.indexOfChild(wx)
        if (aliIndex < 0 || wxIndex < 0) return

        val aliShouldBeFirst = order == "ali"
        val aliIsFirst = aliIndex < wxIndex
        if (aliIsFirst == aliShouldBeFirst) return

        val aliParams = ali.layoutParams
        val wxParams = wx.layoutParams

        // 交换布局参数前，把约束中引用的两个按钮 id 互换
        replaceViewIdInLayout(aliParams, ali.id, wx.id)
        replaceViewIdInLayout(wxParams, ali.id, wx.id)

        // Example: ali has id A and is first, wx has startToEnd=A, and the order is "wechat". wx's
        // params become startToEnd=W and move to ali, so ali now follows wx, while wx takes ali's
        // old anchors.
        wx.layoutParams = aliParams
        ali.layoutParams = wxParams

        // Only LinearLayout orders children by index, so the children are also re-added. The
        // higher index is removed first so the lower index stays valid.
        if (parentView is LinearLayout) {
            val first = minOf(aliIndex, wxIndex)
            val second = maxOf(aliIndex, wxIndex)
            parentView.removeViewAt(second)
            parentView.removeViewAt(first)
            val firstView = if (aliShouldBeFirst) ali else wx
            val secondView = if (aliShouldBeFirst) wx else ali
            parentView.addView(firstView, first)
            parentView.addView(secondView, second)
        }
        // Makes the parent lay out again with the exchanged params.
        parentView.requestLayout()
    }

    /**
     * Without the -1 guard, an id of -1 would match ConstraintLayout's UNSET and RelativeLayout's
     * TRUE, which are both -1, and rewrite them. LayoutParams of other types are left unchanged.
     */
    fun replaceViewIdInLayout(params: ViewGroup.LayoutParams, oldId: Int, newId: Int) {
        if (oldId == -1 || newId == -1) return

        when (params) {
            is ConstraintLayout.LayoutParams -> {
                params.leftToLeft = swapIfMatch(params.leftToLeft, oldId, newId)
                params.leftToRight = swapIfMatch(params.leftToRight, oldId, newId)
                params.rightToLeft = swapIfMatch(params.rightToLeft, oldId, newId)
                params.rightToRight = swapIfMatch(params.rightToRight, oldId, newId)
                params.startToStart = swapIfMatch(params.startToStart, oldId, newId)
                params.startToEnd = swapIfMatch(params.startToEnd, oldId, newId)
                params.endToStart = swapIfMatch(params.endToStart, oldId, newId)
                params.endToEnd = swapIfMatch(params.endToEnd, oldId, newId)

                params.topToTop = swapIfMatch(params.topToTop, oldId, newId)
                params.topToBottom = swapIfMatch(params.topToBottom, oldId, newId)
                params.bottomToTop = swapIfMatch(params.bottomToTop, oldId, newId)
                params.bottomToBottom = swapIfMatch(params.bottomToBottom, oldId, newId)
                params.baselineToBaseline = swapIfMatch(params.baselineToBaseline, oldId, newId)
            }

            is RelativeLayout.LayoutParams -> {
                val rules = params.rules
                for (i in rules.indices) {
                    rules[i] = swapIfMatch(rules[i], oldId, newId)
                }
            }
        }
    }

    /**
     * Swaps in both directions. For example, with id1=5 and id2=9, 5 becomes 9, 9 becomes 5 and 0
     * stays 0, so one pass per field exchanges the references.
     */
    fun swapIfMatch(value: Int, id1: Int, id2: Int): Int {
        return when (value) {
            id1 -> id2
            id2 -> id1
            else -> value
        }
    }

    private fun hideLoadingNow() {
        hideLoadingDialog()
    }

    open fun showLoadingDefault(msg: String?) {
        showLoadingDialog(msg, true)
    }

    open fun showLoadingDialog(msg: String?, isCancelable: Boolean) {
        // The loading view is created once and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingFactory.getInstance().createLoading()
        }
        loadingDialog?.showLoading(activity, msg, isCancelable)
    }

    open fun hideLoadingDialog() {
        loadingDialog?.hideLoading()
    }

    private fun showLoadingMessage(msg: String?) {
        showLoadingDefault(msg)
    }

    private fun showLoadingWithFlag(msg: String?, isCancelable: Boolean) {
        showLoadingDialog(msg, isCancelable)
    }

    private fun showMessage(msg: String) {
        ToastUtils2.show(msg)
    }

    private fun showToast(msg: String) {
        ToastUtils2.show(msg)
    }

    // 开始支付
    @ClickThrottle
    private fun startPay() {
        // The cast expects the adapter's selected item to be an IntegeralListBean or null.
        val checked = adapter?.selectedItem as IntegeralListBean?
        if (checked == null) {
            ToastUtils2.show("请选择套餐")
            return
        }
        // For both calls, a null goodsId falls back to "0", integralValue is always 0 and isVip is
        // "integral".
        if (payChannel == "wechat") {
            mPresenter.payWechat(
                price = checked.realPrice,
                integralCount = checked.goodsId ?: "0",
                integralValue = BigDecimal(0),
                isVip = "integral",
            )
        } else {
            mPresenter.payAlipay(
                price = checked.realPrice,
                integralCount = checked.goodsId ?: "0",
                integralValue = BigDecimal(0),
                isVip = "integral",
            )
        }
    }

    @ClickThrottle
    public open fun popPurchaseDetailsWindow() {
        // The base version only closes the popup, which still reports paid through payBlock.
        dismiss()
    }

    /**
     * Stays false unless onPaySuccess runs; dismiss reads it.
     */
    private var paid = false

    /**
     * Every dismissal, including the failure path in onGoodsLoaded, invokes payBlock after the
     * parent dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        payBlock?.invoke(paid)
    }


}
