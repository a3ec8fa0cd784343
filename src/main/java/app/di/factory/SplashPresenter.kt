/*
 * Runs the splash screen's startup sequence as a chain of HTTP requests, where each request's
 * callback starts the next one. The chain goes checkLogin, optionally a device-id request, then
 * reportActivation, touristLogin, loadUserInfo, loadAppConfig and loadAdConfig, which ends in the
 * view's loginSuccess. Most failures still move on to the next step, so the chain ends early only
 * when the tourist login fails or a stored token lacks a device id. Results are shared through
 * AppInfo, UserInfoManager and SwitchConfigManager, and each request is bound with lifeOnMain to
 * the view's lifecycle owner. The remaining methods (scene materials, formats, reports) run on
 * their own, outside the chain.
 */
package app.di.factory

import com.rxjava.rxlife.lifeOnMain
import local.flags.LocalFlagMMKVUtil
import app.login.LoginHelper
import app.net.ApiErrorHelper
import app.net.AppInfo
import app.user.UserInfoManager
import com.google.gson.JsonObject
import com.elvivan.implement_module_servicecenter.bean.CSInstallBean
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import NorveTia.SwitchConfigManager
import contract.AiCoverContract
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import service.ServiceLocator
import javax.inject.Inject

/**
 * 启动页面
 */
class SplashPresenter @Inject constructor() : LoginHelper<AiCoverContract.View>(), AiCoverContract.Presenter {

    override fun loadSceneConfig() {
        // The scene id comes from the service center config's sdkVersion, and "1003" is used when
        // the service center, its config or sdkVersion is null.
        val scene = ServiceLocator.getServiceCenter()?.config?.sdkVersion ?: "1003"
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", scene)
                .toObservableResponseList(ReloadingBean::class.java)
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({ reloadingBeans ->
                    attachedView().showSceneConfig(reloadingBeans)
                }, {
                    // On error the view still gets the callback, with null, so it hears back on
                    // either outcome.
                    attachedView().showSceneConfig(null)
                })
    }

    /**
     * 上报激活接口
     */
    fun reportActivation() {
        // Called from checkLogin after the device-id request, whether that request succeeded or
        // failed. Both outcomes here also go on to touristLogin, so a failed activation report
        // never blocks login.
        RxHttp.get("/open/common/action/report/active")
                .toObservableResponse<CSInstallBean>()
                .lifeOnMain(attachedView().bindLifecycleOwner())
                .subscribe({ it ->
                    it.channel?.let {
                        // The stored channel is replaced only when the response carries one.
                        AppInfo.setChannel(it)
                    }
                    touristLogin()
                }, { _ ->
                    touristLogin()
                })
    }

    /**
     * Results go to the shared observer objects below, which write the first format, or null on
     * error, into SwitchConfigManager.
     */
    override fun loadVideoFormat() {
        RxHttp.get("/open/common/file/format")
                .add("fileType", "video")
                .toObservableResponseList(FileFormatBean::class.java)
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe(fileFormatObserver, formatErrorObserver)
    }

    /**
     * 游客登录
     */
    override fun touristLogin() {
        // On success the tourist info is saved before loadUserInfo runs, so the next request sees
        // it. On failure the chain stops here and the view gets both the failure callback and an
        // error message.
        RxHttp.postJson("/open/common/user/deviceLogin")
                .toObservableResponse<TouristInfoBean>()
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({
                    UserInfoManager.saveTouristInfo(false, it)
                    loadUserInfo()
                }) {
                    attachedView().touristLoginFailed()
                    attachedView().showFailed(ApiErrorHelper.toMessage(it))

                }

    }

    /**
     * 检查登录状态
     */
    override fun checkLogin() {
        // startLogin is signalled before any branch is chosen.
        attachedView().startLogin()
        // A stored token with a device id skips activation and tourist login and goes straight to
        // loadUserInfo. A token without a device id fails at once. Having no token starts the full
        // chain with a device-id request.
        if (AppInfo.getAccessToken().isNotEmpty()) {
            if (AppInfo.getDeviceId().isEmpty()) {
                attachedView().touristLoginFailed()
            } else {
                loadUserInfo()
            }
        } else {
            RxHttp.postJson("/open/common/user/device")
                    .toObservableResponse<String>()
                    .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                    .subscribe({
                        // The device id is saved only on success, and activation is reported on
                        // both outcomes.
                        AppInfo.setDeviceId(it)
                        reportActivation()
                    }) {
                        reportActivation()
                    }
        }
    }

