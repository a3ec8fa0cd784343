package app.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/**
 * Do-not-disturb while prompting/recording. Silencing happens only when the user allowed it in
 * the settings (AppSettings.isAllowControlDisturb) and the app holds notification-policy access.
 */
object DndUtil {
    private fun notificationManager(): NotificationManager =
        Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Whether the app may change do-not-disturb; when not and [request] is true, opens the settings page to grant it. */
    @JvmStatic
    fun checkDndAccess(request: Boolean): Boolean {
        val granted = notificationManager().isNotificationPolicyAccessGranted
        if (!granted && request) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(intent)
        }
        return granted
    }

    /** true: silence notifications (priority only); false: back to all interruptions. */
    @JvmStatic
    fun setSilentMode(silent: Boolean) {
        if (!AppSettings.isAllowControlDisturb() || !checkDndAccess(false)) {
            return
        }
        notificationManager().setInterruptionFilter(
            if (silent) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL
        )
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) = setSilentMode(enabled)
}
