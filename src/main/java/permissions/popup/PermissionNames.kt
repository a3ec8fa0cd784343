/*
 * Turns Android permissions into the text a permission dialog shows. Each permission maps to the
 * string resource of its group, and each group name appears once, in the order first seen.
 */
package permissions.popup

import android.Manifest
import android.content.Context
import me.charity.core.R

/** Names of permission groups as shown to the user. */
object PermissionNames {

    /** The group names of [permissions], each once, joined with the list separator. */
    @JvmStatic
    fun getPermissionsText(context: Context, permissions: List<String>): String {
        // A LinkedHashSet drops repeated names but keeps the order they were first seen. For
        // example, CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE give two names, camera
        // then storage. An empty list gives an empty string.
        val names = LinkedHashSet<String>()
        for (permission in permissions) {
            names.add(context.getString(nameRes(permission)))
        }
        return names.joinToString(context.getString(R.string.common_permission_comma))
    }

    /**
     * Several permissions share one group string. Newer permissions are matched by their literal
     * names. Any permission not listed falls to the unknown name, so every entry still yields some
     * text.
     */
    private fun nameRes(permission: String): Int = when (permission) {
        Manifest.permission.CAMERA -> R.string.common_permission_camera
        Manifest.permission.RECORD_AUDIO -> R.string.common_permission_microphone
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        "android.permission.MANAGE_EXTERNAL_STORAGE" -> R.string.common_permission_storage
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO" -> R.string.common_permission_image_and_video
        "android.permission.READ_MEDIA_AUDIO" -> R.string.common_permission_music_and_audio
        "android.permission.POST_NOTIFICATIONS" -> R.string.common_permission_post_notifications
        Manifest.permission.SYSTEM_ALERT_WINDOW -> R.string.common_permission_display_over_other_apps
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION -> R.string.common_permission_location
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE -> R.string.common_permission_phone
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS -> R.string.common_permission_contacts
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR -> R.string.common_permission_calendar
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS -> R.string.common_permission_sms
        else -> R.string.common_permission_unknown
    }
}
