/*
 * Base activity for a VIP purchase screen. It reads routed extras, groups goods into member tiers,
 * runs a looping carousel of 30 generated opening records, and sends a chosen package to the
 * "wechat", "ali" or "huawei" payment call. Subclasses supply the views and tier display through
 * the abstract hooks. Cached tiers from VipLocalMmkvUtil are shown first, and a later package
 * result reaches packageCallback only when it differs from the cache. Pay outcomes return through
 * PayResultCallback, and every exit passes through finishActivity, which posts a CS_ event and
 * sets the activity result.
 */
package com.elvivan.lib_vip.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.elvivan.lib_vip.bean.CarouselOpeningRecordBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import app.vip.cache.VipLocalMmkvUtil
import storage.kv.KvStore
import shortcut.ShortcutHelper
import NorveTia.SwitchConfigManager
import event.MessageEvent
import app.util.getDimension
import Router.loadImage
import event.sendEvent
import app.login.popup.MobileLoginPopups
import me.charity.core.R
import me.charity.core.base.activity.BaseMvpActivity
import mvp.MvpPresenter2
import mvp.MvpView
import com.lxj.xpopup.XPopup
import service.mobClickAgentService
import app.cover2.ToastHelper
import app.user.UserInfoManager
import json.ListJsonUtil
import java.util.Random

/**
 * The abstract view getters may return null, because every use goes through ?.; a subclass can
 * leave out any of these views.
 */
abstract class BaseVIPCenterExActivity<VB : ViewBinding, V : MvpView, P : MvpPresenter2<V>> : BaseMvpActivity<VB, V, P>() {
    /**
     * When present, its eventName replaces mOrderFrom as eventSource in every analytics event
     * built in this class.
     */
    @JvmField
    @Autowired(name = "cs_event_data")
    var mEventBean: CSCustomEventBean? = null

    /**
     * Filled from the "outApp" extra and sent as the "isinside" value in the order and pay events.
     */
    @JvmField
    @Autowired(name = "outApp")
    var mIsInSide: Int = 0

    /**
     * When true, initView hides and disables the back view for 3 seconds.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = false

    @JvmField
    @Autowired(name = "isCustomAnim")
    var mIsCustomAnim: Boolean = false

    /**
     * The values "splash_page" and "guide_page" switch the visit and pay-success event names, and
     * the value is passed to every pay call.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null
    /**
     * Hook that finishActivity runs just before finish() on the non-back path.
     */
    open fun exitVIPCenter() {}

    /**
     * Subclasses return false to skip the phone-binding popup that tourists otherwise get after
     * paying.
     */
    open fun isPaySuccessBindPhone(): Boolean {
        return true
    }

    /**
     * Main-thread handler for the carousel delays; onDestroy clears all of its pending callbacks.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Created on first use; its pay button reports back through ShortCutPayCallback with this
     * activity.
     */
    private val mVipShortCutXpopup: VipShortCutXpopup by lazy {
        VipShortCutXpopup(this).apply {
            setOnStartPayClickListener(ShortCutPayCallback(this@BaseVIPCenterExActivity))
        }
    }

    /**
     * Results of payments started through this manager come back through PayResultCallback.
     */
    val mVipPayManager by lazy {
        CSPayManager(this).apply {
            setPayListener(PayResultCallback(this@BaseVIPCenterExActivity))
        }
    }
    /**
     * Goods offered by the shortcut popup. requestGoodsCallback sets it before the popup opens,
     * and ShortCutPayCallback reads it.
     */
    var mShortCutGoods: GoodsListBean? = null

    /**
     * Its package-list result is the only one PackageApiCallback forwards back here.
     */
    val mBaseCSVipApiManager: CSBaseVCApiManager by lazy {
        CSBaseVCApiManager(this).apply {
            setVipCallback(PackageApiCallback(this@BaseVIPCenterExActivity))
        }
    }

    /**
     * Assigned in initData before the carousel starts; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>

    /**
     * Index of the next record the carousel shows; it wraps to 0 at the list size.
     */
    private var mFocusRecordIndex: Int = 0

    /**
     * Set on the first requestPackage call and not cleared in this class, so the load starts at
     * most once per instance.
     */
    private var isReuqest: Boolean = false