    /**
     * 加载配置参数
     */
    fun loadAppConfig() {
        // Both module names are sent as one comma-separated parameter value.
        RxHttp.get("/open/common/config/list")
                .add("moduleName", "common,facechange")
                .toObservableResponse<ConfigBean>()
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({
                    SwitchConfigManager.setAppConfig(it)
                    loadAdConfig()

                }) {
                    // On failure null is stored, and the chain goes on to the ad config on both
                    // outcomes.
                    SwitchConfigManager.setAppConfig(null)
                    loadAdConfig()

                }
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        // Reached from touristLogin or directly from checkLogin. A failed user-info request still
        // goes on to loadAppConfig.
        RxHttp.get("/open/common/user/getUserInfo")
                .toObservableResponse<UserInfoBean>()
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({
                    UserInfoManager.saveUserInfo(it)
                    loadAppConfig()
                }) {
                    loadAppConfig()
                }
    }


    override fun loadNewSceneConfig() {
        // The result goes to reloadingObserver, and errors are dropped, which leaves
        // vipJumpRoutePathBean as it was.
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", "1006")
                .toObservableResponseList(ReloadingBean::class.java)
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe(reloadingObserver, Consumer<Throwable> { })
    }

    override fun reportActiveLog() {
        // Sends whatever UserInfoManager.userId holds when the call is made. Both success and
        // error are ignored.
        RxHttp.postJson("/open/common/user/activeLog")
                .add("userId", UserInfoManager.userId)
                .toObservableResponse<String>()
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe(Consumer<String> { }, Consumer<Throwable> { })
    }

    override fun loadSceneMaterials() {
        // Uses the same endpoint as loadSceneConfig, but with a fixed scene id and a different
        // view callback.
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", "1004")
                .toObservableResponseList(ReloadingBean::class.java)
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({ result ->
                    attachedView().showSceneMaterials(result)
                }) {
                    attachedView().showSceneMaterials(null)
                }
    }

    fun loadAdConfig() {
        // userIdentity is 1 for a valid member and 0 otherwise, read when the request is built. In
        // the chain, that is after loadUserInfo may have saved fresh user info.
        RxHttp.postJson("/open/common/advertise/config")
                .add("userIdentity", if (UserInfoManager.isValidMember()) 1 else 0)
                .toObservableResponse<JsonObject>()
                .lifeOnMain(this@SplashPresenter.attachedView().bindLifecycleOwner())
                .subscribe({
                    SwitchConfigManager.setAdConfig(it)
                    // loginSuccess is the last step of the startup chain and runs whether or not
                    // the ad config loaded.
                    attachedView().loginSuccess()

                }) {
                    attachedView().loginSuccess()
                }
    }

    override fun reportEcpm(message: String?) {
        // Reports only while the splash-ad ECPM flag is set and the message is non-null and
        // non-empty.
        if (LocalFlagMMKVUtil.isPostSplashAdecpm()) {
            message?.let {
                if (it.isNotEmpty()) {
                    // A successful report clears the flag through flagObserver, so later calls
                    // send nothing. A failed report leaves the flag set, so a later call sends
                    // again.
                    RxHttp.postJson("/open/common/action/report/ecpm")
                            .add("ecpm", it)
                            .toObservableResponse<String>()
                            .lifeOnMain(attachedView().bindLifecycleOwner())
                            .subscribe(flagObserver, Consumer<Throwable> { })
                }
            }
        }
    }

    override fun handleEvent(eventType: String?, handled: Boolean) {
    }

    /**
     * 文件格式消费者
     */
    private object fileFormatObserver : Consumer<List<FileFormatBean>> {
        override fun accept(t: List<FileFormatBean>) {
            // Only the first format in the list is applied.
            SwitchConfigManager.applyFileFormat(t[0])
        }

    }

    /**
     * 格式错误消费者
     */
    private object formatErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // A failed format request stores null in SwitchConfigManager.
            SwitchConfigManager.applyFileFormat(null)
        }
    }

    /**
     * 场景素材消费者，无数据时使用默认值
     */
    private object reloadingObserver : Consumer<List<ReloadingBean>> {
        override fun accept(data: List<ReloadingBean>) {
            // An empty list yields a default-constructed bean, so this observer never stores null.
            var bean: ReloadingBean? = data.firstOrNull()
            if (bean == null) {
                bean = ReloadingBean()
            }
            SwitchConfigManager.vipJumpRoutePathBean = bean
        }

    }

    /**
     * 上报成功后重置标记
     */
    private object flagObserver : Consumer<String> {
        override fun accept(t: String?) {
            // The flag is cleared only after the report succeeds.
            LocalFlagMMKVUtil.setPostSplashAdecpm(false)
        }
    }
}
