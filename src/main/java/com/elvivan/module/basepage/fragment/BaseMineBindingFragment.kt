/*
 * Base profile screen: subclasses supply optional views and an optional list adapter, and this
 * class wires their clicks to navigation, dialogs and API requests. Replies from
 * CSBaseMineApiManager return through ApiCallbackForwarder into the open callback methods here,
 * which parse JSON with Gson and toggle views and list items. Subscription details stored by one
 * callback are read later by the unsubscribe click handlers. List items are keyed by an integer
 * type, and setItemVisible removes an item by type or asks the subclass to add it.
 */
package com.elvivan.module.basepage.fragment

import Router.navigateFragment
import Router.setVisibleOrGone
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.aop.ClickThrottle
import app.servicecenter.EventReporter
import app.user.UserInfoManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.BaseMineListBean
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import com.elvivan.module.basepage.util.CSBaseMineApiManager
import com.elvivan.module.basepage.widget.dialog.CSLoginOffXpopup
import com.elvivan.module.basepage.widget.dialog.CSMessageBoxXpopup
import com.google.gson.Gson as GsonJsonParser
import local.flags.LocalFlagMMKVUtil
import com.lxj.xpopup.XPopup
import me.charity.core.base.fragment.BaseBindingFragment
import service.ServiceLocator
import NorveTia.SwitchConfigManager
import app.cover2.ToastHelper as ToastUtils2
import android.view.View

