/*
 * Intercepts calls to methods marked with the Permissions annotation and lets them run only after
 * the listed permissions are dealt with. buildPermissionItems turns the annotation's permissions
 * that are still missing into explanation rows. checkPermissions shows those rows in a popup while
 * RxPermissions asks the system, then dismisses the popup and proceeds only on a combined grant.
 * When the overlay entry is the only missing permission, it takes its own path through
 * Settings.canDrawOverlays and a message popup. A denial without rationale ends in a hint popup
 * that takes its text from getPermissionHint and can open the app's settings page.
 */
package aop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elvivan.tici.R
import com.elvivan.tici.aop.MessageXPopup
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.aop.PermissonDesXpopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import org.aspectj.lang.ProceedingJoinPoint
import kotlin.jvm.internal.Ref
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
class PermissionsAspect {

    /**
     * Wraps every method annotated with Permissions; the original body runs only through
     * joinPoint.proceed().
     */
    @Around("execution(@com.elvivan.tici.aop.Permissions * *(..)) && @annotation(permission)")
    fun checkPermissions(joinPoint: ProceedingJoinPoint, permission: Permissions) {
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        // If the top activity is closing, the method returns without calling proceed, so the
        // wrapped method is skipped silently.
        if (activity.isFinishing || activity.isDestroyed) return
        val items = buildPermissionItems(activity, permission)
        // The subscribe lambda below reads the popup through this holder. The holder stays null
        // when no rows are shown, so the later ?.dismiss() calls do nothing then.
        val customPopupHolder: Ref.ObjectRef<BasePopupView?> =
            Ref.ObjectRef<BasePopupView?>()
        // This branch is taken only when the overlay entry is the sole missing item. If other
        // permissions are also missing, the overlay entry is just a row in the explanation popup
        // and is filtered out of the system request below.
        if (items.size == 1 && items[0].permission == "customFloatPermission") {
            if (Settings.canDrawOverlays(activity)) {
                joinPoint.proceed()
            } else {
                val popupView = XPopup.Builder(activity)
                popupView.navigationBarColor(Color.parseColor("#000000"))
                val xPopup: MessageXPopup = MessageXPopup(activity)
                xPopup.setMessageTitle("需要开启悬浮窗权限")
                xPopup.setMessageContent("为将提示词弹窗显示在其他App上层，需要开启悬浮窗权限")
                xPopup.setCancelContent("暂不")
                xPopup.setSubmitContent("立即开启")
                // The wrapped method runs from this listener rather than straight away, so it
                // waits for the user to respond to the popup.
                xPopup.setOnMessageClickListener {
                    joinPoint.proceed()
                }
                popupView.asCustom(xPopup)
                xPopup.show()
            }
        } else {
            // When nothing is missing, no popup appears but the request below still runs, and an
            // already-granted result proceeds at once.
            if (items.size > 0) {
                customPopupHolder.element = PermissonDesXpopup(activity)
                (customPopupHolder.element as PermissonDesXpopup).setData(items)
                val popupView = XPopup.Builder(activity)
                popupView.navigationBarColor(Color.parseColor("#000000"))
                popupView.asCustom(customPopupHolder.element as PermissonDesXpopup)
                (customPopupHolder.element as PermissonDesXpopup).show()
            }
            // The top activity must be a FragmentActivity here, or the cast throws.
            com.tbruyelle.rxpermissions2.RxPermissions(activity as FragmentActivity)
                // One combined result for all the permissions, so the wrapped method runs once.
                .requestEachCombined(*permission.value.filter { it != "customFloatPermission" }.toTypedArray())
                .subscribe {
                    // Every outcome dismisses the explanation popup first; only the granted branch
                    // runs the wrapped method.
                    if (it.granted) {
                        customPopupHolder.element?.dismiss()
                        joinPoint.proceed()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        customPopupHolder.element?.dismiss()
                    } else {
                        // This is a denial with no rationale to show, so the user is pointed to
                        // the system settings page instead of a new request dialog.
                        customPopupHolder.element?.dismiss()
                        // Only it.name is passed, so the hint reflects that single permission.
                        val strings: MutableList<String> = ArrayList<String>()
                        strings.add(it.name)
                        val popupView = XPopup.Builder(activity)
                        popupView.navigationBarColor(Color.parseColor("#000000"))
                        val xPopup: MessageXPopup = MessageXPopup(activity)
                        xPopup.setMessageTitle("提示")
                        xPopup.setMessageContent(getPermissionHint(strings))
                        xPopup.setCancelContent("拒绝")
                        xPopup.setSubmitContent("设置")
                        xPopup.setOnMessageClickListener {
                            // This opens this app's details page in system settings. The wrapped
                            // method is not run after the user comes back.
                            val uri = Uri.parse("package:${activity.packageName}")
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            activity.startActivity(intent)
                        }
                        popupView.asCustom(xPopup)
                        xPopup.show()
                    }
                }
        }
    }

