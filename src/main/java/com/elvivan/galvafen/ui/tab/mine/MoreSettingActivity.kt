/*
 * A settings screen: onClick routes taps on the bound rows to agreement pages, a customer-service
 * call, other routes, a version check and popups. Three switches are loaded from MyMMKVUtil in
 * onCreate and written back on each label tap, so what is shown matches storage only while taps go
 * through onClick. The account row is rebuilt in onResume from UserInfoManager. The popups are
 * lazy properties, built on first use and reused after that.
 */
package com.elvivan.galvafen.ui.tab.mine

import app.agreement.AccountLocationHelper
import app.user.UserInfoManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import app.annotation.SingleClick
import app.integral.contract.BaseView2 as ApiCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityMoreSettingBinding
import com.elvivan.galvafen.widget.dialog.LoginOffBubleXpop
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.utils.MyMMKVUtil
import com.elvivan.module.widget.dialog.SmartMsgTwoXPopup
import app.cover2.CenterServices
import app.cover2.ToastHelper
import com.rxjava.rxlife.lifeOnMain
import com.google.gson.Gson
import com.google.gson.JsonObject
import service.ServiceLocator
import me.charity.core.base.activity.BaseBindingActivity
import com.lxj.xpopup.XPopup
import app.net.ErrorMapper
import app.popup.animation.showAttachedPopup
import app.popup.animation.showSimplePopup
import Router.navigateActivityAndFinish
import Router.navigateTo
import app.servicecenter.ServiceCenterFacade
import rxhttp.wrapper.param.RxHttp
import com.lxj.xpopup.enums.PopupAnimation
import Router.hide
import Router.show
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * ARouter registers this path, so other screens open this activity by that string rather than by
 * class.
 */
