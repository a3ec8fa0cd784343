/*
 * Shows a confirm dialog built from a custom layout. The dialog library inflates
 * R.layout.dialog_custom and passes the view to bindConfirmView, which fills in the texts and
 * attaches both click handlers. All three public show methods take the same arguments and end in
 * the same call.
 */
package app.util

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvivan.tici.R
import com.kongzue.dialog.v3.CustomDialog

object DialogUtils {
    @JvmStatic
    fun showConfirm(activity: AppCompatActivity?, title: String?, tips:String,listener: ConfirmListener?,btnText:String) {
        CustomDialog.show(
            activity,
            R.layout.dialog_custom
        ) { dialog, dialogView -> bindConfirmView(title,btnText,tips,listener,dialog,dialogView) }
    }

    /**
     * Delegates unchanged to showConfirm, as showTipDialog does, so both dialogs look and behave
     * the same.
     */
    @JvmStatic
    fun showConfirmDialog(activity: AppCompatActivity?, title: String?, tips: String, listener: ConfirmListener?, btnText: String) = showConfirm(activity, title, tips, listener, btnText)

    @JvmStatic
    fun showTipDialog(activity: AppCompatActivity?, title: String?, tips: String, listener: ConfirmListener?, btnText: String) = showConfirm(activity, title, tips, listener, btnText)

    /**
     * Expects the layout to contain all five ids. A missing one gives a null view, and the first
     * use of that view throws.
     */
    fun bindConfirmView(title: String?, btnText: String,tips: String,listener: ConfirmListener?, dialog: CustomDialog, dialogView: View) {
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val cancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val confirm = dialogView.findViewById<TextView>(R.id.tv_confirm)
        val divider = dialogView.findViewById<View>(R.id.view_line)
        // A null or empty title hides both the title and the divider, so no divider line is left
        // with nothing above it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
            divider.visibility= View.GONE
        }
        confirm.text=btnText
        tvContent.text = tips
        cancel.setOnClickListener { v: View -> dismissDialog(dialog, v) }
        confirm.setOnClickListener { onConfirmClick(listener,dialog,it) }
    }
    /**
     * The listener runs before the dismiss. A null listener makes the button only close the
     * dialog. The clicked view is not used.
     */
    fun onConfirmClick(listener: ConfirmListener?, dialog: CustomDialog, confirm: View?) {
        listener?.onConfirm()
        dialog.doDismiss()
    }
    /**
     * Cancel only closes the dialog and never calls the listener.
     */
    fun dismissDialog(dialog: CustomDialog, v: View?) {
        dialog.doDismiss()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
