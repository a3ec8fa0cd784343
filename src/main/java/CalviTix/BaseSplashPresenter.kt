/*
 * Runs the splash-screen startup as a chain of RxHttp requests, where each callback starts the
 * next step and the chain ends in mView.loginSuccess() or a login page. requestUserInfo either
 * reuses the stored tokens or gets a device access token, then goes on to reportInstall,
 * deviceLogin and loadUserInfo. loadStartupData starts several independent cache loads, and only
 * loadAppConfig carries the chain on through handleConfig and loadAdConfig. Results are kept in
 * SwitchConfigManager, AppInfo, UserInfoManager and the MMKV helpers, not in fields. Most requests
 * are bound to the view's lifecycle owner; requestTouristLogin and requestRiskAuth are not.
 */
package CalviTix

import io.reactivex.Observable

import shortcut.ShortcutHelper
import NorveTia.StoragePaths
import NorveTia.SwitchConfigManager

import android.os.Build

import androidx.annotation.RequiresApi

import app.ad.base.getAdSdkInterface
import app.net.ApiErrorHelper
import app.net.AppInfo
import app.user.UserInfoManager
import account.login.LoginFlowContracts
import app.vip.cache.VipLocalMmkvUtil
import mvp.MvpPresenter2
import service.mobClickAgentService
import service.sdkService
import service.serviceCenter
import service.userOperateService
import app.servicecenter.ServiceCenterFacade

import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.InstallBean
import com.rxjava.rxlife.life

import ad.AdConfigItem

import local.flags.LocalFlagMMKVUtil

import util.FileUtils

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

import javax.inject.Inject

/**
 * 基础 Splash 启动 Presenter：登录鉴权、配置拉取与初始化、设备上报等
 */
class BaseSplashPresenter @Inject constructor(): MvpPresenter2<LoginFlowContracts.LoginFlowView>(), LoginFlowContracts.LoginFlowPresenter {

    /**
     * Takes one of three paths. With an access token but no tourist token, the view gets
     * touristLoginFailed. With both tokens, it goes straight to loadUserInfo. With no access
     * token, it initialises the SDK, fetches a device token and then calls reportInstall.
     * loadEncryptList runs alongside and never holds up the chain.
     */
    override fun requestUserInfo() {
        mView.startLogin()
        loadEncryptList()
        if (AppInfo.getAccessToken().isNotEmpty()) {
            if (AppInfo.getTouristToken().isEmpty()) {
                mView.touristLoginFailed()
            } else {
                loadUserInfo()
            }
        } else {
            // 开启服务(初始化)
            sdkService?.initSdk(mView.getMyContext())
            // reportInstall runs on success and on error, so a failed token fetch still moves on
            // to device login, only without a saved token.
            RxHttp.postJson("/open/common/user/device")
                .toObservableResponse<String>()
                .life(mView.bindLifecycleOwner())
                .subscribe({ accessToken ->
                    AppInfo.saveAccessToken(accessToken)
                    reportInstall()
                }) {
                    reportInstall()
                }
        }
    }

    /**
     * Success turns app-store mode on. An error turns it off only when its code is neither 0 nor
     * 200, so errors carrying those codes leave the stored flag as it was.
     */
    override fun requestTouristLogin() {
        RxHttp.get("/open/common/auth/get/check")
            .toObservableResponse<String>()
            .subscribe({
                SwitchConfigManager.setOnAppStore(true)
            }, {
                if (!(ApiErrorHelper.getErrorCode(it) == 0 || ApiErrorHelper.getErrorCode(it) == 200))
                    SwitchConfigManager.setOnAppStore(false)
            })
    }

    /**
     * All three timeouts are 3000 ms. Both branches attach the context, log the same event and
     * call deviceLogin. The error branch reports a null channel, so only user_source reaches the
     * ad SDK.
     */
    fun reportInstall() {
        RxHttp.get("/open/common/action/report/active")
            .connectTimeout(3000)
            .readTimeout(3000)
            .writeTimeout(3000)
            .toObservableResponse<InstallBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe({
                uploadChannel(it.channel)
                // The channel is saved only when it is non-null, and it is passed to uploadChannel
                // first.
                it.channel?.let { channel -> AppInfo.setChannel(channel) }
                serviceCenter?.attachContext(mView.getMyContext())
                mobClickAgentService?.onEvent(mView.getMyContext(), "AccreditPopuagree.button.click")
                deviceLogin()
            }) {
                uploadChannel(null)
                serviceCenter?.attachContext(mView.getMyContext())
                mobClickAgentService?.onEvent(mView.getMyContext(), "AccreditPopuagree.button.click")
                deviceLogin()
            }
    }

