/*
 * A full-screen popup that shows export progress as a bar and a percentage label. The owner pushes
 * values through setCurProgress. Every dismissal, from the close button or from code, reports
 * onCancel to the registered listener.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupExportWaitingBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class VideoExportWaitingXPopup(context: Context): FullScreenPopupView(context) {

    private var binding: XpopupExportWaitingBinding? = null
    private var cancelListener: ExportCancelListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_export_waiting
    }

    override fun onCreate() {
        super.onCreate()

        // The binding stays null until onCreate, so setCurProgress calls made earlier change
        // nothing.
        binding = XpopupExportWaitingBinding.bind(popupImplView)

        binding?.let {
            val closeText = it.dialogClose
            closeText?.setOnClickListener { v -> onCancelClick(v) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnExportCancelListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs on every dismissal, not only after the close button, so a caller that
        // dismisses after a finished export also receives onCancel.
        cancelListener?.onCancel()
    }

    fun setCurProgress(progress: Int) {
        // For example, 42 sets the bar to 42 and the label to "42%".
        binding?.exportProgress?.progress = progress
        binding?.exportProgressContent?.text = "$progress%"
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setOnExportCancelListener(callback: ExportCancelListener?) {
        this.cancelListener = callback
    }

    interface ExportCancelListener {
        fun onCancel()
    }
}