@Route(path = "/galvafen/fragment/MoreSettingActivity")
class MoreSettingActivity : BaseBindingActivity<ActivityMoreSettingBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The update row's title shows the installed version name; checkAppUpdate sends the
        // version code instead.
        mBinding.appUpdate.title = AppUtils.getAppVersionName()

        // 初始化开关状态
        mBinding.switchNoAd.isChecked = MyMMKVUtil.getAdCount()
        // This switch is read through isFirstLaunch and written in onClick through
        // setFirstRunDone; the next one is read through getPrefString22 and written through
        // setPrefBoolean59.
        mBinding.switchDoNotDisturb.isChecked = MyMMKVUtil.isFirstLaunch()
        mBinding.switchDoNotPush.isChecked = MyMMKVUtil.getPrefString22()


    }

    fun initView() {
        with(mBinding) {
            // Each listed view is handed to addOnClickListener so that its taps reach onClick,
            // which matches them by id.
            addOnClickListener(
                contactService,
                userAgreement,
                privacyAgreement,
                appUpdate,
                layerBeian,
                btnPermissionSet,
                btnLoginOut,
                btnLoginOff,
                tvNoAd,
                tvDoNotDisturb,
                tvNoPush,
                txtAccountAction,
                txtAccountDesc
            )
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // A `when` with no else branch ignores any id it does not list.
        when (v.id) {
            R.id.contact_service -> ServiceCenterFacade.showInterstitial(
                this,
                UserInfoManager.mobile2
            )

            R.id.user_agreement -> {
                val userOperateService =
                    ServiceLocator.userOperateService
                // With a null service the safe call skips the tap; the argument 1 here and 2 in
                // the privacy branch pick the page that startToWebViewPage opens.
                userOperateService?.startToWebViewPage(this, 1)
            }

            R.id.privacy_agreement -> {
                val userOperateService =
                    ServiceLocator.userOperateService
                userOperateService?.startToWebViewPage(this, 2)
            }

            R.id.app_update -> checkAppUpdate()
            R.id.btn_loginOut -> showSimplePopup(this@MoreSettingActivity, logoutPopup)
            // The bubble is anchored to btnLoginOff and scrolls in from its right top; false and 0
            // are passed through to showAttachedPopup unchanged.
            R.id.btn_loginOff -> showAttachedPopup(this@MoreSettingActivity,
                loginOffPopup,
                mBinding.btnLoginOff,
                PopupAnimation.ScrollAlphaFromRightTop,
                false,
                0)

            R.id.tv_no_ad -> {
                // Tapping the label flips the switch and then stores its new state, so the two
                // stay equal: unchecked becomes checked and setHasShownGuide(true) is saved.
                mBinding.switchNoAd.isChecked = !mBinding.switchNoAd.isChecked
                MyMMKVUtil.setHasShownGuide(mBinding.switchNoAd.isChecked)
            }

            R.id.tv_do_not_disturb -> {
                // The switch changes only when AccountLocationHelper.isPositionValid() returns
                // true. Otherwise the tap is ignored and nothing is stored.
                if (AccountLocationHelper.isPositionValid()) {
                    mBinding.switchDoNotDisturb.isChecked = !mBinding.switchDoNotDisturb.isChecked
                    MyMMKVUtil.setFirstRunDone(mBinding.switchDoNotDisturb.isChecked)
                }
            }
            R.id.tv_no_push->{
                // Uses the same flip-then-store pattern as the no-ad row.
                mBinding.switchDoNotPush.isChecked = !mBinding.switchDoNotPush.isChecked
                MyMMKVUtil.setPrefBoolean59(mBinding.switchDoNotPush.isChecked)
            }

            R.id.layer_beian -> {
                // The title and webUrl bundle keys are read by the web view route, and this screen
                // finishes after it opens.
                navigateActivityAndFinish(
                    "/common/webViewActivity", bundleOf(
                        "title" to "备案查询",
                        "webUrl" to "https://beian.miit.gov.cn"
                    )
                )
            }

            R.id.btn_permission_set -> navigateActivityAndFinish(
                "/galvafen/fragment/PermissionSetActivity")

            // Both account rows go to the same location screen; the trailing comma in the branch
            // list is legal Kotlin.
            R.id.txt_account_desc,
            R.id.txt_account_action,
            -> navigateActivityAndFinish(
                "/galvafen/activity/AccountLocationActivity")
        }
    }

    /**
     * 弹窗 - 退出登录
     */
    val logoutPopup by lazy {
        // onConfirm only dismisses. onCancel clears local login data, then calls
        // CenterServices.logout, then finishes this screen.
        SmartMsgTwoXPopup(
            this@MoreSettingActivity,
            "确定退出登录？",
            "暂不退出",
            "确定退出",
            "退出登录，将无法正常使用各种功能").apply {
            setListener(object : SmartMsgTwoXPopup.SmartMsgTwoListener {
                override fun onConfirm() {
                    // 取消
                    this@apply.dismiss()
                }

                override fun onCancel() {
                    // 清除本地登录信息
                    clearLoginInfo()
                    CenterServices.logout(this@MoreSettingActivity)
                    // 关闭当前页面
                    this@MoreSettingActivity.finish()
                }
            })
        }
    }

    /**
     * 弹窗 - 注销当前账号
     */
    val cancelAccountPopup by lazy {
        SmartMsgTwoXPopup(
            this@MoreSettingActivity,
            "确定注销当前账号？",
            "暂不注销",
            "确定注销",
            "注销后，账号将无法登录，数据会被删除，且无法找回").apply {
            setListener(object : SmartMsgTwoXPopup.SmartMsgTwoListener {
                override fun onConfirm() {
                    // 取消
                    this@apply.dismiss()
                }

                override fun onCancel() {
                    // Local data is cleared only after observeUserInfo reports success, so a
                    // failed request leaves the user signed in on this screen.
                    CenterServices.observeUserInfo(this@MoreSettingActivity,
                        object : ApiCallbacks<String> {
                            override fun onError(error: Throwable) {
                                // The error is turned into readable text by ErrorMapper and shown
                                // as a toast; the popup's listener does nothing more.
                                ToastHelper.showToast(ErrorMapper.getMessage(error))
                            }

                            override fun onDataLoaded(data: String) {

                                // 清除本地登录信息
                                clearLoginInfo()
                                CenterServices.logout(this@MoreSettingActivity)
                                // 关闭当前页面
                                this@MoreSettingActivity.finish()
                            }
                        })

                }
            })
        }
    }

    /**
     * 气泡弹窗 - 注销账号入口
     */
    val loginOffPopup by lazy {
        LoginOffBubleXpop(this@MoreSettingActivity).apply {
            setOnLoginOffClickListener {
                // Uses navigateTo rather than the AndFinish variant, so this screen stays under
                // the confirmation screen.
                this@apply.context.navigateTo("/galvafen/fragment/ConfirmLoginOffActivity")
            }
        }

    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }


    /**
     * 检查App的版本更新
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun checkAppUpdate() {
        // The loading view goes up before the request, and the success and error branches both
        // hide it.
        showLoadingView("请稍后")


        // The installed version code goes out as the "version" parameter of the GET request.
        val request = RxHttp.get("/open/common/app/upgrade/check").add(
            "version",
            AppUtils.getAppVersionCode().toString()
        )

        // typeOf(...).javaType needs the ExperimentalStdlibApi opt-in on this method; lifeOnMain
        // ties the subscription to this activity's lifecycle.
        request.toObservableResponse<JsonObject>(
            typeOf<JsonObject>().javaType

        ).lifeOnMain(this).subscribe({ // the result opens a popup: on the main thread

            hideLoadingView()
            // The JsonObject is turned back into a string and parsed by Gson into AppVersionBean.
            val appVersionBean = Gson().fromJson(
                it.toString(),
                AppVersionBean::class.java
            )
            // When isNewVersion is true only a toast appears; otherwise the update popup is built.
            if (appVersionBean.isNewVersion) {
                ToastHelper.show("已经是最新版本")
            } else {
                // The update popup cannot be closed by an outside touch or by back, and it is
                // destroyed on dismiss, so every check creates a new AppUpdateXPopup.
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        AppUpdateXPopup(this).apply {
                            setUpdateInfo(appVersionBean)
                        })
                    .show()
            }
        }, {
            // Any request or parse error hides the loading view and shows the same text as the
            // up-to-date toast.
            hideLoadingView()
            ToastHelper.showToast("已经是最新版本")
        })

    }

    /**
     * Both popups call this before CenterServices.logout. It empties three strings and two cached
     * JSON values, sets one int to 0 and sets two flags to false.
     */
    fun clearLoginInfo() {
        MyMMKVUtil.setBannerJson("")
        MyMMKVUtil.setVipTopJsonCache("")
        MyMMKVUtil.setPrefString75("")
        MyMMKVUtil.setPrefString72("")
        MyMMKVUtil.setPrefInt84(0)
        MyMMKVUtil.setFirstLaunch(false)
        MyMMKVUtil.setNotifyEnabled(false)
    }

    fun refreshAccountState() {
        // 账号状态
        val isLogin = UserInfoManager.isValidMember()

        //登录状态的分别
        with(mBinding) {

            // When logged out only the action text is shown, and the description and location
            // switch are hidden.
            if (!isLogin) {
                txtAccountAction.show()
                txtAccountDesc.hide()
                switchAccountLocation.hide()

            } else {
                txtAccountAction.hide()
                val name = UserInfoManager.userNickName
                txtAccountDesc.text =
                    if (name.length > 10)
                        name.substring(0,
                            10) + "..."
                    else name

                txtAccountDesc.show()


                // The listener is removed before isChecked is set, so loading the stored state
                // does not call setVipEnabled; it is attached again right after.
                switchAccountLocation.setOnCheckedChangeListener(null)
                switchAccountLocation.isChecked = MyMMKVUtil.isPrivacyAgreed()
                switchAccountLocation.setOnCheckedChangeListener { _, isChecked ->
                    MyMMKVUtil.setVipEnabled(isChecked)
                }

                switchAccountLocation.show()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, login or location changes made on other screens
        // appear when the user comes back.
        refreshAccountState()
    }

    fun showVipNotification() {
        val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = 1001 // 唯一ID
        val channelId = "666" // 渠道ID
        // Notification channels exist only from API 26, so older devices skip straight to building
        // the notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val versionName = resources.getString(com.elvivan.module.res.R.string.build_app_name)
            if (manager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId,
                    versionName,
                    NotificationManager.IMPORTANCE_HIGH).apply {
                    enableLights(true)
                    setShowBadge(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                // 注册通知渠道，只有当渠道不存在时，才需要被系统添加
                manager.createNotificationChannel(channel)
            }
        }

        // 创建一个跳转到目标Activity的 Intent
        val intent = Intent(this, ConfirmLoginOffActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ConfirmLoginOffActivity in the task instead
        // of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_IMMUTABLE gives the mutability flag that Android 12 and later require, and
        // FLAG_UPDATE_CURRENT replaces the intent of a matching pending intent with the same
        // request code.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("恭喜！开通成功")
            .setContentText("您已是超级会员，每日获取积分+999")
            .setSmallIcon(com.elvivan.module.res.R.mipmap.ic_launcher_build)
            .setContentIntent(pendingIntent) // 关键点！点击时触发 Intent
            .setAutoCancel(true) // 点击后自动清除通知
            .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置为高优先级 (Android 7.1 及以下)
            .build()

        // 显示通知
        manager.notify(notificationId, notification)
    }

}
