package permission

import android.content.Context
import android.content.pm.PackageManager

/**
 * The display name of the system group [permission] belongs to (e.g. "Camera"), or "" when the
 * system names no group for it.
 */
fun getPermissionGroupName(context: Context, permission: String): String {
    val pm = context.packageManager
    return try {
        val group = pm.getPermissionInfo(permission, 0).group ?: return ""
        pm.getPermissionGroupInfo(group, 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
