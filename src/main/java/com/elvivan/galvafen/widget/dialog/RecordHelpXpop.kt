/*
 * Shows a bottom help popup whose content string is passed to loadImage. It has a close icon, plus
 * confirm and no-remind actions that are reported through RecordHelpListener. The no-remind option
 * appears only once remindCount reaches 3, and this works whether the count is set before or after
 * the views exist.
 */
package com.elvivan.galvafen.widget.dialog

import Router.loadImage
import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogRecordHelpBinding
import com.lxj.xpopup.core.BottomPopupView

class RecordHelpXpop(context: Context,content:String) : BottomPopupView(context){

   override fun getImplLayoutId(): Int = R.layout.dialog_record_help

    private var binding: DialogRecordHelpBinding? = null

    var content = content

    /**
     * The setter applies visibility at once when the views are bound. Before onCreate the binding
     * is null, so onCreate applies the value instead: a count of 2 keeps the option hidden and 3
     * shows it.
     */
    var remindCount:Int = 0
    set(value) {
        field = value
        binding?.run {
            txtNoRemind.visibility = if (value >= 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * Null until setListener is called; until then, confirm and no-remind clicks do nothing.
     */
    private var listener:RecordHelpListener ?= null

    fun setListener(listener: RecordHelpListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRecordHelpBinding.bind(popupImplView)
        binding?.run {

            imgCanclePop.setOnClickListener {
                dismiss()
            }

            txtConfirm.setOnClickListener {
                // Confirm does not dismiss the popup; closing it is left to the listener.
                listener?.onConfirm()
            }

            txtNoRemind.setOnClickListener {
                listener?.onNeverRemind()
            }

            // The content is read only here, so changing it after onCreate does not reload the
            // view.
            tvContent.loadImage(content)

            // Applies the setter's rule to a count that was set before the binding existed.
            txtNoRemind.visibility = if (remindCount >= 3) View.VISIBLE else View.GONE
        }

    }

    interface RecordHelpListener {
        fun onNeverRemind()
        fun onConfirm()
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