    /**
     * A failure here stops the chain. The view gets touristLoginFailed and the error message, and
     * loadUserInfo is never reached.
     */
    fun deviceLogin() {
        RxHttp.postJson("/open/common/user/deviceLogin")
            .connectTimeout(3000)
            .readTimeout(3000)
            .writeTimeout(3000)
            .toObservableResponse<TouristInfoBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveTouristInfo(false, it)
                loadUserInfo()
            }) {
                mView.touristLoginFailed()
                mView.showFailed(ApiErrorHelper.getErrorMessage(it))
            }
    }

    /**
     * On success it saves the user, passes the id as a string to userOperateService and continues.
     * On error it still goes on to loadStartupData, unless ApiErrorHelper reports the error as
     * handled, in which case startup stops here.
     */
    fun loadUserInfo() {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                userOperateService?.saveToken(it.id.toString())
                loadStartupData()
            }) {
                if (!ApiErrorHelper.isHandledError(it)) {
                    loadStartupData()
                }
            }
    }

    /**
     * 加载启动页数据
     */
    fun loadStartupData() {
        // 获取商品列表信息
        loadGoodsList()
        // Shortcut loading runs only on API 25 and above, matching the RequiresApi(N_MR1) on
        // loadShortcutScene and downloadShowImages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            loadShortcutScene()
        }
        // The scene loads below depend on stored switches and only fill caches. Nothing waits for
        // them before loadAppConfig.
        if (SwitchConfigManager.isStartGuideVIPActivity2()) {
            loadSceneMaterial()
        }
        if (SwitchConfigManager.isCanOpenScreenPay()) {
            loadPromoScene()
        }
        loadAppConfig()
    }

    fun loadGoodsList() {
        RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe {
                // Each item's extended field is parsed with the context before the whole list is
                // cached.
                it.forEach { goodsListBean ->
                    goodsListBean.parseExtendFeild(mView.getMyContext())
                }
                VipLocalMmkvUtil.setGoodsList(it)
            }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun loadShortcutScene() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe {
                downloadShowImages(it)
            }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadShowImages(shortCutInfoBeanList: List<ReloadingBean>) {
        // Each item with a non-empty showImage gets a target path made from the shortcut dir plus
        // a file name taken from the URL. Any old file at that path is deleted, the path is
        // recorded on the bean, and a download is queued. onErrorReturnItem("") keeps one failed
        // download from ending the merge.
        val downList = ArrayList<Observable<String>>()
        shortCutInfoBeanList.forEach {
            if (it.showImage.isNotEmpty()) {
                val desPath =
                    StoragePaths.getShortCutDir() +
                            StoragePaths.getUrlFileName(it.showImage)
                FileUtils.delete(desPath)
                it.imageDesPath = desPath
                downList.add(RxHttp.get(it.showImage)
                    .toDownloadObservable(desPath)
                    .onErrorReturnItem(""))
            }
        }
        // The downloads run merged, and the completion block runs after all of them end. With no
        // images, downList is empty, the merge completes at once, and the shortcuts are still
        // rebuilt.
        Observable.merge(downList)
            .life(mView.bindLifecycleOwner())
            .subscribe({

            }, {

            }) {
                // 图片下载结束后更新桌面快捷方式
                if (!ShortcutHelper.shortcuts.isEmpty()) {
                    // Clearing the shared list makes this run replace the earlier shortcuts rather
                    // than add to them.
                    ShortcutHelper.shortcuts.clear()
                }
                // Every item gets a shortcut, including items without a showImage.
                shortCutInfoBeanList.forEach {
                    ShortcutHelper.shortcuts.add(ShortcutHelper.createShortcutInfo(mView.getMyContext(), it))
                }
                // The shortcuts are pushed to the launcher only when the uninstall-retain switch
                // is set; otherwise they just stay in the shared list.
                if (SwitchConfigManager.getCanUninstallRetain2()) {
                    ShortcutHelper.clearDynamicShortcuts(mView.getMyContext())
                    ShortcutHelper.pushDynamicShortcuts(mView.getMyContext().applicationContext, ShortcutHelper.shortcuts)
                }
            }
    }

    fun loadEncryptList() {
        RxHttp.get("/auth/open/data/encrypt/get/getEncList")
            .toObservableResponseList(String::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe {
                AppInfo.saveUserTags(it)
            }
    }

    fun loadSceneMaterial() {
        // The sceneId comes from the service center config's getSdkVersion, falling back to "1003"
        // when the service, its config or the value is null.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", serviceCenter?.config?.getSdkVersion()?:"1003")
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe {
                //场景信息存储
                LocalFlagMMKVUtil.setReloadingBeanList(it)
            }
    }

    fun loadPromoScene() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1028")
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe {
                // Stores the first item, or null for an empty list, which clears any earlier guide
                // bean.
                LocalFlagMMKVUtil.setCurrentGuideBean(if (it.isEmpty()) null else it[0])
            }
    }

    /**
     * Asks for both modules in one comma-joined value. On failure, handleConfig gets null, so
     * startup goes on even without a config.
     */
    fun loadAppConfig() {
        RxHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe({
                mobClickAgentService?.onEvent(mView.getMyContext(), "global_config_request_success")
                handleConfig(it)
            }) {
                handleConfig(null)
            }
    }

    /*启动页登录配置处理*/
    fun handleConfig(configBean: ConfigBean?) {
        // The config is saved first because the checks below read switches from it.
        SwitchConfigManager.saveAppConfig(configBean)
        // With login method 4 and no stored mobile, it sets the flag, starts auto login and
        // returns, so loadAdConfig and loginSuccess are skipped.
        if (SwitchConfigManager.getTouristLoginMethod2() == 4) {
            if (UserInfoManager.getMobile2().isNullOrEmpty()) {
                SwitchConfigManager.setShowYYSFirstSplashLogin(true)
                ServiceCenterFacade.startAutoLogin(mView.getMyActivity(), false)
                return
            }
        }
        // The shown flag is set before the login page opens, so this page appears only once while
        // the flag stays set. Returning here also skips loadAdConfig.
        if (SwitchConfigManager.isOpenYYSFirstSplashLogin2()) {
            if (!SwitchConfigManager.isShowYYSFirstSplashLogin2()) {
                SwitchConfigManager.setShowYYSFirstSplashLogin(true)
                ServiceCenterFacade.openLoginPage(mView.getMyActivity())
                return
            }
        }
        loadAdConfig()
    }

    /**
     * userIdentity is 1 for a normal member and 0 otherwise. loginSuccess is called on success and
     * on error, so a failed ad config never blocks startup.
     */
    fun loadAdConfig() {
        RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isNormalMember()) 1 else 0)
            .toObservableResponse<AdConfigItem>()
            .life(mView.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.setAdConfig(it)
                mView.loginSuccess()
            }) {
                mView.loginSuccess()
            }
    }

    /*上报渠道*/
    fun uploadChannel(channel: String?) {
        val params = HashMap<String, String>()
        // user_source is always sent. The channel key is added only for a non-empty channel.
        params["user_source"] = AppInfo.getUserSource()
        if (!channel.isNullOrEmpty()) {
            params["channel"] = channel!!
        }
        getAdSdkInterface()?.setExtraParams(params)
    }

    /**
     * Checks both risk codes in one call. Each switch is set true only when its result is exactly
     * "SUCCESS", and a code missing from the reply leaves its switch unchanged. The view callback
     * fires on success and on error.
     */
    override fun requestLoginCheck() {
        RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain,openScreenPay")
            .toObservableResponseList(RiskBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe({
                it.forEach { riskBean ->
                    when (riskBean.code) {
                        "uninstallRetain" -> {
                            SwitchConfigManager.setCanUninstallRetain(riskBean.result == "SUCCESS")
                        }
                        "openScreenPay" -> {
                            SwitchConfigManager.setCanOpenScreenPay(riskBean.result == "SUCCESS")
                        }
                    }
                }
                mView.requestUserRiskAuthCallback()
            }) {
                mView.requestUserRiskAuthCallback()
            }
    }


    override fun requestRiskAuth() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1006")
            .toObservableResponseList(ReloadingBean::class.java)
            .subscribe({
                LogUtils.i("vipJumpRoutePathBean:$it")
                // Stores the first item, or a new empty ReloadingBean when the list is empty or
                // its first item is null. Errors are ignored.
                SwitchConfigManager.setVipJumpRoutePathBean(if (it.isEmpty()) ReloadingBean() else it[0]?: ReloadingBean())
            }, { })
    }

    /**
     * Fire-and-forget; both outcomes are ignored.
     */
    override fun requestAccountBinding() {
        RxHttp.postJson("/open/common/user/activeLog")
            .add("userId", UserInfoManager.userId)
            .toObservableResponse<String>()
            .life(mView.bindLifecycleOwner())
            .subscribe({ }, { })
    }

    /**
     * The argument is sent as the ecpm field, and only while the pending flag is set and the value
     * is non-empty. The flag is cleared only on success, so a failed report is sent again on the
     * next call.
     */
    override fun requestLoginByCode(accessToken: String?) {
        if (LocalFlagMMKVUtil.isPostSplashAdecpm()) {
            if (!accessToken.isNullOrEmpty()) {
                RxHttp.postJson("/open/common/action/report/ecpm")
                    .add("ecpm", accessToken!!)
                    .toObservableResponse<String>()
                    .life(mView.bindLifecycleOwner())
                    .subscribe({
                        LocalFlagMMKVUtil.setPostSplashAdecpm(false)
                    }, { })
            }
        }
    }

    override fun requestLogin() {
        RxHttp.get("/open/common/file/format")
            .add("fileType", "video")
            .toObservableResponseList(FileFormatBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe({
                // Applies the first video format. On error, null is applied instead.
                SwitchConfigManager.applyFileFormat(it[0])
            }, {
                SwitchConfigManager.applyFileFormat(null)
            })
    }
}
