/*
 * Shows a shared confirm dialog built from the dialog_custom layout with the kongzue CustomDialog
 * library. Once the layout is inflated, bindViews fills in the texts and wires both buttons.
 * Confirm calls the optional listener and then dismisses; cancel only dismisses.
 */
package app.agreement

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvivan.galvafen.R
import com.kongzue.dialog.v3.CustomDialog

/**
 * 公用确认dialog
 */
object ConfirmDialog {

    interface ConfirmListener {
        fun onConfirm()
    }

    @JvmStatic
    fun showDialog(activity: AppCompatActivity?, title: String?, content: String,
                   listener: ConfirmListener?, confirmBtn: String = "确定") {
        CustomDialog.show(activity, R.layout.dialog_custom) { dialog: CustomDialog, v: View ->
            bindViews(title, confirmBtn, content, listener, dialog, v)
        }
    }

    private fun bindViews(title: String?, confirmBtn: String, content: String,
                          listener: ConfirmListener?, dialog: CustomDialog, view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val viewLine = view.findViewById<View>(R.id.view_line)
        // TextUtils.isEmpty treats null and "" alike, so both hide the title and its divider line.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
            viewLine.visibility = View.GONE
        }
        tvConfirm.text = confirmBtn
        tvContent.text = content
        tvCancel.setOnClickListener { onCancelClick(dialog, it) }
        tvConfirm.setOnClickListener { onConfirmClick(listener, dialog, it) }
    }

    /**
     * The listener runs before dismissal and may be null, in which case confirm just closes the
     * dialog.
     */
    private fun onConfirmClick(listener: ConfirmListener?, dialog: CustomDialog, v: View) {
        listener?.onConfirm()
        dialog.doDismiss()
    }

    private fun onCancelClick(dialog: CustomDialog, view: View) {
        dialog.doDismiss()
    }
}
