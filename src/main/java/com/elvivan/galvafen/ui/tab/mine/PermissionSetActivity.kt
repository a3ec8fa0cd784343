package com.elvivan.galvafen.ui.tab.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media.resource.AppSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.databinding.ActivityPermissionSettingBinding
import com.elvivan.galvafen.floatai.MyAccessibilityService
import com.gyf.immersionbar.ImmersionBar
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 权限设置 (from MoreSettingActivity): shows whether camera, microphone, photos, the floating
 * window and the accessibility service (voice-follow of the floating prompter) are allowed, and
 * opens the matching system page when a row is tapped. The switch says whether the app may read
 * the clipboard to offer a copied link (MainActivity's clipboard check).
 */
@Route(path = "/galvafen/fragment/PermissionSetActivity")
class PermissionSetActivity : BaseBindingActivity<ActivityPermissionSettingBinding>() {

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).titleBar(mBinding.consTitle).init()
        mBinding.consTitle.setText("权限设置")
        mBinding.consTitle.setBackListener { finish() }
        addOnClickListener(
            mBinding.txtCamera, mBinding.txtAudio, mBinding.txtPhoto, mBinding.txtFloat,
            mBinding.txtHelp, mBinding.txtOther, mBinding.switchCopyCover
        )
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, since the user may have changed them in system settings.
        showState(mBinding.txtCameraValue, granted(Manifest.permission.CAMERA))
        showState(mBinding.txtAudioValue, granted(Manifest.permission.RECORD_AUDIO))
        showState(mBinding.txtPhotoValue, granted(photoPermission()))
        showState(mBinding.txtFloatValue, Settings.canDrawOverlays(this))
        showState(mBinding.txtHelpValue, MyAccessibilityService.serviceInstance != null)
        mBinding.txtOtherValue.text = "去设置"
        mBinding.switchCopy.isChecked = AppSettings.isClipboardReadMe()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            mBinding.txtFloat -> open(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
            mBinding.txtHelp -> open(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            mBinding.switchCopyCover -> {
                // The cover view takes the tap, so the stored value and the switch change together.
                val enabled = !AppSettings.isClipboardReadMe()
                AppSettings.setClipboardReadMe(enabled)
                mBinding.switchCopy.isChecked = enabled
            }
            mBinding.txtCamera, mBinding.txtAudio, mBinding.txtPhoto, mBinding.txtOther -> open(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            )
        }
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Some systems lack the specific page; the app details page is always there.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }

    private fun photoPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun showState(view: TextView, granted: Boolean) {
        view.text = if (granted) "已开启" else "去设置"
    }
}
