/*
 * Drives the app's login routes (SMS code, bound mobile, one-key operator token, device, ring
 * mobile and WeChat code) and then a post-login chain that all but bindWechat share. Each login
 * call validates its input, calls startLogin on the view and posts to the server. On success it
 * records userLoginType, stores the tourist info and calls fetchUserInfo. fetchUserInfo stores the
 * user and calls requestUserConfig, whose non-first-launch branch ends in fetchAdConfig; that step
 * either reports loginSuccess or first runs assessRisk, downloadShortcutImages and
 * refreshShortcuts. Every request is bound to the view's lifecycle owner, and the uuid and send
 * time saved by sendSmsCode are read by the later SMS logins.
 */
package app.login

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import app.net.AppInfo
import app.net.ApiErrorHelper
import java.util.UUID
import javax.inject.Inject
import rxhttp.wrapper.param.toObservableResponse
import util.DateUtil
import util.StringUtils
import util.FileUtils
import rxhttp.wrapper.param.RxHttp as HttpClient
import NorveTia.SwitchConfigManager
import manager.SignHelper
import shortcut.ShortcutHelper as ShortcutManager
import NorveTia.StoragePaths
import com.google.gson.JsonObject
import app.user.UserInfoManager
import app.gateway.routes.ApiEndpoints
import com.elvivan.galvafen.bean.ShareBean
import service.ServiceLocator
import wechat.WxAuthManager
import wechat.WxAuthRequest
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import io.reactivex.Observable

/**
 * Open so that fetchUserInfo can be overridden. The state below is held per presenter instance and
 * is shared between sendSmsCode and the SMS login methods.
 */
