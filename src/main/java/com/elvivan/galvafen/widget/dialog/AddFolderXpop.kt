/*
 * Bottom popup for typing a folder name, in create mode or, when a PromptBookBean is held, in edit
 * mode with its folderName prefilled and edit labels shown. The bean can arrive through setBean
 * before onCreate, which then reads the stored field, or after it, when setBean updates the bound
 * views directly. Confirm rejects empty text; otherwise it dismisses and then passes the text and
 * the held bean to the listener.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogEditFolderNameBinding
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView
import app.cover2.ToastHelper

class AddFolderXpop(context: Context) : BottomPopupView(context) {
    private var binding: DialogEditFolderNameBinding? = null
    private var bean: PromptBookBean? = null
    private var confirmListener: OnConfirmListener? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_folder_name
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = DialogEditFolderNameBinding.bind(popupImplView)
        val dialogBinding = binding
        val dialogBean = this.bean
        if (dialogBinding == null)
            return
        else if (dialogBean != null) {
            dialogBinding.apply {
                contentEdit.setText(dialogBean.folderName)
                // Puts the cursor after the prefilled name.
                contentEdit.setSelection(contentEdit.text.toString().length)
                titleText.text = "重命名"
                confirmText.text = "确认修改"
            }
        } else {
            dialogBinding.apply {
                titleText.text = "新建台本夹"
                confirmText.text = "立即新建"
            }
        }

        dialogBinding.cancelImage.setOnClickListener {
            dismiss()
        }

        dialogBinding.confirmText.setOnClickListener {
            // The text is not trimmed, so text of only spaces passes the empty check.
            val content = dialogBinding.contentEdit.text.toString()
            if (content.isEmpty()) {
                ToastHelper.showToast("请输入提词台本夹名称哟！")
                return@setOnClickListener
            }

            dismissWith {
                // Reads the bean field at callback time, not dialogBean from onCreate, so a
                // setBean made after creation is what gets reported.
                confirmListener?.onConfirm(content, this.bean)
                // Cleared after reporting, so a later confirm reports null unless setBean is
                // called again.
                bean = null
            }
        }
    }

    override fun beforeDismiss() {
        // Runs on every dismissal, cancel included, so a reopened popup starts with an empty,
        // unfocused field until setBean fills it.
        super.beforeDismiss()
        binding?.apply {
            titleText.text = "新建台本夹"
            contentEdit.setText("")
            contentEdit.clearFocus()
        }
    }

    /**
     * A null argument puts the dialog back in create mode: the held bean is cleared and the labels
     * reset.
     */
    fun setBean(bean: PromptBookBean?) {
        this.bean = bean
        if (bean != null) {
            binding?.apply {
                contentEdit.setText(bean.folderName)
                contentEdit.setSelection(contentEdit.text.toString().length)
                titleText.text = "重命名"
                confirmText.text = "确认修改"
            }
        } else {
            binding?.apply {
                titleText.text = "新建台本夹"
                confirmText.text = "立即新建"
            }
        }
    }

    fun setConfirmClick(listener: OnConfirmListener) {
        confirmListener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(txt: String, bean: PromptBookBean?)
    }
}
