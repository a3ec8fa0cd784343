/*
 * Runs the splash-screen startup sequence as a presenter that sends network requests and passes
 * results to the view, to local flag storage and to shared switch caches. `requestUserInfo` is the
 * entry point. With a stored login token it either opens the guide or loads the user. Without one
 * it registers the device, reports activity and logs in as a device user, which leads to
 * `loadUserInfo`. `loadUserInfo` moves on through `loadStartupData` and `loadAppConfig` to
 * `loadAdConfig`, and `loadAdConfig` ends at `mView.loginSuccess()` whether or not the ad config
 * request succeeds. Other request methods run on their own and only write flags or config that
 * later steps read.
 */
package CalviTix

import account.login.LoginContracts
import com.google.gson.JsonObject as AdConfigItem
import android.os.Build
import androidx.annotation.RequiresApi
import app.ad.base.getAdSdkInterface
import app.net.AppCache
import app.net.getErrorCode
import app.net.getErrorMessage
import app.net.isHandledError
import app.user.UserInfoManager
import app.vip.cache.groupGoodsByMember
import shortcut.ShortcutHelper
import NorveTia.StoragePaths
import NorveTia.SwitchConfigManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.InstallBean
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import local.flags.LocalFlagMMKVUtil
import mvp.MvpPresenter2
import lifecycle.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import service.getCSTtGySdkService
import service.getMobClickAgentService
import service.getServiceCenter
import service.getUserOperateService
import com.blankj.utilcode.util.FileUtils

/**
 * 闪屏页
 */
