/*
 * Intercepts runtime permission requests so that an explanation popup shows at the top of the
 * screen while the permission request is running. Launching a request sets the showing flag,
 * builds a message naming the permissions that are still denied, starts the permission fragment,
 * and schedules the popup for 300 ms later on the main thread. Finishing the request clears the
 * flag and dismisses the popup, so a request that ends within that delay never shows it. Grant and
 * denial results go unchanged to the caller's callback.
 */
package permissions.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.permissions.PermissionFragment
import permission.PermissionChecker
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import me.charity.core.R

/**
 * 文件描述：处理用户权限
 */
class PermissionTipPopup:IPermissionInterceptor {

    private var popupWindow: PopupWindow? = null
    /**
     * This is set on launch and cleared on finish. The delayed show checks it, so the popup cannot
     * appear after the request has ended.
     */
    private var isShowing = false
    /**
     * The handler is bound to the main looper, so the delayed popup code runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        isShowing = true
        // 获取所有需要的权限并过滤掉已经授权的权限
        val permissionsToRequest =
            PermissionChecker.getDeniedPermissions(activity, allPermissions)

        // The message names only the permissions not yet granted, while the fragment below still
        // receives the full list.
        val permissionTipMessage = activity.getString(
            R.string.common_permission_message,
            PermissionNames.getPermissionsText(activity, permissionsToRequest)
        )
        var decorView = activity.window.decorView as ViewGroup
        PermissionFragment.launch(
            activity,
            ArrayList(allPermissions),
            this,
            callback
        );
        // 延迟显示 PopupWindow
        handler.postDelayed({
            // Skips the popup when the request has already finished or the activity is finishing
            // or destroyed.
            if (isShowing && !activity.isFinishing && !activity.isDestroyed) {
                showPopup(activity, decorView, permissionTipMessage) }
        }, 300)


    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        isQuickRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // 关闭 PopupWindow
        isShowing = false
        popupWindow?.dismiss()
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onGranted(
            grantedPermissions, allGranted
        )
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        neverAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onDenied(deniedPermissions, neverAskAgain)
    }

    private fun showPopup(activity: Activity, decorView: ViewGroup, permissionTipMessage: String) {
            // The window is built once and then reused. Later calls only replace the message text
            // and show the window again.
            if (popupWindow == null) {
                val inflater = LayoutInflater.from(activity)
                val popupView = inflater.inflate(R.layout.cs_permission_description_popup, decorView, false)

                // 创建 PopupWindow
                popupWindow = PopupWindow(activity)
                popupWindow?.apply {
                    contentView = popupView
                    width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度为全屏
                    height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度根据内容自适应
                    animationStyle = androidx.appcompat.R.style.Animation_AppCompat_Dialog
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isTouchable = true
                    // With a transparent background and outside touches enabled, tapping anywhere
                    // outside the popup dismisses it.
                    isOutsideTouchable = true
                }
            }

            // 更新 PopupWindow 内的视图
            popupWindow?.let {
                val messageTextView = it.contentView.findViewById<AppCompatTextView>(R.id.tv_permission_description_message)
                messageTextView.text = permissionTipMessage
                // 显示 PopupWindow 在指定的 ViewGroup 的顶部
                it.showAtLocation(decorView, Gravity.TOP, 0, 0)
            }

    }
}
