/*
 * A bottom popup offering save, delete and cancel for one prompt folder held in bean. The caller
 * sets the bean and a listener before any click. Save and delete dismiss the popup and only then
 * pass the bean to the matching listener method, while cancel just dismisses.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogEditPromptFolderBinding
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView

class EditFolderXpop(context: Context) : BottomPopupView(context) {
    private var bean: PromptBookBean? = null
    private var binding: DialogEditPromptFolderBinding? = null
    private var listener: EditFolderListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_prompt_folder
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEditPromptFolderBinding.bind(popupImplView)
        binding?.apply {

            tvEdit.setOnClickListener {
                onDeleteClick(it)
            }
            tvDelete.setOnClickListener {
                onSaveClick(it)
            }
            btCancel.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    /**
     * Must be called before save or delete is clicked, because the notify methods assert that bean
     * is non-null and throw otherwise.
     */
    fun setBean(bean: PromptBookBean) {
        this.bean = bean
    }

    private fun onSaveClick(view: View) {
        dismissWith {
            notifySave()
        }

    }

    private fun notifySave() {
        listener?.onSave(bean!!)
    }

    /**
     * Both methods receive the bean stored by setBean.
     */
    interface EditFolderListener {
        fun onSave(bean: PromptBookBean)

        fun onDelete(bean: PromptBookBean)
    }


    private fun onDeleteClick(view: View) {
        dismissWith {
            notifyDelete()
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()

    }

    private fun notifyDelete() {
        listener?.onDelete(bean!!)
    }

    /**
     * Without a listener, save and delete still dismiss the popup, but nothing is notified and the
     * bean is never read.
     */
    fun setListener(listener: EditFolderListener) {
        this.listener = listener
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }
}
