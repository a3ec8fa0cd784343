/*
 * Shows a bottom sheet of actions for one prompt book: edit it, or move it into or out of a
 * folder. setData and setListener must be called before any action button is tapped, because the
 * handlers dereference the stored bean and list with `!!`. onCreate binds the layout, picks the
 * folder icon and label from mSwitchType, and wires each button. Every action button first
 * dismisses the sheet, then opens the editor or tells the listener.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogEditPromptBookBinding
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView
import Router.Navigator

/**
 * mSwitchType is read only in onCreate, so changing it after the popup is created does not change
 * the label.
 */
class EditWordXpop(context: Context, var mSwitchType: Int = 0): BottomPopupView(context) {
    private var promptBook: PromptBookBean? = null
    private var promptBookList: List<PromptBookBean>? = null

    private var binding: DialogEditPromptBookBinding? = null
    private var listener: EditWordListener? = null

    fun setData(bean: PromptBookBean, list: List<PromptBookBean>){
        promptBook = bean
        promptBookList = list
    }

    fun setListener(listener: EditWordListener) {
        this.listener = listener
    }

    interface EditWordListener {
        fun onMoveIn(bean: PromptBookBean, list: List<PromptBookBean>)
        fun onMoveOut(bean: PromptBookBean)
    }

    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_prompt_book
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEditPromptBookBinding.bind(this.popupImplView)
        binding?.apply {
            // Type 0 shows the move-in icon and label, and any other value shows the move-out
            // ones.
            if (mSwitchType == 0) {
                imgTxtMoveToFolder.setImageResource(com.elvivan.module.res.R.mipmap.ic_nn_tb_in)
                imgTxtMoveToFolder.text = "移入台本夹"
            } else {
                imgTxtMoveToFolder.setImageResource(com.elvivan.module.res.R.mipmap.ic_nn_tb_out)
                imgTxtMoveToFolder.text = "移出台本夹"
            }

            tvEdit.setOnClickListener{ onEditClick(it) }
            // The delete view reports a move-out and the folder view reports a move-in, whatever
            // mSwitchType is.
            tvDelete.setOnClickListener { onMoveOutClick(it)}
            tvMoveToFolder.setOnClickListener { onMoveInClick(it) }
            btCancel.setOnClickListener {onCloseClick(it)}
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun openWordsEdit(){
        // Passes the prompt book's id, title and content as extras under those keys; this throws
        // if setData was never called.
        Navigator.navigateFromView(this,
            "/galvafen/activity/WordsEditActivity",
            bundleOf(
                "id" to promptBook!!.id,
                "title" to promptBook!!.title,
                "content" to promptBook!!.content
            )
        )
    }

    private fun onEditClick(view: View) {
        // dismissWith runs the block after the dismissal finishes, so the new screen opens only
        // once the sheet has closed.
        dismissWith {
            openWordsEdit()
        }
    }

    private fun onMoveInClick(view: View) {
        dismissWith {
            notifyMoveIn()
        }
    }

    private fun onMoveOutClick(view: View) {
        dismissWith {
            notifyMoveOut()
        }
    }

    private fun notifyMoveIn(){
        // Throws if setData was not called first, even when no listener is set, because the `!!`
        // checks run before the call.
        listener?.onMoveIn(promptBook!!, promptBookList!!)
    }

    private fun notifyMoveOut(){
        listener?.onMoveOut(promptBook!!)
    }
}
