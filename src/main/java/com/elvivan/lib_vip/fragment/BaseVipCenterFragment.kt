/*
 * Drives a VIP package purchase screen: it shows goods filtered by pay type, tracks the selected
 * package, renders the subscription agreement text and checkbox for it, and routes the pay button
 * through agreement and description popups to the host activity's startPay. Goods arrive from
 * router arguments, setGoodsList or a subclass calling updateGoodsList; each path runs initPayType
 * and then updatePackageListUI, which posts the selection work to the RecyclerView. Agreement
 * rules are cached in mSubscribeRuleMap: on a cache miss the rule is fetched through
 * mBaseCSVipApiManager, and the result comes back through FragmentCallbackForwarder into
 * requestSubscribeRuleSuccess. The host activity must be a BaseVIPCenterExActivity, because
 * several methods cast it to that type without a check.
 */
package com.elvivan.lib_vip.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import app.net.AppInfo
import NorveTia.SwitchConfigManager
import app.util.getCompatColor
import app.util.getDimensionPixel
import app.util.getViewColor
import Router.setVisibleOrGone
import app.servicecenter.EventReporter
import Router.navigator
import service.ServiceLocator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.activity.BaseVIPCenterExActivity
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter
import com.elvivan.lib_vip.widget.dialog.CSMemberUpgradeXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.elvivan.lib_vip_res.R as CR
import com.elvivan.module.common_new.R as CommonR
import mvp.MvpPresenter2
import mvp.MvpView
import com.lxj.xpopup.XPopup
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.frame.decoration.SpacesItemDecoration
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import javax.inject.Inject

/**
 * 添加点击“高价引导”后的处理
 */
class HighPriceGuidanceAction(private val fragment: BaseVipCenterFragment<*, *, *>) : Function0<Unit> {
  /**
   * Bound to the next-step button of mPaymentAgreementDescXPopup, so confirming the description
   * popup goes straight to payment.
   */
  override fun invoke() {
    fragment.startPayCheckHighPriceGuidance()
  }
}

/**
 * 添加点击“续费协议地方法”
 */
class ClickPaymentAgreementAction(private val fragment: BaseVipCenterFragment<*, *, *>) :
    Function0<Unit> {
  /**
   * Bound to the next-step button of mPaymentAgreementXPopup, so confirming the agreement popup
   * marks it as agreed and continues through clickPaymentAgressment.
   */
  override fun invoke() {
    fragment.clickPaymentAgressment()
  }
}

/**
 * 添加 CSBaseVCApiManager.VipCallback 回调方法
 */
class FragmentCallbackForwarder(private val fragment: BaseVipCenterFragment<*, *, *>) :
    CSBaseVCApiManager.VipCallback {
  /**
   * Only the rule-popup and subscribe-rule results are passed on to the fragment; the other two
   * callbacks do nothing here.
   */
  override fun requestRulePopWindowInfoCallback(bean: RulePopWindowInfoBean?) {
    fragment.requestRulePopWindowInfoCallback(bean)
  }

  override fun requestSubscribeRuleSuccess(bean: SubscribeRuleBean?) {
    fragment.requestSubscribeRuleSuccess(bean)
  }

  override fun requestGoodsCallback(bean: GoodsListBean?, type: String) {
  }

  override fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>) {
  }
}

/**
 * RecyclerView.OnItemTouchListener
 */
class InitViewTouchListener() : RecyclerView.SimpleOnItemTouchListener() {
  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    // While a finger moves inside the package list, this asks the parent not to intercept the
    // gesture, so a scrolling ancestor does not take the list's scroll. Returning false leaves
    // normal touch handling to the RecyclerView.
    if (e.action == MotionEvent.ACTION_MOVE) {
      rv.parent.requestDisallowInterceptTouchEvent(true)
    }
    return false
  }
}

/**
 * VIP中心Fragment
 */