    /**
     * 根据所需权限，返回提示语
     * @param permissions 权限列表
     */
    fun getPermissionHint(permissions: MutableList<String>?): String {
        var hint = "请到设置-应用管理中打开相关权限"

        // A null or empty list keeps the generic hint.
        if (permissions.isNullOrEmpty()) {
            return hint;
        }

        // Only the first entry chooses the text. For example, [RECORD_AUDIO, CAMERA] gives the
        // microphone hint, and any permission not listed here keeps the generic hint.
        when (permissions[0]) {
            Manifest.permission.CAMERA -> {
                hint = "请到设置-应用管理中打开相机权限"
            }
            Manifest.permission.RECORD_AUDIO -> {
                hint = "请到设置-应用管理中打开麦克风权限"
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                hint = "请到设置-应用管理中打开存储权限"
            }
            else -> {}
        }

        return hint
    }


    /**
     * Builds one row for each annotated permission that checkSelfPermission does not report as
     * granted. Microphone and storage rows are inserted at the front, while camera and overlay
     * rows are appended. Permissions outside these cases add nothing.
     */
    fun buildPermissionItems(
        context: Context,
        permission: Permissions
    ): ArrayList<PermissionDesBean> {
        val result: ArrayList<PermissionDesBean> = ArrayList()
        for (permissionStr in permission.value) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permissionStr
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Example: when CAMERA, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are all missing,
                // the list grows from [camera] to [mic, camera] to [storage, mic, camera].
                when (permissionStr) {

                    Manifest.permission.RECORD_AUDIO -> {
                        result.add(
                            0,
                            PermissionDesBean(
                                permissionStr,
                                "录音",
                                "将要使用提词录制功能，需要开启麦克风权限",
                                R.mipmap.ic_permission_save
                            )
                        )
                    }

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        val current = permissionStr;

                        // This substring match on the rows already stored means READ and WRITE
                        // storage share one row, which is labelled with whichever of them came
                        // first.
                        val exists = result.any { item ->
                            item.permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    item.permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        if (!exists) {
                            result.add(
                                0,
                                PermissionDesBean(
                                    current,
                                    "相册",
                                    "将拍摄/制作得到的照片或视频保存到相册，需要文件存储权限",
                                    R.mipmap.ic_permission_save
                                )
                            )
                        }
                    }

                    Manifest.permission.CAMERA -> {
                        result.add(
                            PermissionDesBean(
                                permissionStr,
                                "相机",
                                "将要使用拍摄照片/录制视频功能，需要开启相机权限",
                                R.mipmap.ic_permission_camera
                            )
                        )
                    }

                    "customFloatPermission" -> {
                        // The overlay entry is a plain string, not a system permission, yet it
                        // passes through the same checkSelfPermission test above.
                        result.add(
                            PermissionDesBean(
                                permissionStr,
                                title = "悬浮窗",
                                "在其他应用上层显示",
                                resId = R.mipmap.ic_permission_save
                            )
                        )
                    }
                }
            }
        }
        return result
    }
}
