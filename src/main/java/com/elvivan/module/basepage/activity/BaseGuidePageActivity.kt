/*
 * Shows a swipeable series of guide pages passed in through the launching intent, then decides
 * where the user goes once the guide ends. onCreate reads the page list and either redirects to
 * the main page path or sets up the pager callback in initView. Each page change reports analytics
 * and restarts a countdown; when the countdown finishes, CountDownFinishListener advances the
 * pager. Dragging past the last page, pressing back, or the countdown finishing on the last page
 * all lead to startNextActivity. It stores the chosen bean and requests a scene material list to
 * choose the next route or finish.
 */
package com.elvivan.module.basepage.activity

import shortcut.ShortcutHelper
import NorveTia.SwitchConfigManager
import Router.Navigator
import lifecycle.convert
import rxhttp.wrapper.param.RxHttp as HttpClient
import Router.Navigator as RouteNavigator
import local.flags.LocalFlagMMKVUtil
import app.user.UserInfoManager
import service.ServiceLocator
import app.aop.ClickThrottle
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import me.charity.core.base.activity.BaseBindingActivity

abstract class BaseGuidePageActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /**
     * Filled from the intent in onCreate; its size decides which pager item counts as the last
     * page, and the pager callbacks dereference it with !!.
     */
    var mGuidePageList: MutableList<ReloadingBean>? = null

    abstract fun getViewPager(): ViewPager2?

    private val mCountDown by lazy {
        // Lazy, so it is first built when a page is selected with auto-skip enabled; e.g. a
        // configured 5 s gives 5000 ms, ticking every 1000 ms.
        CountDownTimer(
            this.lifecycle,
            SwitchConfigManager.getGuideAutoSkipSec2() * 1000L,
            1000L
        ).apply {
            this.setListener(CountDownFinishListener(this@BaseGuidePageActivity))
        }
    }

    // 请求引导结束后的付费场景
    private fun requestForcePaySence() {
        // 不允许卸载挽留时清除动态快捷方式
        if (!SwitchConfigManager.getCanUninstallRetain2()) {
            ShortcutHelper.clearDynamicShortcuts(this)
        }
        val mSubModuleService = ServiceLocator.subModuleInitService
        // A null result, when the service is absent, is treated the same as true below.
        val needShowAgreement = mSubModuleService?.isAgreementRequired()

        val isShowVip = SwitchConfigManager.isCanOpenScreenPay()
        // Goes on only when screen pay is enabled and the agreement is required, the service is
        // missing, or the app was opened more than once; otherwise the activity simply closes.
        if (isShowVip && (needShowAgreement == null || needShowAgreement || LocalFlagMMKVUtil.getOpenCount() > 1)) {
            val shortcuts = ShortcutHelper.getShortcuts()
            ShortcutHelper.pushDynamicShortcuts(this, shortcuts)
        }else {
            finish()
            return
        }

        // A subclass returning null falls back to this fixed scene id.
        val vipSenceId = getGuideFinishSenceId() ?: "1028"
        // Every outcome either navigates or finishes, and a request error finishes too.
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", vipSenceId)
            .toObservableResponseList(ReloadingBean::class.java)
            .convert(this) // 转换返回值
            .subscribe(
                { data ->
                    // 没有配置场景时直接关闭
                    if (data.isEmpty()) {
                        finish()
                        return@subscribe
                    }
                    //如果跳转url为空
                    if (data[0].realRoutePath.isNullOrEmpty()) {
                        // With no route in the first item, opens the service center's force-pay
                        // page, or an empty path if that service is absent.
                        RouteNavigator.navigate(
                            this,
                            ServiceLocator.getServiceCenter()?.getForcePayPagePath() ?: "",
                            bundleOf(
                                "orderFrom" to "guide_page",
                                "isStartFromGuide" to true
                            ),
                            true
                        )
                        return@subscribe
                    }
                    // Members skip the configured route and just close.
                    if (!UserInfoManager.isMember2()) {
                        data[0].jumpToAnyWhereWithRoute(
                            this,
                            bundleOf(
                                "orderFrom" to "guide_page",
                                "isStartFromGuide" to true
                            ),
                            true
                        )
                        return@subscribe
                    }
                    finish()

                },
                { finish() }
            )
    }

    /**
     * 获取引导完成后请求的场景id
     */
    open fun getGuideFinishSenceId(): String? = null

    /**
     * Every exit from the guide calls this, and the swipe, back and timer paths pass null, so the
     * stored bean is written before the scene request.
     */
    @ClickThrottle()
    fun startNextActivity(data: ReloadingBean? = null) {
        LocalFlagMMKVUtil.setGuideFunctionBean(data)
        requestForcePaySence()
    }

    /**
     * On the last page this leaves the guide only if last-page auto-skip is enabled; otherwise it
     * moves one page ahead, which fires onPageSelected and restarts the countdown.
     */
    internal fun switchNextFragment() {
        getViewPager()?.let {
            if (it.currentItem == mGuidePageList!!.size - 1) {
                if (SwitchConfigManager.isGuideLastPageAutoSkipSec()) {
                    startNextActivity()
                }
            } else {
                it.currentItem = it.currentItem + 1
            }
        }
    }

    open fun initView() {
        getViewPager()?.apply {
            // Keeps the pager from saving and restoring its own state.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var dragPastEnd = false // 过度滚动标志
                override fun onPageScrollStateChanged(state: Int) {
                    // On the last page, a drag that returns to IDLE without SETTLING means the
                    // user pulled past the end; SETTLING means the page really moved, so the flag
                    // is cleared.
                    if (getViewPager()?.let { it.currentItem == mGuidePageList!!.size - 1 } == true) {
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                if (dragPastEnd) {
                                    startNextActivity()
                                }
                            }

                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                dragPastEnd = true
                            }

                            ViewPager2.SCROLL_STATE_SETTLING -> {
                                dragPastEnd = false
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    updateGuideUI(position)

                    // A value of 0 or less turns auto-skip off; otherwise the countdown restarts
                    // from full on every page change.
                    if (SwitchConfigManager.getGuideAutoSkipSec2() > 0) {
                        mCountDown.cancel()
                        mCountDown.start()
                    }
                }
            })
        }


    }

    /**
     * The base only uploads the page event, so an override that skips super also skips the event.
     */
    open fun updateGuideUI(position: Int) {
        uploadEvent(position)
    }

    /**
     * super is not called, so back leaves through the same path as finishing the guide.
     */
    override fun onBackPressed() {
        startNextActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SwitchConfigManager.isScreenRecordingOn2() && !SwitchConfigManager.isKolScreenRecordingOn2()) {
            // Blocks screenshots and recording unless either recording switch is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // A missing extra gives null.
        mGuidePageList =
            intent.getSerializableExtra("guidePageList") as MutableList<ReloadingBean>?
        if (mGuidePageList.isNullOrEmpty()) {
            // An empty or missing list sends the user to the main page and skips initView, so no
            // pager callback is registered.
            val appId = ServiceLocator.getServiceCenter()?.getMainPagePath()
            Navigator.openUrl(this, appId!!, handleActNo = true)
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the timer if no page selection ever did.
        mCountDown.cancel()
    }

    /**
     * @param index 页码
     */
    fun uploadEvent(index: Int) {
        // Indexes 0 and 1 get their own names and any later index reuses page 3's name; e.g. index
        // 4 reports page 3's name with "page" = 5.
        val message =
            when (index) {
                0 -> "show_guide_page_1"
                1 -> "show_guide_page_2"
                else -> "show_guide_page_3"
            }

        val mCSCustomEventBean: CSCustomEventBean = CSCustomEventBean()
        mCSCustomEventBean.eventName = message
        // Both events go through this service and are skipped when it is null.
        val service = ServiceLocator.mobClickAgentService
        //上传数据
        service?.onCustomEventUpload(this, mCSCustomEventBean)
        (ServiceLocator.mobClickAgentService)?.onEventObject(
            this,
            "guide_page.show",
            mutableMapOf<String, Any>().apply {
                this["page"] = index + 1
            })
    }
}