abstract class BaseVipCenterFragment<VB : ViewBinding, V : MvpView, P : MvpPresenter2<V>> :
    BaseMvpFragment<VB, V, P>() {


    /**
     * Created on first use with requireContext(), so it must not be touched before the fragment is
     * attached. The same popup instance is reused for every display.
     */
    private val mPaymentAgreementDescXPopup by lazy {
        PaymentAgreementDescXPopup(requireContext()).also {
            it.setOnStartNextStepClickListener(HighPriceGuidanceAction(this))
        }
    }

    private val mPaymentAgreementXPopup by lazy {
        PaymentAgreementXPopup(requireContext()).also {
            it.setOnStartNextStepClickListener(ClickPaymentAgreementAction(this))
        }
    }

    /**
     * Created lazily on first use and needs an attached activity at that moment. Its callbacks are
     * sent to this fragment through FragmentCallbackForwarder.
     */
    val mBaseCSVipApiManager: CSBaseVCApiManager by lazy {
        CSBaseVCApiManager(requireActivity()).also {
            it.setVipCallback(FragmentCallbackForwarder(this))
        }
    }

    private var isFirstTime = true

    /**
     * Set from the router argument "index" by the injector class; it stays -1 when the argument is
     * absent. Only the value 0 makes updatePackageListUI refresh the activity's pay button.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex = -1

    /**
     * Holds the full goods list for all pay types; updatePackageListUI shows only the entries that
     * match the current pay type.
     */
    var mVipPackageList: MutableList<GoodsListBean> = mutableListOf()

    /** 支付方式 */
    private var mCurrentPayType = "unknow"

    /**
     * 支付勾选协议状态
     * 1、2:展示勾选框
     * 2:勾选后仍展示协议弹窗
     * 3:隐藏勾选框
     */
    private var mPaymentAgreementCheckboxState = 3

    /**
     *  支付协议描述状态
     * 2:点击支付时请求描述弹窗信息
     * 3:隐藏描述按钮
     */
    private var mPaymentAgreementDescState = 3

    //已获取的协议配置
    private var mSubscribeRuleMap: MutableSet<SubscribeRuleBean> = mutableSetOf()

    //当前支付方式配置
    var mCurrentRuleBean: SubscribeRuleBean? = null

    //当前选中的包开
    private var mPackageBean: GoodsListBean? = null

    abstract fun getVipPackageRecycleView(): RecyclerView?

    open fun getPackageAdapter(): BasePackageAdapter<*>? {
        return null
    }

    @Inject
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter

    /**
     * Uses the subclass adapter when one is supplied; otherwise it falls back to the injected
     * horizontal adapter, which must already be injected by the time this is called.
     */
    fun getSlefAdapter(): BasePackageAdapter<*> = getPackageAdapter()
        ?: mMemberPackageHorizontalAdapter

    abstract fun getPaymentAgreement(): TextView?

    @ColorInt
    open fun getAgreementDescHighLightColorInt(): Int =
        getCompatColor(
            if (AppInfo.getAppCode() == "1006001") CommonR.color.c_999999 else CommonR.color.black
        )

    open fun getPaymentAgreeColor(): String? = null

    open fun getPaymentAgreeColorInt(): Int = 0

    /**
     * Picks the agreement-link color in this order: the parsed string override, then a non-zero
     * int override, then the resource default. An unparseable string such as "abc" throws inside
     * the try, so the int override is skipped as well and the default is returned.
     */
    private fun paymentAgreeColor(): Int {
        val colorString = getPaymentAgreeColor()
        val colorInt = getPaymentAgreeColorInt()
        val defaultColor = getCompatColor(CR.color.payment_agreement_color)
        try {
            if (!colorString.isNullOrEmpty()) {
                return Color.parseColor(colorString)
            }
            if (colorInt != 0) {
                return colorInt
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultColor
    }

    open fun getPaymentAgreeNormalColor(): String? = null

    open fun getPaymentAgreeNormalColorInt(): Int = 0

    /**
     * Uses the same priority and error handling as paymentAgreeColor; only the fallback resource
     * depends on the app code.
     */
    private fun paymentAgreeNormalColor(): Int {
        val colorString = getPaymentAgreeNormalColor()
        val colorInt = getPaymentAgreeNormalColorInt()
        val defaultColor = getCompatColor(
            if (AppInfo.getAppCode() == "1006001") CR.color.cs_default_payment_agreement_color else CR.color.payment_agreement_normal_color
        )
        try {
            if (!colorString.isNullOrEmpty()) {
                return Color.parseColor(colorString)
            }
            if (colorInt != 0) {
                return colorInt
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultColor
    }

    @JvmField
    @Autowired(name = "goodsList")
    var mGoodsList: Array<GoodsListBean>? = null

    abstract fun getWxPayLayout(): View?

    abstract fun getAliPayLayout(): View?

    open fun getPaymentAgreementCheckboxClickView() : View? = null

    abstract fun getPaymentAgreementCheckbox(): View?

    abstract fun getPaymentAgreementDesc(): View?

    abstract fun getSingleWxPay(): View?

    open fun getSignleAliPay(): View? = null

    /**
     * Logs the click first, and then requires a selected package before any payment step runs.
     */
    open fun clickStartToPayBtn() {
        ServiceLocator.getService()?.onEventObject(requireActivity(), "vipcenter.order.button_click")
        if (mPackageBean == null){
            ToastUtils.showShort("请选择套餐")
            return
        }
        // When payGoods returns true, this method stops here and startToPay runs only if the
        // callback later reports true. When it returns false, payment continues right away.
        val canPay = EventReporter.payGoods(requireActivity(), mPackageBean!!){
            if (it) {
                startToPay()
            }
        }
        if (canPay) return
        startToPay()
    }

    /** 开始支付 */
    private fun startToPay() {
        // Goods with exchange == 2 follow the checkbox-state and description-state rules; all
        // other goods only check whether the checkbox is selected. An unselected checkbox always
        // leads to the agreement popup first.
        if (mPackageBean!!.exchange == 2) {
            if (getPaymentAgreementCheckbox()?.isSelected == true) {
                //如果勾选了 并且mPaymentAgreementCheckboxState=2 需要展示协议弹窗 勾选按钮功能是mPaymentAgreementDescState
                if (mPaymentAgreementCheckboxState == 2) {
                    //状态2，直接展示协议弹窗
                    showPaymentAgreementXPopup()
                } else {
                    // Reached only when the checkbox is selected and the checkbox state is not 2.
                    // Description state 2 queries the goods state before payment; any other value
                    // pays at once.
                    if (mPaymentAgreementDescState == 2) {
                        //状态2，请求描述弹窗信息
                        mBaseCSVipApiManager.queryGoodsState(
                            mPackageBean!!.id,
                            mPackageBean!!.gType
                        )
                    } else {
                        //状态3，点击按钮直接去支付
                        startPayCheckHighPriceGuidance()
                    }
                }
            } else {
                //没勾选 需要展示协议弹窗
                showPaymentAgreementXPopup()
            }
        } else {
            //包开
            if (getPaymentAgreementCheckbox()?.isSelected == true) {
                //如果勾选了，直接走支付逻辑
                startPayCheckHighPriceGuidance()
            } else {
                //如果没勾选，展示协议弹窗
                showPaymentAgreementXPopup()
            }
        }
    }

    private fun initClicks() {
        // Each layout switches the pay type only when it differs from the current one; the list is
        // then refiltered, and the posted refresh reselects a package and loads its rule.
        getWxPayLayout()?.setOnClickListener {
            if (mCurrentPayType != "wechat") {
                mCurrentPayType = "wechat"
                updatePayType()
                updatePackageListUI()
            }
        }
        getAliPayLayout()?.setOnClickListener {
            if (mCurrentPayType != "ali") {
                mCurrentPayType = "ali"
                updatePayType()
                updatePackageListUI()
            }
        }
        // Both the checkbox and the optional larger click area toggle the same selected flag,
        // which startToPay reads as "agreed".
        getPaymentAgreementCheckbox()?.setOnClickListener { it.isSelected = !it.isSelected }
        getPaymentAgreementCheckboxClickView()?.setOnClickListener {
            getPaymentAgreementCheckbox()?.let { checkBox ->
                checkBox.isSelected = !checkBox.isSelected
            }
        }
        // Uses mPackageBean with !!, so the description button must only be clickable once a
        // package is selected.
        getPaymentAgreementDesc()?.setOnClickListener {
            mBaseCSVipApiManager.queryGoodsState(
                mPackageBean!!.id,
                mPackageBean!!.gType
            )
        }
    }

    /**
     * Sets the default pay type and the visibility of the pay-method views from the payType
     * strings of the goods. A null or empty list changes nothing.
     */
    private fun initPayType(vipCenterBean: List<GoodsListBean>?) {
        if (vipCenterBean == null || vipCenterBean.isEmpty()) return
        // Matching uses substring containment. If any entry mentions "huawei", the type is set to
        // "huawei" and the ali and wechat checks are skipped entirely.
        val huaweiList = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("huawei")
        }
        if (huaweiList.isNotEmpty()) {
            mCurrentPayType = "huawei"
            getSingleWxPay()?.setVisibleOrGone(true)
            getSignleAliPay()?.setVisibleOrGone(true)
            getWxPayLayout()?.setVisibleOrGone(true)
            getAliPayLayout()?.setVisibleOrGone(true)
            return
        }
        val aliList = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("ali")
        }
        val wechatList = vipCenterBean.filter {
            !it.payType.isNullOrEmpty() && it.payType!!.contains("wechat")
        }
        var hideSingleWx = false
        var hideSingleAli = true
        val hideDoublePay: Boolean
        // For example, two ali goods and no wechat goods select "ali"; both kinds select "ali"
        // here but are then replaced by the configured default below. A list with neither kind
        // leaves mCurrentPayType unchanged.
        if (aliList.isNotEmpty() && wechatList.isEmpty()) {
            //仅有支付宝
            mCurrentPayType = "ali"
            hideDoublePay = true
            hideSingleAli = false
            hideSingleWx = true
        } else if (aliList.isEmpty() && wechatList.isNotEmpty()) {
            //仅有微信
            mCurrentPayType = "wechat"
            hideDoublePay = true
        } else if (aliList.isNotEmpty()) {
            //微信支付宝都有，默认支付宝
            mCurrentPayType = "ali"
            hideDoublePay = false
            hideSingleWx = true
        } else {
            hideDoublePay = true
            hideSingleWx = true
        }
        getSingleWxPay()?.setVisibleOrGone(hideSingleWx)
        getSignleAliPay()?.setVisibleOrGone(hideSingleAli)
        getWxPayLayout()?.setVisibleOrGone(hideDoublePay)
        getAliPayLayout()?.setVisibleOrGone(hideDoublePay)
        // Only when both methods are offered: the configured default pay type wins, and the two
        // layouts are ordered by configuration.
        if (!hideDoublePay) {
            mCurrentPayType = SwitchConfigManager.getDefaultPayType2()
            reorderDoublePayLayout()
        }
    }

    /**
     * Click listeners are attached before the list is configured, and goods from the router
     * arguments are loaded last, so the views exist before the first refresh.
     */
    override fun initView() {
        initClicks()
        getVipPackageRecycleView()?.apply {
            isNestedScrollingEnabled = true
            addOnItemTouchListener(InitViewTouchListener())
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
            // The fixed height, the horizontal layout and the spacing apply only to the injected
            // default adapter; a subclass adapter keeps its own layout. Spacing is 17 on every
            // side in style 1; otherwise it is 23 horizontally and 20 vertically.
            if (getPackageAdapter() == null) {
                val params = layoutParams
                params.height = getDimensionPixel(me.charity.core.R.dimen.dp_135)
                layoutParams = params
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val size = if (SwitchConfigManager.getVipGoodsShowStyle2() == 1) me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_23
                val verticalSpace = if (SwitchConfigManager.getVipGoodsShowStyle2() == 1) me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_20
                addItemDecoration(
                    SpacesItemDecoration(requireContext(), 0).apply { configure(me.charity.core.R.color.transparent,size,verticalSpace,verticalSpace) }
                )
            }

        }
        // An empty router list returns early; otherwise it replaces the current goods through
        // updateGoodsList.
        mGoodsList?.let {
            if (it.isEmpty()) {
                return
            }
            updateGoodsList(it.toMutableList())
        }
    }


    /** 支付类型 */
    fun setCurrentPayType(payType: String) {
        // initPayType sets the pay views for the list (and its own default type); the passed type
        // is applied after it, so the list is shown and paid with the type asked for.
        initPayType(mVipPackageList)
        mCurrentPayType = payType
        updatePackageListUI()
    }

    /**
     * Keeps mGoodsList in step with the shown list, then runs the same load path as the router
     * arguments.
     */
    fun setGoodsList(list: List<GoodsListBean>) {
        mGoodsList = list.toTypedArray()
        updateGoodsList(mGoodsList!!.toMutableList())
    }

    open fun selectCurrentGoodsBean(packageBean: GoodsListBean?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        getSlefAdapter().onSelectionChanged()
    }

    /**
     * With no package selected yet, the pay type and list are rebuilt. Otherwise the activity's
     * pay type and pay button are synced to this fragment's selection, which matters when more
     * than one such fragment shares the activity.
     */
    override fun onVisible() {
        super.onVisible()
        val activity = requireActivity() as BaseVIPCenterExActivity<*, *, *>
        if (mPackageBean == null) {
            initPayType(mVipPackageList)
            updatePackageListUI()
            return
        }
        activity.setCurrentPayType(mCurrentPayType)
        activity.updateStartPayButton(mPackageBean)
    }

    /** 开通按钮 根据包开set文案 */
    private fun updateStartPayButton() {
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).updateStartPayButton(mPackageBean)
        }
    }

    /**
     * Selection state follows mCurrentPayType; a type such as "huawei" leaves both layouts
     * unselected. The type is also pushed to the activity.
     */
    private fun updatePayType() {
        getWxPayLayout()?.isSelected = mCurrentPayType == "wechat"
        getAliPayLayout()?.isSelected = mCurrentPayType == "ali"
        val activity = requireActivity() as BaseVIPCenterExActivity<*, *, *>
        activity.setCurrentPayType(mCurrentPayType)
    }

    /** 刷新套餐列表UI */
    fun updatePackageListUI() {
        updatePayType()
        if (mVipPackageList.isEmpty()) {
            return
        }
        // Containment, not equality: a good whose payType is "ali,wechat" appears under both "ali"
        // and "wechat".
        getSlefAdapter().setList(mVipPackageList.filter { !it.payType.isNullOrEmpty() && it.payType!!.contains(getCurrentPayType()) })
        // Posted so the adapter has applied the new list before the checked item is read.
        getVipPackageRecycleView()?.post {
            mPackageBean = getSlefAdapter().getCheckedItem()
            if (mPackageBean == null) {
                //如果在数据更新前没有默认套餐 手动设置一套默认套餐
                getSlefAdapter().selectDefault()
                mPackageBean = getSlefAdapter().getCheckedItem()
            } else {
                // Each row is resolved to its chosen upgrade variant first. Any checked variant
                // whose id differs from the selection is unchecked and redrawn with partial
                // payload 101, so only one package looks selected.
                getSlefAdapter().data.forEachIndexed { index, item ->
                    val rTempCsgoodsInfoBean = getMemberUpgradeGoods(item)
                    if (mPackageBean!!.id != rTempCsgoodsInfoBean!!.id && rTempCsgoodsInfoBean.is_check == 1) {
                        item.is_check = 0
                        getSlefAdapter().notifyItemChanged(index, 101)
                    }
                }
            }
            if (getSlefAdapter().getCheckedPosition() != -1) {
                getVipPackageRecycleView()?.smoothScrollToPosition(
                    getSlefAdapter().getCheckedPosition()
                )
            }
            // After a selection is settled, the rule is loaded, the pay button is refreshed only
            // for index 0, the subclass hook is notified, and the activity is asked to request
            // packages.
            requestCurrentRule()
            if (mIndex == 0) {
                //初始化开始支付按钮
                updateStartPayButton()
            }
            //拿到选中的具体成员
            selectCurrentGoodsBean(mPackageBean)
            com.blankj.utilcode.util.LogUtils.i("/open/common/member/goodsList" + "   index:" + mIndex)
            requestVipPackage()
        }
    }


    /** 选中 包月 和 包开 可能有选择版本的情况 */
    fun getMemberUpgradeGoods(goodsListBean: GoodsListBean?): GoodsListBean? {
        // Returns the chosen upgrade variant when the index is in range. For example,
        // upgradeSelectedIndex 1 with three sub-items returns subList[1], while index 3 or -1
        // returns the item itself.
        if (goodsListBean != null && goodsListBean.isUpgrade() && !goodsListBean.subList.isNullOrEmpty()) {
            return if (goodsListBean.subList!!.size > goodsListBean.upgradeSelectedIndex && goodsListBean.upgradeSelectedIndex >= 0) {
                goodsListBean.subList!![goodsListBean.upgradeSelectedIndex]
            } else {
                goodsListBean
            }
        } else {
            return goodsListBean
        }
    }

    /** 获取当前支付类型 */
    fun getCurrentPayType(): String {
        return mCurrentPayType
    }

    /** 更新商品列表数据 */
    open fun updateGoodsList(vipCenterBean: List<GoodsListBean>) {
        // An empty list is ignored, so the goods already shown stay in place. Otherwise every item
        // gets the configured display style before it replaces the stored list.
        if (vipCenterBean.isEmpty()) {
            return
        }
        vipCenterBean.forEach { it.dataType = SwitchConfigManager.getVipGoodsShowStyle2() }
        if (mVipPackageList.isNotEmpty()) {
            mVipPackageList.clear()
        }
        mVipPackageList.addAll(vipCenterBean)
        initPayType(mVipPackageList)
        updatePackageListUI()
    }

    /** 按配置调整支付宝与微信支付布局的先后顺序 */
    open fun reorderDoublePayLayout() {
        // The config is normalized, so " ALI " counts as "ali". Any other value leaves the order
        // unchanged, and so do missing layouts or layouts with different parents.
        val normalized = SwitchConfigManager.getPayTypeOrder2()
            .orEmpty()
            .trim()
            .lowercase()
        if (normalized != "ali" && normalized != "wechat") {
            return
        }

        val aliLayout = getAliPayLayout() ?: return
        val wxLayout = getWxPayLayout() ?: return
        val parent = aliLayout.parent as? ViewGroup ?: return
        if (wxLayout.parent !== parent) return

        val aliIndex = parent.indexOfChild(aliLayout)
        val wxIndex = parent.indexOfChild(wxLayout)
        val desiredAliBeforeWx = normalized == "ali"
        val currentAliBeforeWx = aliIndex < wxIndex
        if (currentAliBeforeWx == desiredAliBeforeWx) return

        // The layout params are swapped as well, so each position keeps its own margins and sizes
        // after the views trade places.
        val tmpLayoutParams = aliLayout.layoutParams
        aliLayout.layoutParams = wxLayout.layoutParams
        wxLayout.layoutParams = tmpLayoutParams
        parent.removeView(aliLayout)
        parent.removeView(wxLayout)

        // Inserting at the lower index first, then the higher one, restores both slots. For
        // example, ali at 2 and wx at 1 with config "ali": after both are removed, ali is added at
        // 1 and wx at 2.
        val firstIndex = minOf(aliIndex, wxIndex)
        val secondIndex = maxOf(aliIndex, wxIndex)
        if (desiredAliBeforeWx) {
            parent.addView(aliLayout, firstIndex)
            parent.addView(wxLayout, secondIndex)
        } else {
            parent.addView(wxLayout, firstIndex)
            parent.addView(aliLayout, secondIndex)
        }
    }

    /**
     * 选中某个商品
     */
    fun selectGoodsItem(position: Int) {
        //取消选中 选中最新项
        getSlefAdapter().setCheckedPosition(position)
        // The checked item comes back from the adapter rather than from the row at position, so an
        // upgrade item yields whatever the adapter reports as checked.
        mPackageBean = getSlefAdapter().getCheckedItem() //记录选中项到PackageBean数据
        getVipPackageRecycleView()?.smoothScrollToPosition(
            position
        )
        updateStartPayButton()
        requestCurrentRule()
        selectCurrentGoodsBean(mPackageBean)
    }

    /**
     * 显示会员选择界面
     */
    open fun showMemberUpgradeWindow(position: Int) {
        // Only upgrade items with sub-options open the popup. The member name comes from the first
        // memberInfos entry and falls back to "会员".
        val goodsListBean: GoodsListBean =
            getSlefAdapter().getItem(position) as GoodsListBean
        if (!goodsListBean.isUpgrade() || goodsListBean.subList.isNullOrEmpty()) {
            return
        }
        var memberName = "会员"
        if (!goodsListBean.memberInfos.isNullOrEmpty()) {
            memberName = goodsListBean.memberInfos!![0].memberName ?: "会员"
        }
        val popup = CSMemberUpgradeXPopup(requireContext())
        popup.setGoodsList(
            goodsListBean.subList!!,
            goodsListBean.upgradeSelectedIndex
        )
        popup.setMemberName(memberName)
        // When a variant is chosen, it is stored on the adapter row, and then the selection goes
        // through the same refresh steps as selectGoodsItem.
        popup.setBlock { index ->
            getSlefAdapter().selectUpgradeIndex(
                position,
                index
            )
            mPackageBean = getSlefAdapter().getCheckedItem() //记录选中项到PackageBean数据
            updateStartPayButton()
            requestCurrentRule()
            selectCurrentGoodsBean(mPackageBean)
        }
        XPopup.Builder(requireContext())
            .asCustom(popup).show()
    }


    /** 显示支付协议弹窗 */
    open fun showPaymentAgreementXPopup() {
        //协议弹窗埋点
        ServiceLocator.getService()?.onEventObject(requireActivity(), "vipcenter.order.pop-up.1")
        // Passes the latest rule, which may be null if no rule with agreement info has been
        // rendered yet.
        mPaymentAgreementXPopup.setRuleBean(mCurrentRuleBean)
        XPopup.Builder(requireContext())
            .asCustom(mPaymentAgreementXPopup).show()
    }

    /** 请求支付 */
    fun startPayCheckHighPriceGuidance() {
        // Requires a selected package; when the fragment is detached, nothing happens.
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).startPay(mPackageBean!!)
        }
    }

    /**
     * 显示支付商品描述弹窗
     */
    open fun showPaymentAgreementDescXPopup(bean: RulePopWindowInfoBean?) {
        //协议描述弹窗埋点
        ServiceLocator.getService()?.onEventObject(requireActivity(), "vipcenter.order.pop-up.2")
        // Needs both a selected package and mCurrentRuleBean, which is set only once a rule with
        // agreement info has been rendered.
        mPaymentAgreementDescXPopup.bindData(mPackageBean!!,bean,mCurrentRuleBean!!.subCount)
        XPopup.Builder(requireActivity())
            .asCustom(mPaymentAgreementDescXPopup)
            .show()
    }

    /**
     * Looks for a cached rule matching goods id, current pay type and gType. A miss asks the API
     * for the rule, whose result arrives later in requestSubscribeRuleSuccess; a hit renders the
     * rule immediately.
     */
    private fun requestCurrentRule() {
        if (mPackageBean == null) return
        //获取关联本地配置
        val ruleBean = mSubscribeRuleMap.firstOrNull {
            it.goodsId == mPackageBean!!.id &&
                    getCurrentPayType() == it.payType &&
                    it.gType == mPackageBean!!.gType
        }
        if (ruleBean == null) {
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
     * Renders the agreement area for the current package and pay type from the cached rule, and
     * stores the checkbox and description states that startToPay reads.
     */
    private fun updatePaymentAgreement() {
        if (mPackageBean == null) {
            getPaymentAgreementCheckbox()?.visibility = View.GONE
            getPaymentAgreement()?.visibility = View.GONE
            getPaymentAgreementDesc()?.visibility = View.GONE
            return
        }

        val ruleBean = mSubscribeRuleMap.firstOrNull {
            it.goodsId == mPackageBean!!.id &&
                    getCurrentPayType() == it.payType &&
                    it.gType == mPackageBean!!.gType
        } ?: run {
            // With no rule, or no agreement info, the checkbox is hidden but marked selected, so
            // startToPay treats the purchase as already agreed and pays directly.
            getPaymentAgreementCheckbox()?.visibility = View.GONE
            getPaymentAgreementCheckbox()?.isSelected = true
            getPaymentAgreement()?.visibility = View.GONE
            getPaymentAgreementDesc()?.visibility = View.GONE
            return
        }

        if (ruleBean.agreementInfoDTO == null) {
            getPaymentAgreementCheckbox()?.visibility = View.GONE
            getPaymentAgreementCheckbox()?.isSelected = true
            getPaymentAgreement()?.visibility = View.GONE
            getPaymentAgreementDesc()?.visibility = View.GONE
            return
        }
        // Only a rule that has agreement info becomes mCurrentRuleBean; in the other cases the
        // previous rule is kept.
        mCurrentRuleBean = ruleBean
        //刷新UI 1.文案 2.勾选框和按钮状态
        getPaymentAgreement()?.let { textView ->
            textView.visibility = View.VISIBLE
            var afterText: String? = null
            ruleBean.afterText?.let {
                // For example, price 30.00, duration 3 and unit "个月" turn the placeholder into
                // "30元/3个月". stripTrailingZeros removes ".00", and toPlainString avoids a form
                // like "3E+1".
                afterText = it.replace(
                    "{{price}}/{{period}}",
                    mPackageBean!!.price!!.stripTrailingZeros().toPlainString() +
                            "元/" + mPackageBean!!.duration + mPackageBean!!.showTimeUnit
                )
            }
            var normalColor = paymentAgreeNormalColor()
            var agreementColor = paymentAgreeColor()
            var afterTextColor = if (mPackageBean!!.isAgreementDescHighLight == 1) {
                getAgreementDescHighLightColorInt()
            } else {
                paymentAgreeNormalColor()
            }
            // A color set on the rule overrides the normal, link and trailing-text colors all at
            // once.
            if (!ruleBean.agreementColor.isNullOrEmpty()) {
                normalColor = Color.parseColor(ruleBean.agreementColor)
                agreementColor = normalColor
                afterTextColor = agreementColor
            }
            val builder = SpanUtils.with(textView)
                .append(ruleBean.agreementInfoDTO!!.text)
                .setFontSize(11, true)
                .setForegroundColor(normalColor)

            // Each agreement entry becomes a clickable link that opens the agreement page with its
            // type and title.
            for(i in ruleBean.agreementInfoDTO!!.typeList.indices){
                val item = ruleBean.agreementInfoDTO!!.typeList[i]
                builder.append(item.frontText)
                    .setFontSize(11, true)
                    .setClickSpan(agreementColor, false) {
                        // A type that is not numeric is sent as 0.
                        navigator(
                            textView,
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf(
                                "type" to (item.type.toIntOrNull() ?: 0),
                                "title" to item.frontText,
                            )
                        )

                    }
                // Entries are joined by "、", with no separator after the last one.
                if(i != ruleBean.agreementInfoDTO!!.typeList.size-1) {
                    builder.append("、")
                        .setFontSize(11, true)
                        .setForegroundColor(normalColor)
                }
            }
            builder.append(afterText ?: "")
                .setForegroundColor(afterTextColor)
                .setFontSize(11, true)
                .create()

            // 设置长按复制后点击取消时 文本选中颜色
            textView.highlightColor = textView.getViewColor(me.charity.core.R.color.transparent)
        }
        // Stored for later clicks: renewPop drives the checkbox branch in startToPay, and subPop
        // decides whether a description query comes before payment.
        mPaymentAgreementCheckboxState = ruleBean.renewPop
        mPaymentAgreementDescState = ruleBean.subPop
        // In mode 1 the checkbox is always shown and the description button is always hidden,
        // whatever the two states are. In other modes the states decide both views.
        if (ruleBean.mode == 1) {
            //自动续费模式下，没有描述按钮
            getPaymentAgreementCheckbox()?.visibility = View.VISIBLE
            getPaymentAgreementCheckbox()?.isSelected = ruleBean.renewSelect == 1
            getPaymentAgreementDesc()?.visibility = View.GONE
        } else {
            //单次购买模式下
            //处理勾选框展示状态
            when (mPaymentAgreementCheckboxState) {
                1, 2 -> {
                    //状态1，2，显示勾选框
                    getPaymentAgreementCheckbox()?.visibility = View.VISIBLE
                    getPaymentAgreementCheckbox()?.isSelected = ruleBean.renewSelect == 1
                }

                3 -> {
                    //状态3，隐藏勾选框
                    getPaymentAgreementCheckbox()?.visibility = View.GONE
                    getPaymentAgreementCheckbox()?.isSelected = ruleBean.renewSelect == 1
                }
            }
            //处理描述按钮展示状态
            getPaymentAgreementDesc()?.visibility =
                if (mPaymentAgreementDescState == 3) View.GONE else View.VISIBLE
        }
        // After the user has confirmed the agreement popup once, every later re-render keeps the
        // checkbox selected, overriding renewSelect.
        if(mIsAgreement == true){
            getPaymentAgreementCheckbox()?.isSelected = true
        }

    }

    /**
     * Set only by clickPaymentAgressment; nothing in this class clears it.
     */
    private var mIsAgreement = false
    /**
     * Called from the agreement popup's confirm button, so it relies on a package still being
     * selected. Description state 2 queries the goods state first; any other state pays directly.
     */
    fun clickPaymentAgressment(){
        mIsAgreement = true
        getPaymentAgreementCheckbox()?.isSelected = true
        if (mPaymentAgreementDescState == 2) {
            //弹模板
            mBaseCSVipApiManager.queryGoodsState(
                mPackageBean!!.id,
                mPackageBean!!.gType
            )
        } else {
            //直接支付
            startPayCheckHighPriceGuidance()
        }
    }

    /**
     * 请求获取当前选中套餐的筛选信息
     *
     * @param ruleBean 套餐支付规则信息
     */
    open fun requestSubscribeRuleSuccess(ruleBean: SubscribeRuleBean?) {
        // A null result is not cached, and the rerender then takes the no-rule branch, hiding the
        // agreement views.
        ruleBean?.let { mSubscribeRuleMap.add(it) }
        updatePaymentAgreement()
    }


    /** 请求获取套餐列表信息 */
    private fun requestVipPackage() {
        // Asks the host activity to reload packages; this does nothing once the fragment is
        // detached.
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).requestPackage()
        }
    }

    /**
     * 展示规则描述弹窗
     */
    open fun requestRulePopWindowInfoCallback(ruleBean: RulePopWindowInfoBean?) {
        // Opens the description popup for every result, including a null bean.
        showPaymentAgreementDescXPopup(ruleBean)
    }
}