    abstract fun geFocusUserName(): TextView?
    abstract fun getBackPressView(): View?
    abstract fun getStartPayView(): TextView?
    abstract fun getCurrentGoodsPriceText(): AppCompatTextView?
    abstract fun packageCallback(vipCenterBean: List<GoodsMemberBean>)
    abstract fun getCurrentFragment(): BaseVipCenterFragment<*, *, *>?
    abstract fun getFocusUserAvatar(): AppCompatImageView?
    abstract fun getFocusRecordTime(): TextView?
    abstract fun getFocusRecordLayout(): View?

    open fun updateStartPayButton(vipPackage: GoodsListBean?) {
        // Kept for the analytics events, which read its category and realPrice.
        mPackageBean = vipPackage
        // A price of 19.90 shows as "19.9" and 30.00 shows as "30"; toPlainString avoids the 3E+1
        // form that stripTrailingZeros produces.
        getCurrentGoodsPriceText()?.text =  mPackageBean?.price?.stripTrailingZeros()?.toPlainString()
        getStartPayView()?.apply {
            var doctrine = mPackageBean?.doctrine
            if (doctrine.isNullOrEmpty()) {
                // Fallback text when doctrine is empty: category "5" marks an upgrade package and
                // gets the upgrade label.
                doctrine = if ("5" == mPackageBean?.category) "立即升级" else "立即开通"
            }
            // Splits on the two characters backslash and n, not on a newline; text reading A\nB
            // with a literal backslash gives parts A and B.
            var doctrineTexts = doctrine.split("\\n").toMutableList()
            if (doctrineTexts.isNotEmpty() && doctrineTexts.size == 2) {
                // Only a two-part text gets this leading newline on part 1, in addition to the
                // line appended after part 0.
                doctrineTexts[1] = "\n" + doctrineTexts[1]
            }

            // Part 0 is set at 16sp and later parts at 12sp; create() applies the built spans to
            // this TextView.
            SpanUtils.with(this).run {
                doctrineTexts.forEachIndexed { index, doctrineString ->
                    append(doctrineString).setFontSize(
                        if (index == 0) 16 else 12, true
                    )
                    if (index == 0) {
                        appendLine()
                    }
                }
                create()
            }
        }
    }
    
    /**
     * An empty list does nothing, so packageCallback is not called for it.
     */
    fun requestVIPPackageSuccess(vipCenterBean: List<GoodsListBean>) {
        if (vipCenterBean.isNotEmpty()) {
            //初始化规格
            val memberList: MutableList<GoodsMemberBean> = mutableListOf()
            val memberIds: HashSet<String?> = hashSetOf()
            vipCenterBean.forEachIndexed { _: Int, bean: GoodsListBean ->
                bean.dataType = SwitchConfigManager.getVipGoodsShowStyle2()
                bean.parseExtendFeild(this)
                // The tier fields come from the first memberInfos entry only; goods without member
                // info keep their own values.
                if (!bean.memberInfos.isNullOrEmpty()) {
                    bean.memberId = bean.memberInfos!![0].memberId
                    bean.memberName = bean.memberInfos!![0].memberName
                    bean.memberWeight = bean.memberInfos!![0].memberWeight
                }
                // The first goods with a given memberId creates its tier, using that goods' name
                // and weight; later goods only join its goodsList in server order. A null memberId
                // counts as one more key.
                if (memberIds.contains(bean.memberId)) {
                    val findMember = memberList.firstOrNull {
                        it.memberId == bean.memberId
                    }
                    findMember?.goodsList?.add(bean)
                } else {
                    memberIds.add(bean.memberId)

                    val memberBean = GoodsMemberBean()
                    memberBean.memberId = bean.memberId
                    memberBean.memberName = bean.memberName
                    memberBean.memberWeight = bean.memberWeight
                    memberBean.goodsList.add(bean)
                    memberList.add(memberBean)
                }
            }
            
            // Sorts tiers by ascending memberWeight. sortWith is stable, so tiers with equal
            // weight keep the order in which they were first seen.
            memberList.sortWith(MemberWeightComparator)
            requestVIPPackageSuccessEx(memberList)
        }
    }