open class LoginPresenter<V : LoginStateListener> @Inject constructor() :
    MvpPresenter2<V>(), LoginPresenterContract<V> {
    /**
     * Appended last to the signed strings in sendSmsCode and ringLoginByMobile.
     */
    private val salt = "SIGN_SALT_PLACEHOLDER"
    /**
     * Starts at construction time and is replaced only when sendSmsCode succeeds. The SMS login
     * methods send it through DateUtil.addTime, so a login without a prior successful send carries
     * the presenter's creation time.
     */
    private var sendCodeTime = System.currentTimeMillis()
    /**
     * Set by sendSmsCode to the caller's uuid or to a new random UUID. The SMS login methods fall
     * back to it when their own uuid is null, and it stays null until sendSmsCode has run.
     */
    private var mUUid: String? = null

    /**
     * Start time for the WeChat timing logs: loginWechat sets it, logs the elapsed time after
     * wxSingleAuth and then resets it, and fetchAdConfig logs the time since that reset. It is 0
     * until something sets it.
     */
    internal var wxLoginStartTime: Long = 0

    /**
     * 验证码登录
     */
    override fun mobileLogin(mobile: String?, smsCode: String?, uuid: String?) {
        // The three checks run in order and each stops at its first failure with its own message.
        // An empty mobile therefore never reaches StringUtils.isPhone, and the view's startLogin
        // is not called.
        if (mobile == null || mobile.isEmpty()) {
            mView.showFailed("请输入手机号")
            return
        }
        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }
        if (smsCode == null || smsCode.isEmpty()) {
            mView.showFailed("请输入验证码")
            return
        }
        mView.startLogin()
        // On success the tourist info is stored with userLoginType 2 before fetchUserInfo
        // continues the chain. Failure calls loginFailed and then shows the server's error
        // message.
        HttpClient.postJson("/open/common/user/smsLogin")
                .add("mobile", mobile)
                .add("smsCode", smsCode)
                .add("sendCodeTime", DateUtil.addTime(sendCodeTime, 8, 1))
                .add("uuid", uuid ?: mUUid)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner()).subscribe({

                    UserInfoManager.userLoginType = 2
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {

                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * Uses the same validation and request fields as mobileLogin, sent to the bound-login
     * endpoint.
     */
    override fun bindMobileLogin(mobile: String?, smsCode: String?, uuid: String?) {
        if (mobile == null || mobile.isEmpty()) {
            mView.showFailed("请输入手机号")
            return
        }
        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }
        if (smsCode == null || smsCode.isEmpty()) {
            mView.showFailed("请输入验证码")
            return
        }
        mView.startLogin()

        HttpClient.postJson("/open/common/user/boundLogin")
                .add("mobile", mobile)
                .add("smsCode", smsCode)
                .add("uuid", uuid ?: mUUid)
                .add("sendCodeTime", DateUtil.addTime(sendCodeTime, 8, 1))
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    UserInfoManager.userLoginType = 2
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()
                }, {

                    // CODE_PHONE_BOUND is handled apart: the view gets only phoneNumberBinded,
                    // with no message and no loginFailed. Any other error shows its message before
                    // loginFailed.
                    if (ApiErrorHelper.errorCode(it) == CODE_PHONE_BOUND) {
                        mView.phoneNumberBinded()

                    } else {

                        mView.showFailed(ApiErrorHelper.errorMessage(it))
                        mView.loginFailed()
                    }

                })
    }

    /**
     * 获取用户基本信息
     */
    open fun fetchUserInfo() {
        // Second step of every login except bindWechat. On success it stores the user, fires the
        // uninstall-retain assessment without waiting for it, and saves the user id as a token
        // string through the user operate service if that service exists. It then calls
        // requestUserConfig with its default argument. A failure here reports loginFailed even
        // though the tourist info was already saved.
        HttpClient.get("/open/common/user/getUserInfo")
                .add("type", "wx")
                .toObservableResponse<UserInfoBean>().bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    UserInfoManager.saveUserInfo(it)
                    assessUninstallRetain()
                    ServiceLocator.userOperateService?.saveToken(it.id.toString())
                    requestUserConfig()

                }, {
                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     * 风险评估-卸载挽留
     */
    fun assessUninstallRetain() {
        // Both result handlers are empty, so the login chain neither waits on this call nor reacts
        // to it.
        HttpClient.postJson("/open/common/risk/assess")
                .add("code", "uninstallRetain")
                .toObservableResponseList(RiskBean::class.java)
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({ }, { })
    }

    /**
     * With isFirstLaunch the method only refreshes the switch config from the white-list endpoint,
     * signed over the joined app fields, and returns without calling the view. Otherwise it loads
     * the common and facechange modules and always continues to fetchAdConfig.
     */
    override fun requestUserConfig(isFirstLaunch: Boolean) {
        if (isFirstLaunch) {
            // The order of the joined parts fixes the signature: host, version, push key, the
            // platform word, web path, module name, then app version code.
            val sourceStr = AppInfo.apiHost + AppInfo.apiVersion + AppInfo.pushAppKey + "android" + AppInfo.webPath + "common" + AppUtils.getAppVersionCode()
            val sign = SignHelper.instance.sign(sourceStr)
            HttpClient.get("/open/common/config/list/white")
                    .add("moduleName", "common")
                    .add("md5Str", sign)
                    .toObservableResponse<ConfigBean>()
                    .bindLifecycle(mView.bindLifecycleOwner())
                    .subscribe({
                        SwitchConfigManager.instance.setConfigBean(it)
                    }, { })
            // A failure on this branch is ignored, so the config manager keeps whatever it already
            // held.
            return
        }

        HttpClient.get("/open/common/config/list")
                .add("moduleName", "common,facechange")
                .toObservableResponse<ConfigBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    SwitchConfigManager.instance.setConfigBean(it)
                    fetchAdConfig()

                }, {

                    // A failed load sets the config bean to null rather than keeping an older one,
                    // and the chain still goes on.
                    SwitchConfigManager.instance.setConfigBean(null)
                    fetchAdConfig()

                })
    }

    /**
     * Ends the login chain. userIdentity is 1 for a normal member and 0 otherwise. Success and
     * failure choose the same next step, but only success stores the ad config and logs the WeChat
     * timing.
     */
    fun fetchAdConfig() {
        HttpClient.postJson("/open/common/advertise/config")
                .add("userIdentity", if(UserInfoManager.isNormalMember()) 1 else 0)
                .toObservableResponse<JsonObject>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    SwitchConfigManager.instance.setAdConfig(it)

                    LogUtils.i("wechat login time 2:" + (System.currentTimeMillis() - wxLoginStartTime))
                    // The shortcut step runs only when the view's loginType is 1, the device is on
                    // API 25 (N_MR1) or later as assessRisk's annotation and dynamic shortcuts
                    // require, and canUninstallRetain2 is set. In any other case loginSuccess is
                    // reported at once.
                    if (mView.loginType() == 1 &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                            SwitchConfigManager.canUninstallRetain2) {

                        assessRisk()

                    } else {
                        mView.hideLoading()
                        mView.loginSuccess()
                    }

                }, {

                    // Makes the same decision as the success path, using whatever ad config was
                    // stored before.
                    if (mView.loginType() == 1 &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                            SwitchConfigManager.canUninstallRetain2) {

                        assessRisk()

                    } else {
                        mView.hideLoading()
                        mView.loginSuccess()
                    }

                })
    }

    /**
     * 发送短信验证码
     */
    override fun sendSmsCode(mobile: String?, uuid: String?) {

        // Only the mobile is checked here, since no SMS code exists yet.
        if (mobile == null || mobile.isEmpty()) {
            mView.showFailed("请输入手机号")
            return
        }

        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }

        // The uuid stored here is the one the later logins fall back to, so a resend with a null
        // uuid creates a new one and replaces the previous one.
        mUUid = uuid ?: UUID.randomUUID().toString()
        // The signature input is the H5 URL, the mobile, the uuid and the salt, joined in that
        // order; the same uuid is also sent in the body.
        val mSign = SignHelper.instance.sign(AppInfo.h5Url + mobile + mUUid + salt)
        mView.showLoading("请稍后")
        HttpClient.postJson("/open/common/user/message")
                .add("mobile", mobile)
                .add("uuid", mUUid)
                .add("sign", mSign)
                .toObservableResponse<String>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    // The send time is updated only on success, so a failed send leaves the
                    // earlier time for the next login.
                    sendCodeTime = System.currentTimeMillis()
                    mView.hideLoading()
                    mView.showSuccess("验证码发送成功")
                    mView.sendSmsCodeSuccess()

                }, {

                    mView.hideLoading()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * 注销账号
     */
    override fun closeAccount() {

        mView.showLoading("正在注销中", false)
        // On success the loading is hidden, the local login state is cleared and the session is
        // ended with the server's reply string, and only then is loginOffSuccess reported. A
        // failure leaves the login state as it was.
        HttpClient.postJson("/open/common/user/close")
                .toObservableResponse<String>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    mView.hideLoading()
                    ServiceLocator.userOperateService?.clearLoginState()
                    com.elvivan.implement_module_servicecenter.service.UserOperateProvider.endSession(it)
                    mView.loginOffSuccess()

                }, {

                    mView.hideLoading()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * Downloads each item's showImage into the shortcut directory in parallel and then builds the
     * shortcuts. Items with an empty showImage get no download and keep the imageDesPath they
     * already had.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadShortcutImages(shortcuts: MutableList<ReloadingBean>) {
        val mergeObserver = ArrayList<Observable<String>>()

        for (item in shortcuts) {
            if (item.showImage.isNotEmpty()) {
                val path = StoragePaths.shortCutDir + StoragePaths.getUrlFileName(item.showImage)
                // Any older file at the target path is removed before the new download writes to
                // it.
                FileUtils.delete(path)
                item.imageDesPath = path
                val observable = HttpClient.get(item.showImage)
                        .toDownloadObservable(path)
                        .onErrorReturnItem("")
                mergeObserver.add(observable)
            }
        }

        // The merge completes after every download has finished or become an empty string, and
        // that completion leads to refreshShortcuts. Should the merged stream still fail, the
        // login ends with loginSuccess and no shortcuts. With no downloadable images the list is
        // empty, the merge completes at once, and refreshShortcuts still runs with all items.
        Observable.merge(mergeObserver)
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({ }, {
                    mView.hideLoading()
                    mView.loginSuccess()
                }, {

                    refreshShortcuts(shortcuts)

                })
    }

    /**
     * Replaces the shared shortcut list with one entry per bean, in list order, and pushes it as
     * dynamic shortcuts through the application context. It then finishes the login with
     * loginSuccess.
     */
    private fun refreshShortcuts(shortCutInfoBeanList: MutableList<ReloadingBean>) {
        if (ShortcutManager.shortcuts.isNotEmpty()) {
            ShortcutManager.shortcuts.clear()
        }

        for (item in shortCutInfoBeanList) {
            ShortcutManager.shortcuts.add(ShortcutManager.createShortcutInfo(mView.myContext, item))
        }

        ShortcutManager.pushDynamicShortcuts(mView.myContext.applicationContext, ShortcutManager.shortcuts)
        mView.hideLoading()
        mView.loginSuccess()
    }

    /**
     * 微信登录
     */
    override fun wechatLogin(activity: Activity, showOneKeyError: Boolean) {
        // The app id comes from the service center config's gatewayOverride and is null if the
        // service center or its config is null. The listener receives this presenter and
        // showOneKeyError.
        WxAuthManager.start(activity, WxAuthRequest().apply {
            setAppId(ServiceLocator.serviceCenter?.config?.gatewayOverride)
        }, WxAuthListener(showOneKeyError, this))
    }


    /**
     * 一键绑定登录共用入口
     */
    override fun oneKeyBind(operatorToken: String?, loginType: Int) {
        // On success the login type becomes 3 and the chain continues in fetchUserInfo. A failure
        // calls oneKeyLoginFailed rather than loginFailed.
        if (operatorToken == null || operatorToken.isEmpty()) {
            mView.showFailed("token获取异常")
            return
        }
        mView.startLogin()
        HttpClient.postJson("/open/common/user/oneClickBoundLogin")
                .add("loginToken", operatorToken)
                .add("type", loginType)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    UserInfoManager.userLoginType = 3
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {
                    mView.oneKeyLoginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     * 一键登录
     */
    override fun oneKeyOnlyLogin(operatorToken: String?, loginType: Int) {
        // Differs from oneKeyBind only in its endpoint.
        if (operatorToken == null || operatorToken.isEmpty()) {
            mView.showFailed("token获取异常")
            return
        }
        mView.startLogin()
        HttpClient.postJson("/open/common/user/oneClickLogin")
                .add("loginToken", operatorToken)
                .add("type", loginType)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    UserInfoManager.userLoginType = 3
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {
                    mView.oneKeyLoginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * showError selects a visible or a silent attempt. With an empty token, a true value shows a
     * message only, while false calls only oneKeyLoginFailed. The request sends silenceFlag 0 for
     * true and 1 for false. On failure oneKeyLoginFailed is always called, and the message is
     * shown only for true.
     */
    override fun oneKeyAutoLogin(operatorToken: String?, loginType: Int, showError: Boolean) {
        if (operatorToken.isNullOrEmpty()) {
            if (showError) {
                mView.showFailed("token获取异常")
            } else {
                mView.oneKeyLoginFailed()
            }
            return
        }

        mView.startLogin()
        HttpClient.postJson("/open/common/user/oneClickRingLogin")
                .add("loginToken", operatorToken)
                .add("type", loginType)
                .add("silenceFlag", if (showError) 0 else 1)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    UserInfoManager.userLoginType = 3
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {
                    mView.oneKeyLoginFailed()
                    if (showError)
                        mView.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     *  设备号登录
     */
    override fun deviceLogin() {
        // Needs no input from the user and sets login type 1 before the shared chain.
        mView.startLogin()
        HttpClient.postJson("/open/common/user/deviceLogin")
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    UserInfoManager.userLoginType = 1
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()
                }, {
                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     * showNetError only changes the message for an empty code, from 登录失败 to 绑定失败; the request
     * itself is the same.
     */
    fun loginWechat(code: String?, showNetError: Boolean = false) {

        if (code.isNullOrEmpty()) {
            mView.loginFailed()
            mView.showFailed(if (showNetError) "绑定失败" else "登录失败")
            return
        }

        // Set before startLogin so that the first logged duration covers the server round trip.
        wxLoginStartTime = System.currentTimeMillis()
        mView.startLogin()

        HttpClient.postJson("/open/common/user/wxSingleAuth")
                .add("code", code)
                .add("type", 3)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    LogUtils.i("wechat login time 1:" + (System.currentTimeMillis() - wxLoginStartTime))
                    // Reset here so that the second log, in fetchAdConfig, measures only the user
                    // info, config and ad config requests.
                    wxLoginStartTime = System.currentTimeMillis()
                    UserInfoManager.userLoginType = 4
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {
                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))
                })

    }

    /**
     * Unlike loginWechat, this path stores the returned user info directly with login type 5 and
     * reports success at once. fetchUserInfo, the config requests and the shortcut step therefore
     * do not run.
     */
    fun bindWechat(code: String?) {
        if (code.isNullOrEmpty()) {
            mView.loginFailed()
            mView.showFailed("绑定失败")
            return
        }

        mView.startLogin()
        HttpClient.postJson("/open/common/user/wxBind")
                .add("code", code)
                .add("type", 3)
                .toObservableResponse<UserInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    UserInfoManager.userLoginType = 5
                    UserInfoManager.saveUserInfo(it)
                    mView.hideLoading()
                    mView.loginSuccess()

                }, {
                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     * 获取快捷方式素材
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun assessRisk() {
        // Fetches the shortcut materials for a fixed scene id and hands the list to
        // downloadShortcutImages. On failure the login finishes with loginSuccess and no
        // shortcuts.
        HttpClient.get("/open/common/scene/material/list")
                .add("sceneId", "1029")
                .toObservableResponseList(ReloadingBean::class.java)
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    downloadShortcutImages(it)

                }, {
                    mView.hideLoading()
                    mView.loginSuccess()
                })
    }

    /**
     * Only the number format is checked. The mobile is signed together with the current time and
     * the salt, and the same timestamp is sent in the body. Success sets login type 2, like the
     * SMS logins.
     */
    override fun ringLoginByMobile(mobile: String?) {
        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }

        val timestamp = System.currentTimeMillis()
        // The signature input order is the H5 URL, the mobile, the timestamp, then the salt.
        val sourceStr = AppInfo.h5Url + mobile + timestamp + salt
        val sign = SignHelper.instance.sign(sourceStr)

        mView.startLogin()
        HttpClient.postJson("/open/common/user/ringLogin/2.0")
                .add("mobile", mobile)
                .add("sign", sign)
                .add("timestamp", timestamp)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({

                    UserInfoManager.userLoginType = 2
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {

                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * Uses the same validation and fields as mobileLogin, posted to the ring login endpoint. It
     * reuses the uuid and send time stored by sendSmsCode.
     */
    override fun ringMobileLogin(mobile: String?, smsCode: String?, uuid: String?) {
        if (mobile == null || mobile.isEmpty()) {
            mView.showFailed("请输入手机号")
            return
        }
        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }
        if (smsCode == null || smsCode.isEmpty()) {
            mView.showFailed("请输入验证码")
            return
        }
        mView.startLogin()
        HttpClient.postJson("/open/common/user/ringLogin")
                .add("mobile", mobile)
                .add("smsCode", smsCode)
                .add("sendCodeTime", DateUtil.addTime(sendCodeTime, 8, 1))
                .add("uuid", uuid ?: mUUid)
                .toObservableResponse<TouristInfoBean>()
                .bindLifecycle(mView.bindLifecycleOwner()).subscribe({

                    UserInfoManager.userLoginType = 2
                    UserInfoManager.saveTouristInfo(true, it)
                    fetchUserInfo()

                }, {

                    mView.loginFailed()
                    mView.showFailed(ApiErrorHelper.errorMessage(it))

                })
    }

    /**
     * Share data of a finished face-swap video ([cover] image, [video] address) for a WeChat moment
     * ([isFriendCir]) or a chat. Only a LoginContract.LoginView receives it; errors are shown.
     */
    fun getShareFaceInfo(cover: String?, video: String?, isFriendCir: Boolean) {
        // For a view of any other type this call does nothing, and no loading is shown.
        val view = mView as? LoginContract.LoginView ?: return
        view.showLoading("")
        HttpClient.get(ApiEndpoints.FaceShareInfoUrl)
                .add("cover", cover)
                .add("video", video)
                .toObservableResponse<ShareBean>()
                .bindLifecycle(view.bindLifecycleOwner()).subscribe({
                    view.hideLoading()
                    view.setShareFaceInfo(it, isFriendCir)
                }, {
                    view.hideLoading()
                    view.showFailed(ApiErrorHelper.errorMessage(it))
                })
    }

    /**
     * CODE_PHONE_BOUND is the server error code that bindMobileLogin turns into phoneNumberBinded.
     */
    companion object {
        const val CODE_PHONE_BOUND = 810100011
        const val CODE_NOT_BOUND = 810100002
    }
}