abstract class BaseMineBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    /**
     * Stays null, and goodsType stays 0, until requestUserSubscribeInfoCallback runs; an earlier
     * unsubscribe click sends those values.
     */
    private var unsubscribeUrl: String? = null
    private var goodsType: Int = 0

    open fun getFeedBackTitle(): String? {
        return null
    }
    /**
     * Any getter may return null; lazyInit then attaches no handler and the visibility updates
     * skip that view.
     */
    abstract fun getStartVipCenter(): View?
    abstract fun getLoginButton(): View?
    abstract fun getLoginOutView(): View?
    abstract fun getLoginOffView(): View?
    abstract fun getCheckVersionView(): View?
    abstract fun getCommonProblemView(): View?
    open fun getFilingInfoView(): View? {return null}
    abstract fun getRingMemberUnsubscribe(): View?
    abstract fun getSubscribeManager(): View?
    abstract fun getContactServerView(): View?
    open fun getFeedBackView(): View? {
        return null
    }
    open fun getUserReportView(): View? {
        return null
    }
    open fun getUserReportPageTitle(): String? {
        return null
    }

    /**
     * With the default null, item clicks are never wired and setItemVisible returns at once, so
     * only the single views are used.
     */
    open fun getListAdapter(): BaseQuickAdapter<BaseMineListBean, *>?{return null}
    /**
     * setItemVisible calls this when a type must be shown but has no item in the adapter; the
     * default adds nothing.
     */
    open fun listAddItem(propertyId: Int){}
    open fun onOtherItemClick(itemId: Int){}
    /**
     * Passes this fragment as the listener, which compiles only because its type is a
     * View.OnClickListener; null views are skipped.
     */
    fun addOnClickListenerEx(vararg views: View?) {
        setOnClickListenerEx(this, *views)
    }

    fun setOnClickListenerEx(listener: View.OnClickListener, vararg views: View?) {
        views.forEach {
            it?.setOnClickListener(listener)
        }
    }
    /**
     * Created on first use; the forwarder sends replies back into this fragment's open callbacks,
     * so subclasses override those instead of registering their own listener.
     */
    val MCSBaseMineApiManager: CSBaseMineApiManager by lazy {
        CSBaseMineApiManager(this).apply {
            setOnMineApiListener(ApiCallbackForwarder(this@BaseMineBindingFragment))
        }
    }

    override fun initView() {
        updateUI()
    }

    override fun lazyInit() {
        super.lazyInit()
        getStartVipCenter()?.setOnClickListener{
            ServiceLocator.getUserOperateService()?.startToVip(requireActivity(), bundleOf("orderFrom" to "mine"))
        }
        getLoginButton()?.setOnClickListener{
            ServiceLocator.getUserOperateService()?.startToAutoLogin(requireActivity())
        }

        getLoginOffView()?.setOnClickListener{
            showLogoffXPopup()
        }

        // 版本更新
        getCheckVersionView()?.setOnClickListener {
            MCSBaseMineApiManager.requestAppVersion()
        }
        // 常见问题
        getCommonProblemView()?.setOnClickListener {
            navigateFragment("/servicecenter/mine/CommonProblemActivity")
        }
        // 取消订阅
        getRingMemberUnsubscribe()?.setOnClickListener {
            // Reads unsubscribeUrl and goodsType when clicked, so it carries whatever the latest
            // subscription reply stored.
            ServiceLocator.getUserOperateService()?.startToRingUnSubscribePage(requireActivity(), bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType))
        }
        // 管理订阅
        getSubscribeManager()?.let {
            // Gets the negation of the flag that setItemVisible(3, ...) receives below; views and
            // list items get opposite booleans in the same way in updateUI and the callbacks.
            setVisibleOrGone(it, !SwitchConfigManager.isSubscribeManagerShown())
            it.setOnClickListener {
                ServiceLocator.getUserOperateService()?.startSubscribePage(requireActivity())
            }
        }
        // 退出登录
        getLoginOutView()?.setOnClickListener {
            showLogoutXPopup()
        }

        getContactServerView()?.let { setVisibleOrGone(it, !SwitchConfigManager.isFeedBackPageShow2()) }

        getContactServerView()?.setOnClickListener{
           toContactServicePage()
        }
        getFeedBackView()?.setOnClickListener{
            navigateFragment("/servicecenter/mine/HelpAndServiceActivity",bundleOf("title" to getFeedBackTitle()))
        }

        getUserReportView()?.setOnClickListener {
            ServiceLocator.getUserOperateService()?.startToWebViewPage(requireActivity(), 6, bundleOf("title" to getUserReportPageTitle()))
        }
        // Items 9 and 3 are shown or removed from switch flags after the click listener is set,
        // which may call listAddItem.
        getListAdapter()?.run {
            setOnItemClickListener { _, _, position ->
                onItemListClick(position)
            }
            // 9: 联系客服，3: 管理订阅
            setItemVisible(9, SwitchConfigManager.isFeedBackPageShow2())
            setItemVisible(3, SwitchConfigManager.isSubscribeManagerShown())
        }

        getFilingInfoView()?.setOnClickListener {
            navigateFragment("/servicecenter/mine/FilingInfoActivity")
        }
    }

    @ClickThrottle
    fun onItemListClick(position: Int) {
        // 按列表项类型分发点击
        getListAdapter()?.getItem(position)?.let {
            // Dispatch is by item type, not position; type 11 opens web page 6 without the title
            // bundle that the user report view passes.
            when (it.type) {
                1 -> {ServiceLocator.getUserOperateService()?.startToVip(requireActivity(), bundleOf("orderFrom" to "mine"))}
                2 -> {ServiceLocator.getUserOperateService()?.startToRingUnSubscribePage(requireActivity(), bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType))}
                3 -> {ServiceLocator.getUserOperateService()?.startSubscribePage(requireActivity())}
                4 -> {ServiceLocator.getUserOperateService()?.startToAutoLogin(requireActivity())}
                5 -> {showLogoffXPopup()}
                6 -> {showLogoutXPopup()}
                7 -> {navigateFragment("/servicecenter/mine/CommonProblemActivity")}
                8 -> {MCSBaseMineApiManager.requestAppVersion()}
                9 -> {toContactServicePage()}
                10 -> {navigateFragment("/servicecenter/mine/HelpAndServiceActivity",bundleOf("title" to getFeedBackTitle()))}
                11 -> {ServiceLocator.getUserOperateService()?.startToWebViewPage(requireActivity(), 6)}
                13 -> { navigateFragment("/servicecenter/mine/FilingInfoActivity") }
                14 -> {EventReporter.openServiceCenter(requireActivity(), 1)}
                15 -> {EventReporter.openServiceCenter(requireActivity(), 2)}
                else -> {onOtherItemClick(it.type)}
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each call requests logoff status and, when the subscribe manager switch is off,
        // subscription info; replies arrive via the forwarder.
        MCSBaseMineApiManager.requestLogoffAccount()
        if(!SwitchConfigManager.isSubscribeManagerShown()){
            MCSBaseMineApiManager.requestUserSubscribeInfo()
        }
    }

    open fun requestAppVersionSuccess(result: String) {
        val mAppVersionBean = GsonJsonParser().fromJson(result, AppVersionBean::class.java)
        // A true isNewVersion only shows a toast and returns; otherwise the parsed bean fills an
        // update popup that touching outside will not dismiss.
        if (mAppVersionBean.isNewVersion) {
            ToastUtils2.showToast("已经是最新版本")
            return
        }
        XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(AppUpdateXPopup(requireActivity()).also {
                it.setUpdateInfo(mAppVersionBean)
            })
            .show()
    }

    open fun requestLogoffAccountSuccess() {
        ServiceLocator.getUserOperateService()?.startToOnlyLogin(requireActivity())
    }

    open fun requestSubscribeManagerSuccess(result: String?) {
        // Gson returns null for a null or empty result, and that null is handled like show being
        // false.
        val mNormalSubscribeStatusBean: NormalSubscribeStatusBean? =
            GsonJsonParser().fromJson(result, NormalSubscribeStatusBean::class.java)
        // Example: show true passes false to setVisibleOrGone and true for item 3; a null bean
        // passes true and false.
        getSubscribeManager()?.let { setVisibleOrGone(it, mNormalSubscribeStatusBean == null || !mNormalSubscribeStatusBean.show )}
        setItemVisible(3,  mNormalSubscribeStatusBean != null && mNormalSubscribeStatusBean.show)
    }

    fun updateUI(){
        val isSubscribeRing = LocalFlagMMKVUtil.isSubscribeRing2()
        // 1: 会员，4: 登录，5: 注销，6: 退出登录
        setItemVisible(1, !isSubscribeRing && !UserInfoManager.isLongLife2())
        setItemVisible(4, UserInfoManager.isTourist2())
        setItemVisible(5, !UserInfoManager.isTourist2())
        setItemVisible(6, !UserInfoManager.isTourist2())
        getStartVipCenter()?.let { setVisibleOrGone(it, LocalFlagMMKVUtil.isSubscribeRing2() || UserInfoManager.isLongLife2() )}
        getLoginButton()?.let { setVisibleOrGone(it, !UserInfoManager.isTourist2() )}
        getLoginOutView()?.let { setVisibleOrGone(it, UserInfoManager.isTourist2() )}
        getLoginOffView()?.let { setVisibleOrGone(it, UserInfoManager.isTourist2() )}
    }

    /**
     * 用户信息成功
     */
    open fun requestUserInfoSuccess(result: String?) {
        val userInfoBean: UserInfoBean? = GsonJsonParser().fromJson(result, UserInfoBean::class.java)
        // A null bean is still passed to saveUserInfo, but updateUI runs only for a parsed bean.
        UserInfoManager.saveUserInfo(userInfoBean)
        userInfoBean?.let {
            updateUI()
        }
        MCSBaseMineApiManager.requestUserInfo()
    }

    open fun requestUserSubscribeInfoCallback(result: String){
        val info = GsonJsonParser().fromJson(result, SubscribeInfo::class.java)
        LocalFlagMMKVUtil.setSubscribeRing(info.userRingStatus)
        // Example: ring status true with the switch-position flag true passes false here and shows
        // item 2; item 1 needs no subscription and no long-life membership.
        getRingMemberUnsubscribe()?.let { setVisibleOrGone(it, !info.userRingStatus || !SwitchConfigManager.isSubscribeSwitchPosition2())}
        getStartVipCenter()?.let { setVisibleOrGone(it, info.userRingStatus || UserInfoManager.isLongLife2() )}
        unsubscribeUrl = info.ringUnsubscribeUrl
        goodsType = info.goodsType
        setItemVisible(2, info.userRingStatus && SwitchConfigManager.isSubscribeSwitchPosition2())
        setItemVisible(1, !info.userRingStatus && !UserInfoManager.isLongLife2())
    }

    open fun showLogoffXPopup() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .asCustom(CSLoginOffXpopup(requireActivity()).also {
                it.setBlock {
                    // Confirming repeats requestLogoffAccount, whose success reply leads to
                    // requestLogoffAccountSuccess and the login page.
                    MCSBaseMineApiManager.requestLogoffAccount()
                }
            })
            .show()
    }

    open fun showLogoutXPopup() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .asCustom(CSMessageBoxXpopup(requireActivity()).also {
                it.setMessage("确定退出登录吗？")
                it.setBlock { isSelect: Boolean ->
                    if (isSelect) {
                        ServiceLocator.getUserOperateService()?.apply {
                            clearLoginState()
                            startToOnlyLogin(this@BaseMineBindingFragment.requireActivity())
                        }
                    }
                }
            })
            .show()
    }

    @ClickThrottle
    fun toContactServicePage() {
        ServiceLocator.getUserOperateService()?.openAppLink(this@BaseMineBindingFragment.requireActivity(),
            UserInfoManager.getMobile2()
        )
    }

    /**
     * 按类型显示或移除列表项，列表中没有且需要显示时交由 listAddItem 添加
     */
    fun setItemVisible(itemId: Int,visibleOrGone: Boolean){
        getListAdapter()?:return
        // Looping over a copy lets the live data change during iteration; its indexes match the
        // live list until the first removal, which is why the loop ends there.
        val copyList = ArrayList<BaseMineListBean>().apply {
            getListAdapter()?.run {
                addAll(data)
            }
        }
        // Example: type 3 absent and visibleOrGone true leaves needAdd true, so listAddItem(3)
        // runs; type 3 present and true just clears needAdd.
        var needAdd = visibleOrGone
        run breaking@{
            copyList.forEachIndexed{index,item->
                if(item.type != itemId){
                    return@forEachIndexed
                }
                needAdd = false
                // Only the first item of this type is removed; later items of the same type stay.
                if(!visibleOrGone){
                    getListAdapter()!!.run {
                        data.removeAt(index)
                        notifyItemRemoved(index)
                    }
                    return@breaking
                }
            }
        }
        if(needAdd){
            listAddItem(itemId)
        }
    }
}
