/*
 * Lets the user pick a target folder for a prompt book in a bottom sheet and reports the move to a
 * listener. setBookData and onCreate both push the list into the adapter, so data given before or
 * after the sheet is built reaches the view; before onCreate the binding is null and only the
 * fields are stored. The confirm button's alpha serves as its enabled state. Confirming passes the
 * book and the chosen folder id to the listener after dismissal.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogPromptFolderListBinding
import com.elvivan.galvafen.ui.tab.home.son.words.FolderSelAdapter
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView
import Router.gone
import Router.invisible
import Router.visible

class SwitchToFolderXpop(context: Context) : BottomPopupView(context) {

    private var selectedBook: PromptBookBean? = null
    private var binding: DialogPromptFolderListBinding? = null
    private var books: List<PromptBookBean>? = null
    private var listener: PromptSelectListener? = null
    /**
     * Tapping a row other than the selected one moves the selection and enables confirm; tapping
     * the selected row again does nothing, so a tap cannot clear the selection.
     */
    private val mAdapter: FolderSelAdapter by lazy {
        FolderSelAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // 检查位置变化并更新选中状态
                if (selectedPosition != position) {
                    updateSelection(position)
                    binding?.txtConfirm?.alpha = 1F
                }
            }
        }
    }
    fun setBookData(bean: PromptBookBean, list: List<PromptBookBean>?) {
        this.books = list
        this.selectedBook = bean
        binding?.apply {
            LogUtils.d("没数据么","2222",list?.size)
            // Selection is reset to none whenever data is set on a built sheet, so a row chosen
            // for an earlier book does not carry over.
            mAdapter.selectedPosition = -1
            recyclerView.adapter = mAdapter
            mAdapter.selectedBook = bean

            mAdapter.setList(books)
            // With an empty list a placeholder text shows and confirm is made invisible, which
            // hides it but keeps its layout space.
            if (mAdapter.data.size > 0) {
                txtEmpty.gone()
                txtConfirm.visible()
            } else {
                txtEmpty.visible()
                txtConfirm.invisible()
            }
            // A book with no folderId starts with confirm at half opacity, so confirm stays
            // inactive until a row is tapped.
            if (bean.folderId.isNullOrEmpty()){
                txtConfirm.alpha = 0.5F
            }else{
                txtConfirm.alpha = 1F
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_prompt_folder_list
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPromptFolderListBinding.bind(popupImplView)
        binding?.apply {
            LogUtils.d("没数据么","3333",books?.size)
            recyclerView.adapter = mAdapter
            mAdapter.selectedBook = selectedBook
            mAdapter.setList(books)

            if (mAdapter.data.size > 0) {
                txtEmpty.gone()
                txtConfirm.visible()
            } else {
                txtEmpty.visible()
                txtConfirm.invisible()
            }
            LogUtils.d("看")
            selectedBook?.let {
                if (it.folderId.isNullOrEmpty()){
                    txtConfirm.alpha = 0.5F
                }else{
                    txtConfirm.alpha = 1F
                }
            }

            // 关闭弹窗
            imgCancelPop.setOnClickListener { dismiss() }

            // 确认按钮
            txtConfirm.setOnClickListener {
                // At 0.5 alpha taps are ignored; only a book already in a folder or a newly tapped
                // row raises it to 1.
                if (txtConfirm.alpha==1F){
                    // Choosing no row, or the folder the book is already in, just closes the sheet
                    // without notifying the listener.
                    if (mAdapter.selectedPosition < 0 || selectedBook!!.folderId == mAdapter.getItem(mAdapter.selectedPosition).id){
                        dismiss()
                    }else{
                        dismissWith {
                            listener?.onSelected(selectedBook!!, mAdapter.getItem(mAdapter.selectedPosition).id)
                        }
                    }
                }
            }
        }
    }
    fun setListener(listener: PromptSelectListener) {
        this.listener = listener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface PromptSelectListener {
        fun onSelected(
            sourceBook: PromptBookBean,
            targetFolderId: String
        )
    }
}