class BaseSplashGalvafenPresenter @Inject constructor() : MvpPresenter2<LoginContracts.LoginView>(),
    LoginContracts.LoginPresenter {

    // 引导页素材，sceneId 取服务配置，缺省为 1003
    fun loadGuidePageMaterials() {
        // Uses the same material-list endpoint as the 1006, 1028 and 1029 requests; only the
        // sceneId differs.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", getServiceCenter()?.config?.guideSceneId ?: "1003")
            .toObservableResponseList(ReloadingBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // The list is saved before navigating, so it is already stored when the guide page
                // opens.
                LocalFlagMMKVUtil.saveGuidePageList(it)
                mView.startToGuildPage()
            }, {
                // A failed material request is reported to the view through the same callback as a
                // failed tourist login.
                mView.touristLoginFailed()
            })
    }

    override fun requestGuildPage() {
        // Has no error handler, so a failed request leaves the goods ungrouped and tells the view
        // nothing.
        RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.getMyContext().groupGoodsByMember(it)
            })
    }

    fun requestDeviceLogin() {
        // Connect, read and write timeouts are each set to 3000 ms so a slow device login does not
        // hold up the splash screen.
        RxHttp.postJson("/open/common/user/deviceLogin")
            .connectTimeout(3000)
            .readTimeout(3000)
            .writeTimeout(3000)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // Tourist info must be stored before `loadUserInfo` runs, because the user-info
                // request follows directly from it.
                UserInfoManager.saveTouristInfo(false, it)
                loadUserInfo()
            }) {
                mView.touristLoginFailed()
                // The view gets both the failure state and the error text.
                mView.showFailed(it.getErrorMessage())
            }
    }

    override fun requestTouristLogin() {
        // Has no `bindLifecycle` call, so the result is still written to the switch after the view
        // is gone.
        RxHttp.get("/open/common/auth/get/check")
            .toObservableResponse<String>()
            .subscribe({
                SwitchConfigManager.isOnAppStore = true
            }, {
                // Only an error code other than 0 or 200 clears the flag. For example, code 500
                // sets `isOnAppStore` false, while an error whose code is 0 or 200 leaves the flag
                // unchanged.
                if (it.getErrorCode() != 0 && it.getErrorCode() != 200) {
                    SwitchConfigManager.isOnAppStore = false
                }
            })

    }

    override fun requestLogin() {
        // Requests the accepted video file formats and passes only the first entry to the switch
        // config.
        RxHttp.get("/open/common/file/format")
            .add("fileType", "video")
            .toObservableResponseList(FileFormatBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.applyFileFormat(it[0])
            }, {
                // On failure, null is passed so the switch config can handle the missing format
                // itself.
                SwitchConfigManager.applyFileFormat(null)
            })
    }

    override fun requestUserInfo() {
        // Called first, and the encryption list is requested before any branch, so both happen on
        // every path.
        mView.startLogin()
        loadEncryptionList()
        if (AppCache.loginToken.isNotEmpty()) {
            // When this guide flag is set, a logged-in start goes to the guide page and skips
            // loading user info.
            if (LocalFlagMMKVUtil.isGalvafenCoverInstallShowGuide2()) {
                mView.startToGuildPage()
                return;
            } else {
                // Only whether a user token exists is logged, never its value.
                LogUtils.i("userToken : ${if (AppCache.userToken.isEmpty()) "" else "***"}")
                if (AppCache.userToken.isEmpty()) {
                    mView.touristLoginFailed()
                } else {
                    loadUserInfo()
                }
            }
        } else {
            // With no login token, the device flow runs: the SDK is initialised, then the device
            // is registered.
            getCSTtGySdkService()?.initSdk(mView.getMyContext())
            RxHttp.postJson("/open/common/user/device")
                .toObservableResponse<String>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    AppCache.saveDeviceId(it)
                    reportActiveUser()
                }, {
                    // The active report is sent even when device registration fails, so the device
                    // login still runs.
                    reportActiveUser()
                })
        }
    }

    override fun requestLoginByCode(ecpm: String?) {
        //ecpm上报
        if (LocalFlagMMKVUtil.isPostSplashAdecpm() && !ecpm.isNullOrEmpty()) {
            // Sent only when the local flag is set and ecpm is non-empty. The flag is cleared only
            // on success, so after a failure the next call tries again.
            RxHttp.postJson("/open/common/action/report/ecpm")
                .add("ecpm", ecpm)
                .toObservableResponse<String>()
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe({
                    LocalFlagMMKVUtil.setPostSplashAdecpm(false)
                }, { })
        }
    }

    override fun requestLoginCheck() {
        RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain,openScreenPay")
            .toObservableResponseList(RiskBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // Each returned code sets its own switch, and codes other than the two requested
                // are ignored. A result of "SUCCESS" allows the feature, and any other value
                // disallows it.
                for (bean in it) {
                    val code = bean.code
                    if (code == "uninstallRetain") {
                        SwitchConfigManager.setUninstallRetainAllowed(bean.result == "SUCCESS")
                    } else if (code == "openScreenPay") {
                        SwitchConfigManager.setOpenScreenPayAllowed(bean.result == "SUCCESS")
                    }
                }
                // The view is called back after success and after failure, so the next step runs
                // whether or not the risk check responds.
                mView.requestUserRiskAuthCallback()
            }, {
                mView.requestUserRiskAuthCallback()
            })
    }

    override fun requestRiskAuth() {
        //vip引导页面
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1006")
            .toObservableResponseList(ReloadingBean::class.java)
            .subscribe({
                LogUtils.i("vipJumpRoutePathBean:${it}")
                // Uses an empty bean when the list is empty or its first item is null, so
                // `vipJumpRoutePathBean` is always set on success.
                val pathBean = if (it.isEmpty()) ReloadingBean() else it[0] ?: ReloadingBean()
                SwitchConfigManager.vipJumpRoutePathBean = pathBean;
            }, { })
    }

    /**
     * Both handlers are empty, so the outcome of the launch report changes nothing.
     */
    override fun requestAccountBinding() {
        // 启动上报
        RxHttp.postJson("/open/common/user/activeLog")
            .add("userId", UserInfoManager.userId)
            .toObservableResponse<String>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({ }, { })
    }

    /**
     * Runs even when config is null, which happens after a failed config request, so the ad config
     * step is always reached.
     */
    private fun applyServerConfig(config: ConfigBean?) {
        SwitchConfigManager.saveConfig(config)
        loadAdConfig()
    }

    fun loadAdConfig() {
        // `userIdentity` is sent as 1 for a normal member and 0 otherwise.
        RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isNormalMember()) 1 else 0)
            .toObservableResponse<AdConfigItem>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.setAdConfig(it)
                // `loginSuccess` is called on both success and failure, so startup never stops at
                // the ad config step.
                mView.loginSuccess()
            }, {
                mView.loginSuccess()
            })
    }

    /**
     * Shared end point of the logged-in path and the device-login path.
     */
    fun loadUserInfo() {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                // The user id is passed to the operate service only after the user info has been
                // saved.
                getUserOperateService()?.setUserId(it.id)
                loadStartupData()
            }, {
                // Startup goes on after errors that are not already handled elsewhere. Handled
                // errors stop the chain here.
                if (!it.isHandledError()) {
                    loadStartupData()
                }
            })
    }

    fun loadAppConfig() {
        RxHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // The analytics event is logged only when the config request succeeds.
                getMobClickAgentService()?.onEventObject(
                    mView.getMyContext(), "global_config_request_success"
                )
                applyServerConfig(it)
            }, {
                applyServerConfig(null)
            })
    }


    /**
     * The returned strings are cached in `AppCache`. A failure has no handler and is ignored.
     */
    private fun loadEncryptionList() {
        RxHttp.get("/auth/open/data/encrypt/get/getEncList")
            .toObservableResponseList(String::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({ list ->
                AppCache.saveStringList(list)
            })
    }

    /**
     * `requestGuildPage`, the shortcut materials and scene 1028 are started without waiting for
     * one another. Only `loadAppConfig` carries startup on to `loginSuccess`.
     */
    private fun loadStartupData() {
        requestGuildPage()

        // Dynamic shortcuts need API 25 (N_MR1), so older devices skip the shortcut materials.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            loadRecommendScenes()
        }
        // The switch is read when this method runs, so it reflects whatever the risk-check
        // callback had stored by then.
        if (SwitchConfigManager.canOpenScreenPay) {
            loadScene1028Materials()
        }

        loadAppConfig()
    }

    fun loadScene1028Materials() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1028")
            .toObservableResponseList(ReloadingBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // Stores the first material as the current guide bean, or null when the list is
                // empty.
                LocalFlagMMKVUtil.setCurrentGuideBean(if (it.isEmpty()) null else it[0])
            })
    }


    /**
     * Fetches the scene 1029 materials, downloads their images, then builds shortcuts from them.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun loadRecommendScenes() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .toObservableResponseList(ReloadingBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                downloadMaterialImages(it)
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun downloadMaterialImages(bean: List<ReloadingBean>) {
        // Collects one download per material that has an image. Materials with an empty
        // `showImage` are not downloaded but still become shortcuts.
        val list = arrayListOf<Observable<String>>()
        bean.forEach {
            if (it.showImage.isNotEmpty()) {
                val path = StoragePaths.shortCutDir
                val fileName = StoragePaths.getUrlFileName(it.showImage)
                val imageDesPath = "${path}${fileName}"
                // Any old file at the target path is deleted before the new download.
                FileUtils.delete(imageDesPath)
                // The local path is stored on the bean, so `createShortcuts` receives beans that
                // already carry it.
                it.imageDesPath = imageDesPath
                // A failed download emits an empty string instead of an error, so it does not end
                // the merge.
                list.add(RxHttp.get(it.showImage).toDownloadObservable(imageDesPath).onErrorReturnItem(""))
            }
        }

        // All downloads run in parallel. A failed download ends as an empty item, so createShortcuts
        // still runs on completion. An empty list completes at once and still builds shortcuts.
        Observable.merge(list)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
            }, {
                // 下载失败时忽略
            }, {
                createShortcuts(bean)
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcuts(shortCutInfoBeanList: List<ReloadingBean>) {
        // The shared shortcut list is emptied first so that repeated runs do not add the same
        // shortcuts twice.
        if (ShortcutHelper.shortcuts.isNotEmpty()) {
            ShortcutHelper.shortcuts.clear()
        }

        shortCutInfoBeanList.forEach {
            ShortcutHelper.shortcuts.add(ShortcutHelper.createShortcutInfo(mView.getMyContext(), it))
        }

        // The shortcuts are always built, but they are published only when uninstall-retain is
        // allowed. Old dynamic shortcuts are cleared before the new ones are pushed.
        if (SwitchConfigManager.canUninstallRetain) {
            ShortcutHelper.clearDynamicShortcuts(mView.getMyContext())
            // The application context is used for publishing, not the view's context.
            val context = mView.getMyContext().applicationContext
            ShortcutHelper.pushDynamicShortcuts(context, ShortcutHelper.shortcuts)
        }
    }

    /**
     * Uses 3000 ms timeouts, like the device login it leads to.
     */
    private fun reportActiveUser() {
        RxHttp.get("/open/common/action/report/active")
            .connectTimeout(3000)
            .readTimeout(3000)
            .writeTimeout(3000)
            .toObservableResponse<InstallBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                reportChannel(it.channel)
                // The channel is saved only when the response carries one.
                it.channel?.let { AppCache.saveChannel(it) }
                getServiceCenter()?.attachContext(mView.getMyContext())
                getMobClickAgentService()?.onEventObject(
                    mView.getMyContext(), "AccreditPopuagree.button.click"
                )
                // Both paths go on to the device (tourist) login, as BaseSplashPresenter.reportInstall does.
                requestDeviceLogin()
            }, {
                // On failure no channel is known, so only `user_source` is passed to the ad SDK.
                reportChannel(null)
                getServiceCenter()?.attachContext(mView.getMyContext())
                getMobClickAgentService()?.onEventObject(
                    mView.getMyContext(), "AccreditPopuagree.button.click"
                )
                requestDeviceLogin()
            })
    }

    private fun reportChannel(channel: String?) {
        // `user_source` is always set. `channel` is added only when it is non-empty, so for a null
        // or "" channel the map holds only one entry.
        val params = HashMap<String, String>()
        params["user_source"] = AppCache.userSource
        if (!channel.isNullOrEmpty()) {
            params["channel"] = channel
        }
        getAdSdkInterface()?.setExtraParams(params)
    }
}
