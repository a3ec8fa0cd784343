package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Whether runtime (and the overlay) permissions are granted. */
object PermissionChecker {

    /** True when every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { isGranted(context, it) }

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { isGranted(context, it) }

    @JvmStatic
    fun hasPermission(context: Context, vararg permissions: String): Boolean = isGranted(context, *permissions)

    /** The permissions of [permissions] that are not granted, in the same order. */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: List<String>): List<String> =
        permissions.filter { !isGranted(context, it) }

    private fun isGranted(context: Context, permission: String): Boolean =
        if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
}
