/*
 * Checks three permissions on every resume and after each audio request: overlay drawing,
 * RECORD_AUDIO, and a live MyAccessibilityService instance. Each button shows whether its
 * permission is granted, and granted buttons are disabled. When all three hold, it reopens
 * MainActivity with the script passed along and then closes itself. The lazy promptBook field
 * carries the script from the incoming intent through to that hand-off.
 */
package com.elvivan.galvafen.floatai

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elvivan.galvafen.databinding.ActivityFloatPermissionBinding
import com.elvivan.galvafen.floatai.dialog.PermissionTipDialog
import com.elvivan.galvafen.ui.MainActivity
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.XPopup
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Shown by the floating prompter when voice-follow lacks a permission: the overlay window, the
 * microphone and the accessibility service, each with a button that opens its setting. Once all
 * three are granted the script ("bean") goes back to MainActivity, which starts the floating
 * prompter again.
 */
class FloatPermissionActivity : BaseBindingActivity<ActivityFloatPermissionBinding>() {

    /**
     * A nullable cast: a missing "bean" extra gives null, which is then passed on as null to
     * MainActivity.
     */
    private val promptBook by lazy { intent.getSerializableExtra("bean") as PromptBookBean? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the system overlay screen for this package; no result is read, and the next
        // onResume rechecks instead.
        mBinding.btnFloatPermission.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
        }
        mBinding.btnAudioPermission.setOnClickListener {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_AUDIO)
        }
        mBinding.btnHelpPermission.setOnClickListener { showAccessibilityTip() }
        mBinding.btnCheckJiaocheng.setOnClickListener { openGuide() }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on return from any of the settings screens this activity opens.
        refreshState()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rechecks without looking at requestCode or grantResults, since refreshState queries the
        // permission state directly.
        refreshState()
    }

    private fun refreshState() {
        val overlay = Settings.canDrawOverlays(this)
        val audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        // Accessibility counts as on only while the service instance is non-null, not merely when
        // the setting is toggled.
        val accessibility = MyAccessibilityService.serviceInstance != null
        showGranted(mBinding.btnFloatPermission, overlay)
        showGranted(mBinding.btnAudioPermission, audio)
        showGranted(mBinding.btnHelpPermission, accessibility)
        // For example, with overlay and audio granted but accessibility not, two buttons are
        // disabled and the activity stays open.
        if (overlay && audio && accessibility) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
                // forward and given the intent, and activities above it are cleared.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("isFrom", "FloatPermissionActivity")
                putExtra("bean", promptBook)
            })
            finish()
        }
    }

    private fun showGranted(button: TextView, granted: Boolean) {
        button.text = if (granted) "已开启" else "去开启"
        // Disabled once granted, so only missing permissions can be tapped.
        button.isEnabled = !granted
    }

    private fun showAccessibilityTip() {
        XPopup.Builder(this).asCustom(
            PermissionTipDialog(this, object : PermissionTipDialog.PermissionCallback {
                override fun onConfirm() {
                    // Confirming opens system accessibility settings; cancelling opens the guide
                    // instead.
                    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }

                override fun onCancel() {
                    openGuide()
                }
            })
        ).show()
    }

    private fun openGuide() {
        startActivity(Intent(this, FloatPermissionGuideActivity::class.java))
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    companion object {
        /**
         * Tags only the audio request; the result handler does not check it.
         */
        private const val REQUEST_AUDIO = 1
    }
}
