/*
 * Builds the base "mine" page: subclasses supply optional views and an optional list adapter, and
 * this class wires them to VIP, login, logoff, logout, version check, subscription, help and
 * customer-service actions. Whether each entry shows depends on UserInfoManager tourist and
 * long-life flags, the local ring-subscription flag and SwitchConfigManager switches. updateUI
 * applies these on initView, and later responses from the lazily built CSBaseMineApiManager adjust
 * them through its listener and the open request* methods. List rows are keyed by an integer type:
 * setItemVisible removes a row or asks listAddItem for one, and onItemListClick dispatches on it.
 */
package com.elvivan.module.basepage.fragment

import Router.navigateFragment
import Router.setVisibleOrGone
import service.ServiceLocator
import app.cover2.ToastHelper as ToastUtils2
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.aop.ClickThrottle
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
import com.lxj.xpopup.XPopup
import me.charity.core.base.fragment.BaseMvpFragment
import app.servicecenter.ServiceCenterFacade
import app.user.UserInfoManager
import local.flags.LocalFlagMMKVUtil
import NorveTia.SwitchConfigManager
import mvp.MvpView
import mvp.MvpPresenter2

abstract class BaseMineMVPFragment<VB : ViewBinding, V : MvpView, P : MvpPresenter2<V>>
    :  BaseMvpFragment<VB, V, P>() {

    /**
     * Each abstract getter returns the subclass's view for that entry, or null when the layout has
     * none; every use below goes through a safe call, so a null view is simply skipped.
     */
    abstract fun getContactServerView(): View?

    abstract fun getSubscribeManager(): View?

    abstract fun getLoginOutView(): View?

    abstract fun getCommonProblemView(): View?

    abstract fun getLoginOffView(): View?

    abstract fun getCheckVersionView(): View?

    abstract fun getLoginButton(): View?

    abstract fun getStartVipCenter(): View?

    abstract fun getRingMemberUnsubscribe(): View?

    open fun getUserReportView(): View? { return null }

    /**
     * The open getters default to null, which turns off the user-report, feedback, list and filing
     * features and leaves the feedback and report pages without a title argument.
     */
    open fun getUserReportPageTitle(): String? {
        return null
    }

    open fun getFeedBackView(): View? {
        return null
    }

    open fun getFeedBackTitle(): String? {
        return null
    }

    /**
     * When this returns null, setItemVisible does nothing and list clicks are never registered, so
     * only the standalone views are used.
     */
    open fun getListAdapter(): BaseQuickAdapter<BaseMineListBean, *>? {
        return null
    }

    open fun getFilingInfoView(): View? {
        return null
    }

    /**
     * Receives any row type that onItemListClick does not match, including 12 and anything above
     * 15.
     */
    open fun onOtherItemClick(type: Int) {}

    /**
     * Called by setItemVisible when a type should be visible but no row of that type exists;
     * inserting the row is left to the subclass.
     */
    open fun listAddItem(type: Int) {}

    /**
     * Row 1 shows only when neither the local ring flag nor isLongLife is set, and the VIP-center
     * view uses the opposite condition. Row 4 follows isTourist, and rows 5 and 6 use its
     * negation.
     */
    private fun updateUI(){
        setItemVisible(1, !LocalFlagMMKVUtil.isSubscribeRing() && !UserInfoManager.isLongLife)
        setItemVisible(4, UserInfoManager.isTourist)
        setItemVisible(5, !UserInfoManager.isTourist)
        setItemVisible(6, !UserInfoManager.isTourist)

        getStartVipCenter()?.setVisibleOrGone(LocalFlagMMKVUtil.isSubscribeRing() || UserInfoManager.isLongLife)
        getLoginButton()?.setVisibleOrGone(!UserInfoManager.isTourist)
        getLoginOutView()?.setVisibleOrGone(UserInfoManager.isTourist)
        getLoginOffView()?.setVisibleOrGone(UserInfoManager.isTourist)
    }

    /**
     * Passes the fragment itself as the listener, so this compiles only because the fragment is a
     * View.OnClickListener.
     */
    fun addOnClickListenerEx(vararg views: View) {
        setOnClickListenerEx(this, *views)
    }

    fun setOnClickListenerEx(listener: View.OnClickListener, vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    /**
     * 首次刷新
     */
    override fun initView() {
        // Sets the first visibility from locally stored flags, before any network response
        // arrives.
        updateUI()
    }

    override fun lazyInit() {
        super.lazyInit()
        getStartVipCenter()?.setOnClickListener {
            ServiceLocator.userOperateService?.startToVip(
                requireActivity(),
                bundleOf("orderFrom" to "mine")
            )
        }
        getLoginButton()?.setOnClickListener {
            ServiceLocator.userOperateService?.startToAutoLogin(requireActivity(), false)
        }
        getLoginOffView()?.setOnClickListener {
            showLogoffXPopup()
        }
        getCheckVersionView()?.setOnClickListener {
            mCSBaseMineApiManager.requestAppVersion()
        }
        getCommonProblemView()?.setOnClickListener {
            this.navigateFragment("/servicecenter/mine/CommonProblemActivity")
        }
        getRingMemberUnsubscribe()?.setOnClickListener {
            ServiceLocator.userOperateService?.startToRingUnSubscribePage(
                requireActivity(),
                bundleOf(
                    "unSubscribe_Url" to mUnSubscribeUrl,
                    "goodsType" to mGoodsType
                )
            )
        }
        // The subscribe-manager view is hidden while the switch is on; in that state row 3 is
        // shown instead (see the list block below).
        getSubscribeManager()?.let {
            it.setVisibleOrGone(!SwitchConfigManager.isSubscribeManagerShow())
            it.setOnClickListener {
                ServiceLocator.userOperateService?.startSubscribePage(requireActivity())
            }
        }
        getLoginOutView()?.setOnClickListener {
            showLogoutXPopup()
        }
        getContactServerView()?.setOnClickListener {
            toContactServicePage()
        }
        // The contact view gets its listener first and is then hidden whenever isFeedBackPageShow2
        // is on, which is the same switch that shows row 9.
        getContactServerView()?.setVisibleOrGone(!SwitchConfigManager.isFeedBackPageShow2())
        getFeedBackView()?.setOnClickListener {
            this.navigateFragment(
                "/servicecenter/mine/HelpAndServiceActivity",
                bundleOf("title" to getFeedBackTitle()),
            )
        }
        getUserReportView()?.setOnClickListener {
            ServiceLocator.userOperateService?.startToWebViewPage(
                requireActivity(), 6,
                bundleOf("title" to getUserReportPageTitle())
            )
        }
        getListAdapter()?.let {
            it.setOnItemClickListener { _, _, i -> onItemListClick(i) }
            setItemVisible(9, SwitchConfigManager.isFeedBackPageShow2())
            setItemVisible(3, SwitchConfigManager.isSubscribeManagerShow())
        }

        getFilingInfoView()?.setOnClickListener {
            this.navigateFragment("/servicecenter/mine/FilingInfoActivity")
        }
    }

    /**
     * Runs on every visibility change. The subscription-info request is skipped when the
     * subscribe-manager switch is on.
     */
    override fun onVisible() {
        super.onVisible()
        mCSBaseMineApiManager.requestLogoffAccount()
        if (!SwitchConfigManager.isSubscribeManagerShow()) {
            mCSBaseMineApiManager.requestUserSubscribeInfo()
        }
    }

    //===========set params for unSubscribe
    private var mUnSubscribeUrl: String? = null
    /**
     * Filled by requestUserSubscribeInfoCallback; until that arrives, the unsubscribe page
     * receives a null URL and goods type 0.
     */
    private var mGoodsType: Int = 0

    /**
     * Created on first use. The listener forwards each callback to an open method of the same
     * name, so subclasses can override the handling.
     */
    val mCSBaseMineApiManager by lazy {
        CSBaseMineApiManager(this).apply {
            listener = object : CSBaseMineApiManager.MineApiListener {
                override fun requestAppVersionSuccess(result: String) {
                    this@BaseMineMVPFragment.requestAppVersionSuccess(result)
                }

                override fun requestLogoffAccountSuccess() {
                    this@BaseMineMVPFragment.requestLogoffAccountSuccess()
                }

                override fun requestSubscribeManagerSuccess(result: String?) {
                    this@BaseMineMVPFragment.requestSubscribeManagerSuccess(result)
                }

                override fun requestUserInfoSuccess(result: String?) {
                    this@BaseMineMVPFragment.requestUserInfoSuccess(result)
                }

                override fun requestUserSubscribeInfoCallback(result: String) {
                    this@BaseMineMVPFragment.requestUserSubscribeInfoCallback(result)
                }
            }
        }
    }


    /**
     * If isNewVersion is true, only the toast is shown; otherwise an update popup is built from
     * the parsed bean.
     */
    open fun requestAppVersionSuccess(result: String) {
        val bean = GsonJsonParser().fromJson(result, AppVersionBean::class.java)
        if (bean.isNewVersion) {
            ToastUtils2.show("已经是最新版本")
            return
        }
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .enableDrag(true)
            .asCustom(
                AppUpdateXPopup(requireActivity()).apply {
                    setUpdateInfo(bean)
                }
            ).show()
    }

    /**
     * After a successful logoff, this opens the login-only page.
     */
    open fun requestLogoffAccountSuccess() {
        ServiceLocator.userOperateService?.startToOnlyLogin(requireActivity())
    }

    /**
     * Gson returns null for a null result, so b may be null. show == true hides the view and keeps
     * row 3; false or null shows the view and removes row 3.
     */
    open fun requestSubscribeManagerSuccess(result: String?) {
        val b = GsonJsonParser().fromJson(result, NormalSubscribeStatusBean::class.java)
        getSubscribeManager()?.setVisibleOrGone(b?.show != true)
        setItemVisible(3, b?.show == true)

    }

    /**
     * The parsed bean is saved even when it is null, but the visibility refresh runs only for a
     * non-null bean.
     */
    open fun requestUserInfoSuccess(result: String?) {
        val b = GsonJsonParser().fromJson(result, UserInfoBean::class.java)
        UserInfoManager.saveUserInfo(b)
        b?.let {
            updateUI()
        }
        mCSBaseMineApiManager.requestUserInfo()

    }

    /**
     * The ring status is persisted so later updateUI calls agree with it. Example: userRingStatus
     * true and isSubscribeSwitchPosition2 true hides the unsubscribe view, shows row 2 and removes
     * row 1.
     */
    open fun requestUserSubscribeInfoCallback(result: String) {
        val b = GsonJsonParser().fromJson(result, SubscribeInfo::class.java)
        LocalFlagMMKVUtil.saveSubscribeRing(b.userRingStatus)
        getRingMemberUnsubscribe()?.setVisibleOrGone(!b.userRingStatus || !SwitchConfigManager.isSubscribeSwitchPosition2())
        getStartVipCenter()?.setVisibleOrGone(b.userRingStatus || UserInfoManager.isLongLife)
        mUnSubscribeUrl = b.ringUnsubscribeUrl
        mGoodsType = b.goodsType
        setItemVisible(2, b.userRingStatus && SwitchConfigManager.isSubscribeSwitchPosition2())
        setItemVisible(1, !b.userRingStatus && !UserInfoManager.isLongLife)
    }

    /**
     * Confirming in the popup sends the logoff request; its success returns through
     * requestLogoffAccountSuccess.
     */
    open fun showLogoffXPopup() {
        XPopup.Builder(requireActivity())
            .enableDrag(true)
            .asCustom(
                CSLoginOffXpopup(requireActivity()).apply {
                    setBlock {
                        mCSBaseMineApiManager.requestLogoffAccount()
                    }
                }
            ).show()
    }

    open fun showLogoutXPopup() {
        XPopup.Builder(requireActivity())
            .enableDrag(true)
            .asCustom(
                CSMessageBoxXpopup(requireActivity()).apply {
                    setMessage("确定退出登录吗？")
                    // The block's Boolean is true only on confirmation. Login state is cleared
                    // before the login page opens, and nothing happens when no service is
                    // registered.
                    setBlock {
                        if (it) {
                            ServiceLocator.userOperateService?.let { service ->
                                service.clearLoginState()
                                service.startToOnlyLogin(requireActivity())
                            }
                        }
                    }
                }).show()
    }

    /**
     * Dispatches on the row's type, not its position, so the order of rows can change freely.
     */
    @ClickThrottle
    private fun onItemListClick(position: Int) {
        val item = getListAdapter()?.getItem(position) ?: return
        when (item.type) {
            1 -> ServiceLocator.userOperateService?.startToVip(
                requireActivity(),
                bundleOf("orderFrom" to "mine")
            )

            2 -> {
                ServiceLocator.userOperateService?.startToRingUnSubscribePage(
                    requireActivity(),
                    bundleOf(
                        "unSubscribe_Url" to mUnSubscribeUrl,
                        "goodsType" to mGoodsType
                    )
                )
            }

            3 -> ServiceLocator.userOperateService?.startSubscribePage(requireActivity())
            4 -> ServiceLocator.userOperateService?.startToAutoLogin(requireActivity(), false)
            5 -> showLogoffXPopup() //注销账号
            6 -> showLogoutXPopup()
            7 -> this.navigateFragment("/servicecenter/mine/CommonProblemActivity") //常见问题
            8 -> mCSBaseMineApiManager.requestAppVersion()
            9 -> toContactServicePage() //联系客服
            10 -> this.navigateFragment(
                "/servicecenter/mine/HelpAndServiceActivity",
                bundleOf("title" to getFeedBackTitle())
            ) //帮助与反馈
            // Unlike the standalone user-report view, this opens web page 6 with no title bundle.
            11 -> {
                ServiceLocator.userOperateService?.startToWebViewPage(
                    requireActivity(),
                    6
                )
            }
            13-> this.navigateFragment("/servicecenter/mine/FilingInfoActivity")
            14 -> ServiceCenterFacade.openPage(requireActivity(), 1)
            15 -> ServiceCenterFacade.openPage(requireActivity(), 2)

            else -> onOtherItemClick(item.type)
        }
    }

    /**
     * Only the first row with a matching type is acted on. Example: types [1,4,7] with (4,false)
     * removes index 1, giving [1,7]; (2,true) finds no match and calls listAddItem(2); (7,true)
     * leaves the list unchanged.
     */
    private fun setItemVisible(type: Int, isVisible: Boolean) {
        if (getListAdapter() == null) return
        // The scan runs over a copy, and the removal is applied to the adapter's own data at the
        // same index before notifying.
        val list: MutableList<BaseMineListBean> = mutableListOf()
        list.addAll(getListAdapter()!!.data)
        val size = list.size
        var exist = false
        for (i in 0 until size) {
            if (list[i].type == type) {
                if (!isVisible) {
                    getListAdapter()!!.data.removeAt(i)
                    getListAdapter()!!.notifyItemRemoved(i)
                } else {
                    exist = true
                }
                break
            }
        }
        if (isVisible && !exist) {
            listAddItem(type)
        }
    }

    /**
     * Opens the app link using the mobile value from UserInfoManager.getMobile2.
     */
    @ClickThrottle
    private fun toContactServicePage() {
        ServiceLocator.userOperateService?.openAppLink(requireActivity(), UserInfoManager.getMobile2())
    }



}
