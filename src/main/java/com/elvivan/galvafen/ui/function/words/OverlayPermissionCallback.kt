/*
 * Sends the user to the system overlay-permission settings screen for this app and, when that
 * screen returns, saves the word being edited only if the permission is now granted. onConfirm
 * launches the settings intent, and its result callback hands off to handleOverlayResult, which
 * reads the activity's id, title, content and folder fields at that moment.
 */
package com.elvivan.galvafen.ui.function.words

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.galvafen.widget.dialog.FloatPermissionXpop
import me.charity.core.base.activity.BaseBindingActivity
import permission.PermissionChecker
import app.cover2.ToastHelper

/**
 * 悬浮窗权限请求回调
 */
class OverlayPermissionCallback(val activity: WordsEditActivity) : FloatPermissionXpop.FloatPermissionListener {
    
    override fun onConfirm() {
        val uri = Uri.parse("package:${activity.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
        // The launcher of whichever activity is on top is used, which may differ from the activity
        // passed in; the cast requires that activity to be a BaseBindingActivity.
        val currentActivity = ActivityUtils.getTopActivity() as BaseBindingActivity<*>
        currentActivity.mStartActivityLauncher.launch(intent) { result, data ->
            handleOverlayResult(activity, result, data)
        }
    }
    
    companion object {
        fun handleOverlayResult(activity: WordsEditActivity, result: Int, data: Intent?) {
            // The outcome comes from a fresh permission check; result and data are accepted but
            // never read.
            val hasOverlay = PermissionChecker.isGranted(
                activity,
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
            if (hasOverlay) {
                activity.mPresenter.saveWords(
                    activity.mId,
                    activity.mTitle,
                    activity.mContent,
                    activity.mFolderId,
                    2
                )
            } else {
                // Nothing is saved on this path; the user only sees a toast.
                ToastHelper.showToast("请打开悬浮权限")
            }
        }
    }
}
