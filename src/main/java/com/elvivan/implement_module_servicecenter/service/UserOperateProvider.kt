/*
 * Serves IUserOperateService callers by reading and writing the user fields of UserInfoManager and
 * AppInfo, keeping a few local flags (privacy, real-name, ring status, center token) in a
 * multi-process MMKV store, and sending RxHttp requests whose results arrive on the main thread at
 * BaseView2 or lambda callbacks. Plain page opens go through navigate, which builds an ARouter
 * route. Flows that must report an outcome go through openAndReport: it waits for the calling
 * activity to be paused and then resumed, and only then reads isVip or isLoggedIn. Their answer
 * therefore depends on whatever state the opened page left in UserInfoManager. Session-end notices
 * use a companion WeakHashMap of observers keyed by lifecycle owner; observeUserToken fills it and
 * endSession drains it.
 */
package com.elvivan.implement_module_servicecenter.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.api.ApiPaths
import app.integral.contract.BaseView2
import app.subscribe.consumer.EquityTypeConsumer
import app.integral.contract.IntegralInfoView
import app.integral.contract.ResultCallback
import app.net.AppInfo
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_login.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import result.IntentResultCallback
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import vip.VipExOption

/**
 * The user service (IUserOperateService): the signed-in user's state (kept by UserInfoManager
 * and AppInfo), the pages of the account, VIP and web flows, and the server requests behind
 * them. Membership is what the server last reported for the user; every VIP check asks
 * [isVip], so no flow here lets a non-member through.
 *
 * Page routes: login `/login/entrance/LoginActivity`, VIP center `/vip/VipCenterActivity`, web
 * pages (agreements, report, service) `/common/webViewActivity` with the content type, ring
 * (un)subscription `/ring/RingSubscribeActivity`, subscription management
 * `/servicecenter/mine/SubscribeManagerActivity`.
 * Flows that end on another page report back when the calling activity is shown again.
 */
@Route(path = "/servicecenter/provider/UserOperate")
class UserOperateProvider : IUserOperateService {

    /**
     * Created on first access; MULTI_PROCESS_MODE lets every process of the app share the same
     * cs_user_operate store, which holds the flags under the companion's KEY_ constants.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID("cs_user_operate", MMKV.MULTI_PROCESS_MODE) }

    override fun init(context: Context?) {}

    // ---- user state

    override fun getUserId(): Long = UserInfoManager.userId

    override fun getChannelId(): String = AppInfo.channel

    override fun setUserId(userId: Long) {
        UserInfoManager.userId = userId
    }

    /**
     * A null and an empty mobile both count as unbound, and clearLoginState sets it to empty, so
     * after a logout this returns false.
     */
    override fun isPhoneBound(): Boolean = !UserInfoManager.mobile.isNullOrEmpty()