    /**
     * Type "shortCut" with non-null goods opens the shortcut popup. "retainWindown" pays for the
     * goods directly, or shows a toast and closes when they are null. Other types are ignored.
     */
    open fun requestGoodsCallback(mShortCutGoods: GoodsListBean?, type: String) {
        if (type == "shortCut") {
            if (mShortCutGoods != null) {
                this.mShortCutGoods = mShortCutGoods
                showVipShortCutXpopup()
            }
        } else if (type == "retainWindown") {
            if (mShortCutGoods == null) {
                ToastHelper.showShort("套餐信息获取失败")
                finish()
                return
            }
            startPay(mShortCutGoods)
        }
    }

    /**
     * Stores the tiers and calls packageCallback, unless a cache exists and matches the new list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestVIPPackageSuccessEx(bean: List<GoodsMemberBean>) {
        if (bean.isEmpty()) {
            return
        }
        //同一个套餐不处理缓存
        if (VipLocalMmkvUtil.getMemberList().isNullOrEmpty()) { //本次为第一次
            VipLocalMmkvUtil.setMemberList(bean)
        } else { //比较数据是否一样
            // Both lists are rebuilt from JSON text, so clearing countNo, is_check and
            // upgradeSelectedIndex (also in subList) changes neither the cache nor bean. Selection
            // state alone therefore never counts as a change.
            val list1 = (ListJsonUtil.fromJson(
                ListJsonUtil.toJson(VipLocalMmkvUtil.getMemberList()),
                object : TypeToken<List<GoodsMemberBean>>() {}.type
            ) as List<GoodsMemberBean>).apply {
                forEach { memberBean ->
                    memberBean.goodsList.forEach { goods ->
                        goods.countNo = 0
                        goods.is_check = 0
                        goods.upgradeSelectedIndex = 0
                        if (!goods.subList.isNullOrEmpty()) {
                            goods.subList!!.forEach { subBean ->
                                subBean.countNo = 0
                                subBean.is_check = 0
                                subBean.upgradeSelectedIndex = 0
                            }
                        }
                    }
                }
            }
            val mJsonlistData = ListJsonUtil.toJson(list1)
            val list2 = (ListJsonUtil.fromJson(
                ListJsonUtil.toJson(bean),
                object : TypeToken<List<GoodsMemberBean>>() {}.type
            ) as List<GoodsMemberBean>).apply {
                forEach { memberBean ->
                    memberBean.goodsList.forEach { goods ->
                        goods.countNo = 0
                        goods.is_check = 0
                        goods.upgradeSelectedIndex = 0
                        if (!goods.subList.isNullOrEmpty()) {
                            goods.subList!!.forEach { subBean ->
                                subBean.countNo = 0
                                subBean.is_check = 0
                                subBean.upgradeSelectedIndex = 0
                            }
                        }
                    }
                }
            }
            // initData has already delivered the cached tiers, so an unchanged list ends here
            // without a second packageCallback.
            if (mJsonlistData == ListJsonUtil.toJson(list2)) { //如果数据相同，不再刷新
                com.blankj.utilcode.util.LogUtils.i("jsonCache is eq vipjson")
                return
            }

            // Changed tiers replace the cache, then fall through to packageCallback.
            VipLocalMmkvUtil.setMemberList(bean)
        }

        packageCallback(bean)
    }

    /**
     * Hooks for cancelled and failed payments; they do nothing in this class.
     */
    open fun payCancel() {}
    open fun payFailed(msg: String) {}

    private fun dismissVipShortCutXpopup() {
        if (mVipShortCutXpopup.isShow) {
            mVipShortCutXpopup.dismiss()
        }
    }

