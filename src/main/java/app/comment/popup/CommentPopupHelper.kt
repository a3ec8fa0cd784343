/*
 * Decides whether to show an app-rating popup and, if so, shows it through XPopup with back-press
 * and outside-touch dismissal turned off. The caller's onDismiss runs right away when no popup is
 * shown, or from the popup callback once the popup closes. shouldShowCommentPopup combines
 * persisted flags and counters from LoginPresenter with remote switches from SwitchConfigManager,
 * and returns false at the first condition that fails.
 */
package app.comment.popup

import android.app.Activity
import app.user.UserInfoManager
import com.elvivan.implement_module_servicecenter.widget.dialog.CSUserCommentToAppXPopup
import com.lxj.xpopup.core.BasePopupView
import config.AppMarket
import login.LoginPresenter
import NorveTia.SwitchConfigManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 弹窗触发判定帮助类
 *
 * 统一判断并展示评价弹窗。
 */
object CommentPopupHelper {

    /**
     * 触发评价弹窗；评价弹窗结束后执行 onDismiss。
     *
     * 判断顺序：本地触发条件 → 评价支持 → 展示评价弹窗 → 结束后执行 onDismiss。
     *
     * @param activity 用于展示弹窗的 Activity
     * @param onDismiss 评价弹窗结束后的回调，不触发弹窗时也会立即执行
     */
    fun showCommentPopup(
        activity: Activity,
        onDismiss: (() -> Unit)?
    ) {
        // The && short-circuits, so AppMarket.isCommentSupported is only queried after the local
        // conditions pass.
        if (shouldShowCommentPopup() && AppMarket.isCommentSupported(activity)) {
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(CommentPopupDismissListener(onDismiss))
                .asCustom(
                    CSUserCommentToAppXPopup(
                        activity,
                    )
                )
                .show()
        } else {
            // Running onDismiss here too lets callers chain their next step the same way whether
            // or not the popup appears.
            onDismiss?.invoke()
        }
    }

    /**
     * 本地触发条件判断：仅决定「是否弹评价弹窗」，不涉及评价支持。
     */
    fun shouldShowCommentPopup(): Boolean {
        // 检查评价弹窗是否已被关闭过
        if (LoginPresenter.isCommentPopupDismissed()) {
            return false
        }

        // 检查开关是否打开
        if (!SwitchConfigManager.isOnAppStore2()) {
            return false
        }

        // 检查启动次数是否达到配置要求
        val appLaunchCount = LoginPresenter.getAppLaunchCount()
        val ratingAppLaunches = SwitchConfigManager.getRatingAppLaunches2()
        // For example, 2 launches against a threshold of 3 blocks the popup, while an equal count
        // lets it through.
        if (appLaunchCount < ratingAppLaunches) {
            return false
        }

        // 检查用户类型是否符合（普通用户/VIP用户）
        val userType = if (UserInfoManager.isMember2()) {
            "1" // VIP用户
        } else {
            "2" // 普通用户
        }
        // A value like "1,2" splits to ["1","2"], and matching is exact string equality. A null or
        // empty config blocks every user.
        val ratingUserTypes = SwitchConfigManager.getRatingUserType2()?.split(",")
        if (ratingUserTypes.isNullOrEmpty() || !ratingUserTypes.contains(userType)) {
            return false
        }

        // 检查会员细分类型是否符合
        // 仅VIP用户需要检查会员细分类型
        if (userType == "1") {
            // VIP users must also have their login type value, as a string, listed in this
            // comma-separated config. A missing config rejects them.
            val vipWeight = SwitchConfigManager.getRatingMemberWeight2()?.split(",")
            if (ratingUserTypes.contains("1") &&
                (vipWeight.isNullOrEmpty() || !vipWeight.contains(UserInfoManager.getUserLoginTypeValue().toString()))
            ) {
                return false
            }
        }

        // 检查是否距离上次弹窗时间超过配置的天数阈值
        val lastTime = LoginPresenter.getLastCommentPromptTime()
        val elapsedMs = System.currentTimeMillis() - lastTime
        // The day threshold is converted to milliseconds, so 7 days becomes 604,800,000 ms. With a
        // stored time of 0, the elapsed value is large and this check passes.
        if (elapsedMs < SwitchConfigManager.getRatingDaysBetween2() * 3600 * 24 * 1000L) {
            return false
        }

        // Reached only when every gate above has passed.
        return true
    }

    /**
     * 评价弹窗关闭后执行回调
     */
    private class CommentPopupDismissListener(
        private val onDismiss: (() -> Unit)?,
    ) : SimpleCallback() {

        /**
         * Fires on any dismissal of the popup and forwards it to the caller's callback, if there
         * is one.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            onDismiss?.invoke()
        }
    }
}