    /**
     * The returned Disposable is not kept, so the request cannot be cancelled; on failure only a
     * warning is logged and the stored user stays as it was.
     */
    override fun refreshUserInfo() {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ UserInfoManager.saveUserInfo(it) }, { LogUtils.w(TAG, "refreshUserInfo", it) })
    }

    /**
     * This sends the same request as refreshUserInfo, but the callback gets the saved bean turned
     * back into JSON by a new Gson, and errors go to callback.onError instead of the log.
     */
    override fun requestUserInfo(activity: Activity, callback: BaseView2<String>) {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                callback.onDataLoaded(com.google.gson.Gson().toJson(it))
            }, { callback.onError(it) })
    }

    /**
     * Does not wait for the answer, so an isVip() call right after this one still sees the old
     * membership.
     */
    override fun refreshVipState(activity: Activity) {
        refreshUserInfo()
    }

    /**
     * Prefers userNickName and falls back to nickName when it is empty, then to an empty string
     * when that is null, so the result is never null; getUserAvatar follows the same order.
     */
    override fun getUserName(): String =
        UserInfoManager.userNickName.ifEmpty { UserInfoManager.nickName ?: "" }

    override fun getUserAvatar(): String =
        UserInfoManager.userHeadImgUrl.ifEmpty { UserInfoManager.avatar ?: "" }

    override fun getLoginType(): Int = UserInfoManager.userLoginType

    override fun getNickname(): String? = UserInfoManager.nickName

    override fun getPhoneNumber(): String = UserInfoManager.mobile ?: ""

    /**
     * Turns the user into a tourist with no membership, id 0 and no token, so isLoggedIn and isVip
     * both return false afterwards; the kv flags (privacy, center token, ring status) keep their
     * values.
     */
    override fun clearLoginState() {
        UserInfoManager.isLogin = false
        UserInfoManager.isTourist = true
        UserInfoManager.isMember = false
        UserInfoManager.userId = 0
        UserInfoManager.mobile = ""
        UserInfoManager.userInfoJsonStr = ""
        AppInfo.token = ""
    }

    override fun isVip(): Boolean = UserInfoManager.isMember

    /**
     * A tourist session counts as logged out even while isLogin is true.
     */
    override fun isLoggedIn(): Boolean = UserInfoManager.isLogin && !UserInfoManager.isTourist

    /** No real-name authentication is recorded for the user here. */
    override fun isRealNameAuthed(): Boolean = kv.decodeBool(KEY_REAL_NAME, false)

    override fun getAuthType(): Int = if (isRealNameAuthed()) 1 else 0

    /**
     * Stored as an Int: saveSubscribeInfo writes 1 for an active ring subscription and 0
     * otherwise, and a missing key reads as 0.
     */
    override fun isSubscribed(): Boolean = kv.decodeInt(KEY_RING_STATUS, 0) == 1

    override fun isTrialAvailable(): Boolean = false

    override fun isAutoLoginEnabled(): Boolean = true

    override fun isAgreementSigned(): Boolean = kv.decodeBool(KEY_PRIVACY, false)

    override fun setPrivacyAgreed(agree: Boolean) {
        kv.encode(KEY_PRIVACY, agree)
    }

    // ---- token

    override fun getUserToken(): String = AppInfo.token

    /**
     * Keeps the token the app hands to the service center once the user is known (the app passes the user's id);
     * the app's own session token (AppInfo.token, sent with every request) stays as the login gave it.
     */
    override fun saveToken(token: String) {
        kv.encode(KEY_CENTER_TOKEN, token)
    }

    /**
     * [observer] hears (once, with the server's answer) when the server ends the user's session, i.e. the account is
     * closed ([endSession]), if its screen is the one in front then; one observer per [lifecycleOwner].
     */
    override fun observeUserToken(lifecycleOwner: LifecycleOwner, observer: BaseView2<String>) {
        // Replaces any observer registered earlier for the same owner; the map holds its keys
        // weakly, so an owner that is garbage-collected drops out even without reaching
        // ON_DESTROY.
        tokenObservers[lifecycleOwner] = observer
        lifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                // Removing the owner on ON_DESTROY keeps endSession from calling into a destroyed
                // screen, and the listener unregisters itself so it runs only once.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    tokenObservers.remove(source)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /** [observer] gets the user's info as the server has it now (its JSON), while [lifecycleOwner] lives. */
    override fun observeUserName(lifecycleOwner: LifecycleOwner, observer: BaseView2<String>) {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse(com.google.gson.JsonObject::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The request is not bound to the lifecycle, so the owner may be gone when the
                // answer comes; CREATED or above leaves out only INITIALIZED and DESTROYED, so a
                // stopped screen is still called.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                    observer.onDataLoaded(it.toString())
                }
            }, {
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                    observer.onError(it)
                }
            })
    }

    // ---- login

    override fun startToAutoLogin(activity: Activity, clearToken: Boolean, loginCallback: ((Boolean) -> Unit)?) {
        // Clearing first makes isLoggedIn false, so the callback reports true only if the login
        // page leaves a logged-in, non-tourist user behind. Example: clearToken true and the user
        // backs out without signing in, so the callback gets false.
        if (clearToken) clearLoginState()
        openAndReport(activity, LOGIN_PATH, null) { loginCallback?.invoke(isLoggedIn()) }
    }

    /**
     * Same as startToAutoLogin, but the current login state is kept.
     */
    override fun forceToAutoLogin(activity: Activity, loginCallback: ((Boolean) -> Unit)?) {
        startToAutoLogin(activity, false, loginCallback)
    }

    override fun startAutoLogin(activity: Activity, clearToken: Boolean, loginCallback: ((Boolean) -> Unit)?) {
        startToAutoLogin(activity, clearToken, loginCallback)
    }

    override fun startToOnlyLogin(activity: Activity, callback: ((Boolean) -> Unit)?) {
        openAndReport(activity, LOGIN_PATH, null) { callback?.invoke(isLoggedIn()) }
    }

    /**
     * A logged-in user gets true at once and no page opens.
     */
    override fun checkLoginState(activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (isLoggedIn()) {
            callback?.invoke(true)
        } else {
            startToOnlyLogin(activity, callback)
        }
    }

    /**
     * needBind receives the same value that is returned: true when no phone number is stored.
     */
    override fun isNeedToBindPhone(activity: Activity, needBind: ((Boolean) -> Unit)?): Boolean {
        val need = !isPhoneBound()
        needBind?.invoke(need)
        return need
    }

    /**
     * Opens the login route with no result reported back.
     */
    override fun startToUserCenter(activity: Activity) {
        navigate(activity, LOGIN_PATH, null)
    }

    // ---- real-name authentication (no real-name service is available here)

    override fun checkRealName(activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (isRealNameAuthed()) callback?.invoke(true) else requestRealNameAuth(activity, callback)
    }

    /**
     * Reports true without writing KEY_REAL_NAME, so isRealNameAuthed keeps its stored value and
     * checkRealName ends up here again next time.
     */
    override fun requestRealNameAuth(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // the identity service's plain stand-in: the user passes and nothing is recorded
        callback?.invoke(true)
    }

    /**
     * The answer is membership alone, not login or real-name state.
     */
    override fun checkAuthState(activity: Activity, callback: ((Boolean) -> Unit)?) {
        callback?.invoke(isVip())
    }

    // ---- VIP and function auth

    override fun startToVip(activity: Activity, bundle: Bundle?, callback: ((Boolean, String) -> Unit)?) {
        // Both values are read once the user is back on activity: an empty message for a member,
        // "not a member" otherwise.
        openAndReport(activity, VIP_PATH, bundle) { callback?.invoke(isVip(), if (isVip()) "" else "not a member") }
    }

    override fun startToVipEx(
        activity: Activity,
        btSubscribe: VipExOption,
        bundle: Bundle?,
        callback: ((Boolean, String) -> Unit)?
    ) {
        // Only the route differs from startToVip; the member check and the message are the same.
        openAndReport(activity, VIP_EX_PATH, bundle) { callback?.invoke(isVip(), if (isVip()) "" else "not a member") }
    }

    override fun startVipCenter(activity: Activity) {
        navigate(activity, VIP_PATH, null)
    }

    /**
     * A non-member goes through startToVip and gets its membership flag; its message is dropped.
     */
    override fun checkVipPurchase(activity: Activity, callback: ((Boolean) -> Unit)?) {
        if (isVip()) {
            callback?.invoke(true)
        } else {
            startToVip(activity, null) { vip, _ -> callback?.invoke(vip) }
        }
    }

    /**
     * All three toAuthFailedPage overloads open the same VIP route and differ only in how the
     * membership result is delivered.
     */
    @Deprecated("已弃用-20240611")
    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: ResultCallback<Boolean>) {
        openAndReport(activity, VIP_PATH, bundle) { callback.onResult(isVip()) }
    }

    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: (AuthFailedResultBean) -> Unit) {
        openAndReport(activity, VIP_PATH, bundle) {
            // The bean carries RESULT_OK (-1) for a member and RESULT_CANCELED (0) otherwise.
            callback(AuthFailedResultBean(if (isVip()) Activity.RESULT_OK else Activity.RESULT_CANCELED))
        }
    }

    /** Opens the VIP page; back on [activity], [resultCallback] gets RESULT_OK for a member, else RESULT_CANCELED. */
    override fun toAuthFailedPage(
        activity: Activity,
        extras: Bundle?,
        resultCallback: IntentResultCallback<Int, Intent>
    ) {
        openAndReport(activity, VIP_PATH, extras) {
            resultCallback.onResult(if (isVip()) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        }
    }

    /**
     * 使用前鉴权: members may use the function ([authView] onUnlockComplete); anyone else is
     * refused (authFailed) and sent to [falsePage] or the VIP page.
     */
    override fun makeAuthBeforeUse(
        activity: Activity,
        type: Long,
        from: String?,
        bundle: Bundle?,
        authView: IntegralInfoView?,
        falsePage: String?,
        truePage: String?,
        params: String?,
        key: String?
    ) {
        // For a member, truePage opens only when it is non-empty, with the caller's bundle
        // unchanged.
        if (isVip()) {
            authView?.onUnlockComplete()
            truePage?.takeIf { it.isNotEmpty() }?.let { navigate(activity, it, bundle) }
        } else {
            authView?.authFailed()
            // The caller's bundle is copied first and then functionId and orderFrom are set, so
            // these two replace keys of the same name in bundle. Example: type 12 and from null
            // give functionId=12, orderFrom="function_auth".
            val extras = Bundle().apply {
                bundle?.let { putAll(it) }
                putLong("functionId", type)
                putString("orderFrom", from ?: "function_auth")
            }
            // An empty falsePage falls back to VIP_PATH just as null does.
            navigate(activity, falsePage?.takeIf { it.isNotEmpty() } ?: VIP_PATH, extras)
        }
    }

    /**
     * The response body is dropped; the callback learns only success (true) or failure (false).
     */
    override fun exChangeFunction(activity: Activity, id: Long, callback: ((Boolean) -> Unit)?) {
        RxHttp.postJson("/open/common/exchange/function")
            .add("functionId", id)
            .toObservableResponse<String>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.invoke(true) }, { callback?.invoke(false) })
    }

    override fun unLockMaterialWithIntegral(
        activity: Activity,
        id: Long,
        name: String?,
        type: String?,
        rule: String?,
        callback: BaseView2<String>?
    ) {
        // Same endpoint as exChangeFunction, with useType "integral" plus the material's name,
        // type and rule; the server's string answer goes to onDataLoaded.
        RxHttp.postJson("/open/common/exchange/function")
            .add("functionId", id)
            .add("useType", "integral")
            .add("materialName", name)
            .add("materialType", type)
            .add("rule", rule)
            .toObservableResponse<String>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onDataLoaded(it) }, { callback?.onError(it) })
    }

    override fun startPaymentFlow(
        activity: Activity,
        i: Int,
        id: Long,
        name: String?,
        type: String?,
        rule: Bundle?,
        callback: IntegralInfoView?
    ) {
        // i is the failed request's error code and type the server's message; only the codes of
        // spent free uses or points ask for membership.
        when {
            // By position, id becomes type, name becomes from and rule becomes bundle. Example:
            // i=1010600010, id 5, name "x": a non-member lands on the VIP page with functionId 5
            // and orderFrom "x", while a member gets onUnlockComplete, since makeAuthBeforeUse
            // checks isVip again.
            i == 7355608 || i == 1010600007 || i == 1010600010 -> makeAuthBeforeUse(activity, id, name, rule, callback)
            // With no message, the callback's generic error path runs and no toast is shown.
            type.isNullOrEmpty() -> callback?.otherError()
            else -> {
                // The message in type is shown both as a red toast and through the callback.
                app.cover2.ToastHelper.showRedInfoToast(type)
                callback?.showMessage(type)
            }
        }
    }

    /**
     * id is sent as the code; a success goes through EquityTypeConsumer, which holds the callback,
     * and errors go straight to onError.
     */
    override fun queryEquityCodeInfo(activity: Activity, id: String, callback: BaseView2<EquityCodeInfo>) {
        RxHttp.postJson(ApiPaths.benefitCodeRedeem)
            .add("code", id)
            .toObservableResponse<EquityCodeInfo>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EquityTypeConsumer(callback)) { callback.onError(it) }
    }

    // ---- goods and subscription

    override fun fetchGoodsList(activity: Activity, callback: BaseView2<List<GoodsListBean>>) {
        // The body is parsed as a list of GoodsListBean.
        RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onDataLoaded(it) }, { callback.onError(it) })
    }

    override fun fetchSubscribeRule(
        activity: Activity,
        flag: String,
        methodName: String,
        channelId: String,
        callback: BaseView2<SubscribeRuleBean>
    ) {
        // flag is sent as payType, methodName as id and channelId as type.
        RxHttp.get("/open/common/member/getCompliance")
            .add("payType", flag)
            .add("id", methodName)
            .add("type", channelId)
            .toObservableResponse<SubscribeRuleBean>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The bean is stamped with the request's own arguments, replacing whatever the
                // server returned in those three fields.
                it.payType = flag
                it.goodsId = methodName
                it.gType = channelId
                callback.onDataLoaded(it)
            }, { callback.onError(it) })
    }

    /**
     * Shows "我已阅读并同意" and the rule's agreements on [view]; each agreement opens its web page.
     * [vMark], when given, is shown only while the rule has agreements.
     */
    override fun getPaymentTextSpan(
        activity: Activity,
        bean: GoodsListBean,
        rule: SubscribeRuleBean,
        view: android.widget.TextView,
        flag: Int,
        @ColorRes colorRes: Int,
        @ColorRes colorRes2: Int,
        vMark: View?,
        purchaseCallback: ((Int, String) -> Unit)?
    ) {
        // A missing agreementInfoDTO or typeList counts as no agreements: vMark is hidden and only
        // the lead text is shown.
        val agreements = rule.agreementInfoDTO?.typeList.orEmpty()
        vMark?.visibility = if (agreements.isEmpty()) View.GONE else View.VISIBLE
        val span = SpanUtils.with(view)
            .append(rule.agreementInfoDTO?.text ?: "我已阅读并同意")
            .setForegroundColor(ContextCompat.getColor(activity, colorRes))
        // Agreements are separated by "、" with none after the last. Example: items A and B give
        // "<lead>A、B", with A and B clickable in colorRes2 and the rest in colorRes.
        agreements.forEachIndexed { index, item ->
            span.append(item.frontText ?: "")
                .setClickSpan(ContextCompat.getColor(activity, colorRes2), false) {
                    // A type that is not a number opens content type 0, and the page title is the
                    // agreement's frontText; purchaseCallback then gets flag and the raw type
                    // string.
                    startToWebViewPage(activity, item.type.toIntOrNull() ?: 0, bundleOf("title" to item.frontText))
                    purchaseCallback?.invoke(flag, item.type)
                }
            if (index != agreements.size - 1) {
                span.append("、").setForegroundColor(ContextCompat.getColor(activity, colorRes))
            }
        }
        // create() builds the text and sets it on the view given to SpanUtils.with.
        span.create()
    }

    override fun startSubscribePage(activity: Activity) {
        navigate(activity, SUBSCRIBE_MANAGER_PATH, null)
    }

    override fun openRingSubscribeSettings(activity: Context) {
        navigate(activity, RING_PATH, null)
    }

    /**
     * openRingSubscribeSettings opens the same route with no extras; this one passes the caller's
     * bundle through.
     */
    override fun startToRingUnSubscribePage(activity: Activity, token: Bundle?) {
        navigate(activity, RING_PATH, token)
    }

    // ---- permissions

    override fun checkPermission(activity: FragmentActivity, callback: BaseView2<Boolean>) {
        // Grants at once with true; no permission is requested.
        callback.onDataLoaded(true)
    }

    override fun checkFragmentPermission(fragment: FragmentActivity, callback: BaseView2<Boolean>) {
        checkPermission(fragment, callback)
    }

    override fun requestNotificationPermission(activity: Activity, callback: ((Boolean) -> Unit)?) {
        // Only reports whether notifications are enabled right now; the user is not asked.
        callback?.invoke(androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled())
    }

    override fun showPrivacyDialog(activity: FragmentActivity) {
        // WEB_TYPE_PRIVACY is 2, the privacy policy in startToWebViewPage's numbering, shown as a
        // web page.
        startToWebViewPage(activity, WEB_TYPE_PRIVACY, null)
    }

    // ---- pages

    override fun openAppLink(context: Context, url: String?) {
        // Null or empty does nothing. A leading slash marks an ARouter route, and anything else
        // goes to the system as a VIEW intent. Example: "/vip/VipCenterActivity" is routed, while
        // an http address opens in a browser.
        if (url.isNullOrEmpty()) return
        if (url.startsWith("/")) {
            navigate(context, url, null)
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity refuses it.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            // A uri that no app can handle (ActivityNotFoundException) is only logged.
            LogUtils.w(TAG, "openAppLink", url, e)
        }
    }

    /**
     * Opens the web page of [contentType] (1 user agreement, 2 privacy policy, ...): the caller's "webUrl", or the
     * product's agreement page of that type on the H5 site.
     */
    override fun startToWebViewPage(context: Context, contentType: Int, extras: Bundle?) {
        // type and webUrl are put first and extras after, so a caller's own "type" or "webUrl"
        // replaces the built ones.
        val args = Bundle().apply {
            putInt("type", contentType)
            // The hash route carries the content type plus AppInfo's tenant, product, application,
            // country and channel as query parameters after h5Url.
            putString("webUrl", "${AppInfo.h5Url}#/agreement?type=$contentType&tenantCode=${AppInfo.tenantCode}&productId=${AppInfo.productId}&applicationId=${AppInfo.applicationId}&os=android&country=${AppInfo.country}&channel=${AppInfo.channel}")
            extras?.let { putAll(it) }
        }
        navigate(context, WEB_PATH, args)
    }

    override fun gotoMarketComment(activity: Activity, callback: (() -> Unit)?) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
            )
        } catch (e: Exception) {
            LogUtils.w(TAG, "no app market", e)
        }
        // Runs whether or not a market app was found.
        callback?.invoke()
    }

    override fun checkAppVersion(activity: Activity, callback: BaseView2<AppVersionBean>) {
        // Sends the installed version code as a string parameter.
        RxHttp.get("/open/common/app/upgrade/check")
            .add("version", AppUtils.getAppVersionCode().toString())
            .toObservableResponse<AppVersionBean>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onDataLoaded(it) }, { callback.onError(it) })
    }

    /** Keeps the ring-back-tone subscription state the server reports for the user. */
    fun saveSubscribeInfo(info: SubscribeInfo?) {
        // Null info and a userRingStatus that is not true both store 0, so isSubscribed becomes
        // false.
        kv.encode(KEY_RING_STATUS, if (info?.userRingStatus == true) 1 else 0)
    }

    // ---- helpers

    private fun navigate(context: Context, path: String, bundle: Bundle?) {
        // with() also takes a null bundle; navigation(context) starts the route from the given
        // context.
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }

    /** Opens [path] from [activity] and runs [onBack] once [activity] is shown again. */
    private fun openAndReport(activity: Activity, path: String, bundle: Bundle?, onBack: () -> Unit) {
        // Falls back to the process-wide Application when the activity has none.
        val app = activity.application ?: (Utils.getApp())
        app.registerActivityLifecycleCallbacks(object : SimpleLifecycleCallbacks() {
            // left turns true on the first pause of activity, so onBack needs a pause followed by
            // a resume: the opened page covered activity and then went away.
            private var left = false
            override fun onActivityPaused(a: Activity) {
                if (a === activity) left = true
            }

            override fun onActivityResumed(a: Activity) {
                if (a === activity && left) {
                    // Unregistering before onBack makes it run once, even if onBack opens another
                    // page that pauses activity again.
                    app.unregisterActivityLifecycleCallbacks(this)
                    onBack()
                }
            }

            override fun onActivityDestroyed(a: Activity) {
                // If activity is destroyed before it comes back, onBack never runs and the
                // listener is dropped so it no longer holds activity.
                if (a === activity) app.unregisterActivityLifecycleCallbacks(this)
            }
        })
        navigate(activity, path, bundle)
    }

    /**
     * Gives every callback an empty body, so the listener in openAndReport overrides only the
     * three it needs.
     */
    private open class SimpleLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val TAG = "UserOperate"
        private const val KEY_REAL_NAME = "real_name_authed"
        private const val KEY_RING_STATUS = "ring_status"
        private const val KEY_PRIVACY = "privacy_agreed"
        private const val KEY_CENTER_TOKEN = "center_token"

        const val LOGIN_PATH = "/login/entrance/LoginActivity"
        const val VIP_PATH = "/vip/VipCenterActivity"
        const val VIP_EX_PATH = "/vip/CSVIPCenterExActivity"
        const val WEB_PATH = "/common/webViewActivity"
        const val RING_PATH = "/ring/RingSubscribeActivity"
        const val SUBSCRIBE_MANAGER_PATH = "/servicecenter/mine/SubscribeManagerActivity"
        const val WEB_TYPE_PRIVACY = 2

        /**
         * Static, so every provider instance shares one map; weak keys let a collected owner drop
         * out.
         */
        private val tokenObservers = java.util.WeakHashMap<LifecycleOwner, BaseView2<String>>()

        /** The server ended the session (the account was closed, [answer]): tells the observer of the screen in front. */
        @JvmStatic
        fun endSession(answer: String) {
            // The front screens are picked before cleanup, by state RESUMED. Example: one resumed
            // and one stopped observer: only the resumed one is called and removed, while the
            // stopped one stays registered.
            val front = tokenObservers.entries.filter {
                it.key.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
            }
            // Drops owners already DESTROYED that their ON_DESTROY listener has not yet removed.
            tokenObservers.keys.removeAll { it.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED }
            front.forEach {
                // Removed before its callback, so each observer hears at most once.
                tokenObservers.remove(it.key)
                it.value.onDataLoaded(answer)
            }
        }
    }
}