    /**
     * Takes the same exit as paySuccess, but without the vipcenter.pay event or
     * UserInfoManager.setMember(true).
     */
    open fun memberUpgradeSuccess() {
        uploadEventPaySuccess()
        dismissVipShortCutXpopup()
        // Removes the app's dynamic shortcuts once a purchase has succeeded.
        ShortcutHelper.clearDynamicShortcuts(this)
        showSuccess("升级成功")
        // Phone binding starts only for a tourist, when getTouristLoginMethod2() is 1 and
        // isPaySuccessBindPhone() allows it. Every other case closes with RESULT_OK.
        if (UserInfoManager.isTourist2()) {
            if (SwitchConfigManager.getTouristLoginMethod2() == 1) {
                if (isPaySuccessBindPhone()) {
                    bindPhone()
                } else {
                    finishActivity(true)
                }
            } else {
                finishActivity(true)
            }

        } else {
            finishActivity(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //处理截屏
        if (!SwitchConfigManager.isPictureSecurityOrLiveDetection() && !SwitchConfigManager.isKolScreenRecordingOn2()) { //不允许截屏
            // FLAG_SECURE blocks screenshots and screen recording of this window. It is added only
            // when both switches are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // initView runs first, so clicks and the guide delay are in place before initData shows
        // tiers and starts the carousel.
        initView()
        initData()
    }

    fun initView() {
        //VIP中心
        CSCustomEventBean().apply {
            eventName = "visit_vip_center"
            if (mOrderFrom == "splash_page" || mOrderFrom == "guide_page") {
                eventName = "visit_splash_vip_center"
            }
            eventSource = if (mEventBean != null) mEventBean!!.eventName else mOrderFrom

            extendAttribute1 = UserInfoManager.getUserId2().toString()
        }.let {
            mobClickAgentService?.onCustomEventUpload(this, it)
        }

        mobClickAgentService?.onEventObject(this,"vipcenter.open", mapOf("source" to (mOrderFrom ?: "未知")))

        //处理点击事件
        initClicks()

        // While the back view is INVISIBLE, finishActivity returns early. Both the button and the
        // system back key do nothing for these 3 seconds.
        if (mIsStartFromGuide) {
            if (getBackPressView() != null) {
                getBackPressView()?.visibility = View.INVISIBLE
                getBackPressView()?.isEnabled = (false)
                Handler(Looper.getMainLooper()).postDelayed({
                    getBackPressView()?.visibility = View.VISIBLE
                    getBackPressView()?.isEnabled = (true)
                }, 3000)
            }
        }
    }

    open fun initData() {
        @Suppress("DEPRECATION")
        mSchemeInfoBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getSerializableExtra("schemeInfoBean") as? SchemeInfoBean
        }
        processSchemeInfo()

        //获取开通记录
        mMemberOpeningRecordList = getOpeningRecordData()

        // Needs mMemberOpeningRecordList to be set just above, because its first step reads that
        // list.
        showFocusAnimation()

        // With a cache, the tiers are shown at once and no package request starts here; only an
        // empty cache calls requestPackage.
        if (!VipLocalMmkvUtil.getMemberList().isNullOrEmpty()) {
            packageCallback(VipLocalMmkvUtil.getMemberList()!!)
        } else {
            requestPackage()
        }

    }

    private fun initClicks() {
        getBackPressView()?.setOnClickListener {
            onBackPressed()
        }

        getStartPayView()?.setOnClickListener {
            // Taps on the pay button go to the current fragment's clickStartToPayBtn, and nothing
            // happens when there is no fragment.
            getCurrentFragment()?.clickStartToPayBtn()
        }
    }

    /**
     * Builds 30 records. Names come from KvStore.list() in order, and avatars are numbered
     * header images starting at a random index. Times are i/3+1 minutes, so i=0..2 gives "1分钟前"
     * and i=29 gives "10分钟前". Records 0-17, 18-23 and 24-29 get three different member labels.
     */
    private fun getOpeningRecordData(): List<CarouselOpeningRecordBean> {
        val dataList = arrayListOf<CarouselOpeningRecordBean>()
        // Indexed by i up to 29, so the list must hold at least 30 names.
        val names = KvStore.list()

        // The start index is 0..35 and the check below wraps after 36, so avatars cycle through
        // cs_vip_header_image_0..36. For example, start 30 runs 30..36, then 0..22.
        var index = Random().nextInt(36)
        for (i in 0 until 30) {
            if (index >= 37) {
                index = 0
            }

            var dateStr: String
            var memberName: String = ""

            when(i) {
                in 0..17 -> {
                    dateStr = "${i/3 + 1}分钟前"
                    memberName = "终身会员"
                }
                in 18..23 -> {
                    dateStr = "${i/3 + 1}分钟前"
                    memberName = "季卡会员"
                }
                else -> {
                    dateStr = "${i/3 + 1}分钟前"
                    memberName = "年卡会员"
                }
            }

            dataList.add(
                CarouselOpeningRecordBean(
                    userAvatar = com.blankj.utilcode.util.ResourceUtils.getDrawableIdByName("cs_vip_header_image_${index}"),
                    userMobile = names[i],
                    memberName = memberName,
                    recordTime = dateStr,
                )
            )

            index++
        }

        return dataList
    }

    /**
     * Returns the opposite of the base answer; isCreateBaseTitleBar and isRegisterEventBus follow
     * the same pattern.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun onDestroy() {
        // Clearing pending callbacks stops the carousel from posting its next show or hide after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * One half of the carousel loop: load the next record, slide it up from dp_30 below while
     * fading in over 1 s, wait 500 ms, then call hideFocusAnimation. A full cycle takes 3 s per
     * record.
     */
    private fun showFocusAnimation() {
        this@BaseVIPCenterExActivity.apply {
            updateFocusRecordScrollUI()

            getFocusRecordLayout()?.apply {
                val translationY = ObjectAnimator.ofFloat(
                    this,
                    "translationY",
                    getDimension(R.dimen.dp_30), 0F);

                // 创建透明度动画，将View的透明度从0%逐渐变为100%
                val alpha = ObjectAnimator.ofFloat(
                    this, "alpha", 0f, 1f);

                // 创建AnimatorSet以同时播放这两个动画
                val animatorSet = AnimatorSet().apply {
                    play(translationY).with(alpha); // 确保它们同时进行
                    // The AnimatorSet duration overrides the durations of both child animations.
                    duration = 1000; // 设置动画持续时间，这里是1秒
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Ends the loop once the activity is destroyed.
                            if (isDestroyed) return
                            mHandler.postDelayed({
                                hideFocusAnimation()
                            }, 500)
                        }
                    })
                }

                animatorSet.start()
            }
        }
    }

    /**
     * Mirror of showFocusAnimation: slide up to -dp_30 and fade out, then after 500 ms show the
     * next record.
     */
    private fun hideFocusAnimation() {
        this@BaseVIPCenterExActivity.apply {

            getFocusRecordLayout()?.apply {

                val translationY = ObjectAnimator.ofFloat(
                    this,
                    "translationY",
                    0F, -getDimension(R.dimen.dp_30));

                // 创建透明度动画，将View的透明度从100%逐渐变为0%
                val alpha = ObjectAnimator.ofFloat(
                    this, "alpha", 1f, 0f);

                // 创建AnimatorSet以同时播放这两个动画
                val animatorSet = AnimatorSet().apply {
                    play(translationY).with(alpha); // 确保它们同时进行
                    duration = 1000; // 设置动画持续时间，这里是1秒
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (isDestroyed) return
                            mHandler.postDelayed({
                                showFocusAnimation()
                            }, 500)
                        }
                    })
                }

                animatorSet.start()
            }
        }
    }

    // 显示下一条开通记录
    @SuppressLint("SetTextI18n")
    fun updateFocusRecordScrollUI() {
        // Skipped while finishing or destroyed, so the index does not advance then.
        if (!isFinishing && !isDestroyed) {
            // With 30 records the index runs 0..29, then restarts at 0.
            if (mFocusRecordIndex >= mMemberOpeningRecordList.size) {
                mFocusRecordIndex = 0
            }
            val bean = mMemberOpeningRecordList[mFocusRecordIndex]
            getFocusUserAvatar()?.loadImage(bean.userAvatar)
            geFocusUserName()?.text = "${bean.userMobile} 开通了 ${bean.memberName}"
            getFocusRecordTime()?.text = bean.recordTime
            getFocusRecordLayout()?.apply {
                visibility = View.VISIBLE
                // Alpha 0 lets the fade-in in showFocusAnimation reveal the new record.
                alpha = 0F
            }
            mFocusRecordIndex++
        }
    }

    /**
     * Requires mSchemeInfoBean and mShortCutGoods to be non-null; the !! below throw otherwise.
     * The isShow check prevents a second show.
     */
    private fun showVipShortCutXpopup() {
        if (mVipShortCutXpopup.isShow) {
            return
        }
        mVipShortCutXpopup.xPopupImage = mSchemeInfoBean!!.imageUrl
        mVipShortCutXpopup.setGoods(mShortCutGoods!!)
        // Neither the back key nor a touch outside closes this popup.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mVipShortCutXpopup).show()
    }

    fun requestPackage() {
        if(isReuqest) return

        isReuqest = true
        mBaseCSVipApiManager.loadRulePopWindowInfo()
    }

    /**
     * Back-press step. The default closes the screen as cancelled, and overrides replace this
     * step.
     */
    open fun popRetainWindow() {
        finishActivity(false)
    }

    /**
     * Back goes through popRetainWindow instead of finishing directly.
     */
    override fun onBackPressed() {
        finishActivity(false, true)
    }

    /**
     * Does nothing while the back view is INVISIBLE, which also holds success exits during the
     * guide delay. isNe routes to popRetainWindow. Otherwise it posts CS_1 with RESULT_OK on
     * success, or CS_2 with RESULT_CANCELED, then runs exitVIPCenter and finishes.
     */
    private fun finishActivity(isSuccess: Boolean, isNe: Boolean = false) {
        if ((getBackPressView()?.visibility == View.INVISIBLE)) {
            return
        }
        if (isNe) {
            popRetainWindow()
        } else {
            sendEvent(MessageEvent("CS_${if (isSuccess) "1" else "2"}"))
            setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED)
            exitVIPCenter()
            finish()
        }
    }

    /**
     * Read from the intent in initData. Its imageUrl feeds the shortcut popup, and its goodsId
     * triggers loadGoods.
     */
    private var mSchemeInfoBean: SchemeInfoBean? = null

    /**
     * Passed to verifyOrder when a CS_5 event arrives.
     */
    private var mOrderId: String? = null

    /**
     * Set through setCurrentPayType. The default matches no branch in startPay, which then shows
     * the unsupported-method message.
     */
    private var mCurrentPayType: String = "unknow"

    /**
     * Receives events only because isRegisterEventBus flips the base answer.
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        if ("CS_5" == messageEvent.key) {
            startToReuqestPayInfo(mOrderId)
        }
    }

    fun setCurrentPayType(payType: String) {
        mCurrentPayType = payType
    }


    /**
     * Picks the pay call by mCurrentPayType, with category "5" sent as memberUpgrade. The wechat
     * call gets false where the ali call passes isSubscribe().
     */
    fun startPay(vipPackage: GoodsListBean) {
        mobClickAgentService?.onEventObject(this,"vipcenter.order", mapOf("source" to (mOrderFrom ?: "未知"),"isinside" to mIsInSide))

        uploadEventPayStart()
        val categoryType = if ("5" == vipPackage.category) "memberUpgrade" else "member"
        when (mCurrentPayType) {
            "wechat" -> {
                mVipPayManager.payGoodsWithDiscountFlag(
                    vipPackage.realPrice,
                    vipPackage.id,
                    vipPackage.discountAmount,
                    categoryType,
                    vipPackage.gType,
                    false,
                    vipPackage.couponIds,
                    mOrderFrom
                )
            }

            "ali" -> {
                mVipPayManager.payGoodsWithRenewal(
                    vipPackage.realPrice,
                    vipPackage.id,
                    vipPackage.discountAmount,
                    categoryType,
                    vipPackage.gType,
                    vipPackage.isSubscribe(),
                    vipPackage.couponIds,
                    mOrderFrom
                )
            }

            "huawei" -> {
                // A null osProduct is sent as an empty string.
                mVipPayManager.payHuaweiProduct(
                    vipPackage.osProduct ?: "",
                    vipPackage.huaweiGoodsType,
                    vipPackage.realPrice,
                    vipPackage.id,
                    vipPackage.discountAmount,
                    categoryType,
                    vipPackage.gType,
                    vipPackage.couponIds,
                    mOrderFrom,
                )
            }

            else -> {
                showFailed("暂不支持该支付方式，请更新升级")
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * Only upgrade packages (category "5") are reported; any pay type other than "ali" is labelled
     * with the WeChat name.
     */
    private fun uploadEventPayStart() {
        if ("5" != mPackageBean?.category) return

        CSCustomEventBean().apply {
            eventName = "package_upgrade_one_time_pay_click"
            eventSource = if (mEventBean != null) mEventBean!!.eventName else mOrderFrom
            mPackageBean?.let { amount = it.realPrice }
            payType =  "微信"

            if (mCurrentPayType == "ali") {
                payType = "支付宝"
            }

            extendAttribute1 = UserInfoManager.getUserId2().toString()
        }.let {
            mobClickAgentService?.onCustomEventUpload(this, it)
        }
    }

    /**
     * Event-name precedence: category "5" wins, then a splash or guide source, else pay_success.
     * For example, an upgrade bought from splash_page reports the upgrade name.
     */
    private fun uploadEventPaySuccess() {
        CSCustomEventBean().apply {
            eventName = "pay_success"
            if (mOrderFrom == "splash_page" || mOrderFrom == "guide_page") {
                eventName = "splash_pay_success"
            }
            if ("5" == mPackageBean?.category) {
                eventName = "package_upgrade_one_time_pay_success"
            }
            eventSource = if (mEventBean != null) mEventBean!!.eventName else mOrderFrom
            mPackageBean?.let { amount = it.realPrice }
            payType =  "微信"

            if (mCurrentPayType == "ali") {
                payType = "支付宝"
            }

            extendAttribute1 = UserInfoManager.getUserId2().toString()
        }.let {
            mobClickAgentService?.onCustomEventUpload(this, it)
        }
    }

    private fun bindPhone() {
        // The popup's callback closes the screen as successful.
        MobileLoginPopups.showLoginPopupWithOptions(this) {
            finishActivity(true)
        }
    }

    /**
     * Clears isStartToSign before verifying, so verifyOrder runs at most once each time the flag
     * is set.
     */
    private fun startToReuqestPayInfo(orderId: String?) {
        if (!isStartToSign) {
            return
        }

        isStartToSign = false

        mVipPayManager.verifyOrder(orderId)
    }
    private var isStartToSign = false
    private var mPackageBean: GoodsListBean? = null

    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    /**
     * Marks the user as a member before the success toast and the exit.
     */
    open fun paySuccess() {
        mobClickAgentService?.onEventObject(this,"vipcenter.pay", mapOf("source" to (mOrderFrom ?: "未知"),"isinside" to mIsInSide))

        uploadEventPaySuccess()

        dismissVipShortCutXpopup()

        ShortcutHelper.clearDynamicShortcuts(this)

        UserInfoManager.setMember(true)

        showSuccess("支付成功")

        if (UserInfoManager.isTourist2()) {
            if (SwitchConfigManager.getTouristLoginMethod2() == 1) {
                if (isPaySuccessBindPhone()) {
                    bindPhone()
                } else {
                    finishActivity(true)
                }
            } else {
                finishActivity(true)
            }
        } else {
            finishActivity(true)
        }
    }

    /**
     * Same steps as paySuccess.
     */
    open fun signedSuccess() {
        mobClickAgentService?.onEventObject(this,"vipcenter.pay", mapOf("source" to (mOrderFrom ?: "未知"),"isinside" to mIsInSide))

        uploadEventPaySuccess()

        dismissVipShortCutXpopup()

        ShortcutHelper.clearDynamicShortcuts(this)

        UserInfoManager.setMember(true)

        showSuccess("支付成功")

        if (UserInfoManager.isTourist2()) {
            if (SwitchConfigManager.getTouristLoginMethod2() == 1) {
                if (isPaySuccessBindPhone()) {
                    bindPhone()
                } else {
                    finishActivity(true)
                }
            } else {
                finishActivity(true)
            }
        } else {
            finishActivity(true)
        }
    }

    /**
     * Only reports the order event; it does not close the screen.
     */
    fun payOrderSuccess() {
        CSCustomEventBean().apply {
            eventName = "vipcenterorder"
            eventSource = if (mEventBean != null) mEventBean!!.eventName else mOrderFrom
            mPackageBean?.let { amount = it.realPrice }
            payType =  "微信"

            if (mCurrentPayType == "ali") {
                payType = "支付宝"
            }

            extendAttribute1 = UserInfoManager.getUserId2().toString()
        }.let {
            mobClickAgentService?.onCustomEventUpload(this, it)
        }
    }

    private fun processSchemeInfo() {
        // When there is no scheme info or the goodsId is empty, nothing is loaded.
        mSchemeInfoBean?.let { schemeInfoBean ->
            if (!schemeInfoBean.goodsId.isNullOrEmpty()) {
                mBaseCSVipApiManager.loadGoods(schemeInfoBean.goodsId!!)
            }
        }
    }


}
