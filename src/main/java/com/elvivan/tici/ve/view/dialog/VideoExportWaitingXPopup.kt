/*
 * Full-screen waiting screen for an export. setCurProgress pushes a percentage into a progress bar
 * and a label. The close button dismisses the screen, and onDismiss then tells the
 * ExportCancelListener that the export was cancelled.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupExportWaitingBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class VideoExportWaitingXPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * The binding stays null until onCreate binds the layout, so setCurProgress calls made before
     * then do nothing.
     */
    var binding: XpopupExportWaitingBinding? = null
    private var listener: ExportCancelListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingBinding.bind(popupImplView)
        binding?.dialogClose?.setOnClickListener {
            onCancelClick(it)
        }
    }

    // Closing the dialog reports the export as cancelled
    override fun onDismiss() {
        super.onDismiss()
        // This fires on every dismissal, including one started by the caller, not only on the
        // close button.
        listener?.onExportCancelled()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnExportCancelListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_export_waiting
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    fun setCurProgress(progress: Int) {
        binding?.exportProgress?.progress = progress
        // For example, a progress of 42 sets the bar to 42 and the label to "42%".
        binding?.exportProgressContent?.text = "$progress%"
    }

    fun setOnExportCancelListener(l: ExportCancelListener?) {
        listener = l
    }

    interface ExportCancelListener {
        fun onExportCancelled()
    }
}
