/*
 * Bottom sheet for picking one prompt folder or the "All" row, where a single tap both picks and
 * closes. Callers hand in the current folder, the list and a count through updateData, and
 * register a FolderSelectListener. onCreate binds the views and applies whatever updateData
 * stored, so the data may be set before or after the popup is built. Each result is reported from
 * a dismissWith callback, so the listener runs only once the sheet has closed. The manage and
 * create buttons also close the sheet first, then navigate to the folder manager screen.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogPromptFolderListSelBinding
import com.elvivan.galvafen.ui.tab.home.son.words.FolderSelAdapter
import com.elvivan.module.bean.PromptBookBean
import com.lxj.xpopup.core.BottomPopupView
import Router.gone
import Router.visible
import Router.navigateFromView

class FolderSelectXpop(context: Context) : BottomPopupView(context) {
    /**
     * 上次选择的问题文件夹
     */
    private var selectedBook: PromptBookBean ? = null
    private var bookList: List<PromptBookBean> ?= null
    private var binding: DialogPromptFolderListSelBinding ?= null
    private val mAdapter: FolderSelAdapter by lazy {
        FolderSelAdapter(1).apply {
            // The v parameter is unused; only the row position matters.
            setOnItemClickListener { _, v, position ->
                LogUtils.d("看看当前点击的", "0000", selectedPosition, position)
                // Tapping the row that is already selected does nothing, and the sheet stays open.
                if (selectedPosition == position) {
                    return@setOnItemClickListener
                }
                /**
                 * 选择了某一个文件夹之后, 直接退出, 选择即确认
                 */
                updateSelection(position)
                // getItem(position) is read inside the callback, after the dismiss, and passed to
                // the listener.
                this@FolderSelectXpop.dismissWith {
                    listener?.onSelected(getItem(position))
                }
                // Moves the highlight off the "All" row, since a concrete folder is now chosen.
                binding?.containerAll?.isSelected = false
                binding?.imgSel?.visible()
            }
        }
    }
    /**
     * Stays null until setListener is called; until then, picks still close the sheet but report
     * nothing.
     */
    private var listener: FolderSelectListener ?= null

    interface FolderSelectListener {
        fun onSelected(bean: PromptBookBean ?)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_prompt_folder_list_sel

    override fun getMaxWidth(): Int =  0
    private var count = 0
    override fun getMaxHeight(): Int = 0
    override fun onCreate() {
        super.onCreate()
        // Before this line, binding is null, so earlier updateData calls only store their values
        // for the block below to apply.
        binding = DialogPromptFolderListSelBinding.bind(popupImplView)

        //数据回显, 数据加载
        binding?.run {
            LogUtils.d("没数据么", "3333", bookList?.size)
            recyclerView.adapter = mAdapter
            mAdapter.selectedBook = selectedBook
            mAdapter.setList(bookList)
            if (mAdapter.data.size > 0) {
                txtEmpty.visible()
                rvEmptyplaceHolder.visible()
            } else {
                txtEmpty.gone()
                rvEmptyplaceHolder.gone()
            }
            // Shows the count passed to updateData as given; it is not derived from the list size.
            txtCount.text = count.toString()
            if (selectedBook == null) {
                containerAll.isSelected = true
                imgSel.gone()
            } else {
                containerAll.isSelected = false
                imgSel.visible()
            }

            // Choosing "All" reports null, but only when a folder is currently selected; if "All"
            // is already active, the tap is ignored.
            containerAll.setOnClickListener {
                /**
                 * 已选择某个文件夹时, 退出并回传空的选择
                 */
                if (selectedBook != null) {
                    this@FolderSelectXpop.dismissWith {
                        listener?.onSelected(null)
                    }
                }
            }

            imgTxtManager.setOnClickListener {
                //打开文件夹管理页
                this@FolderSelectXpop.dismissWith {
                    this@FolderSelectXpop.navigateFromView("/galvafen/activity/FolderManagerActivity")
                }

            }

            txtConfirm.setOnClickListener {
                //打开文件夹管理页, 并进入新建
                this@FolderSelectXpop.dismissWith {
                    // Same route as the manager button, with isCreate = 1 added to the bundle.
                    this@FolderSelectXpop.navigateFromView("/galvafen/activity/FolderManagerActivity", bundleOf("isCreate" to 1))
                }
            }

            txtCancle.setOnClickListener {
                // Closes the sheet without calling the listener.
                this@FolderSelectXpop.dismiss()
            }
        }
    }

    fun updateData(selectedPromptBookBean: PromptBookBean ?, list: List<PromptBookBean> ?, count: Int) {
        bookList = list
        selectedBook = selectedPromptBookBean
        this.count = count
        binding?.run {
            LogUtils.d("没数据么", "2222", list?.size)

            // Clears any stale selection: with -1, no row matches the guard in the click handler.
            // For example, after row 2 was picked earlier, tapping row 2 again still closes the
            // sheet.
            mAdapter.selectedPosition = - 1
            recyclerView.adapter = mAdapter
            mAdapter.selectedBook = selectedPromptBookBean
            mAdapter.setList(bookList)
            if (mAdapter.data.size > 0) {
                txtEmpty.visible()
                rvEmptyplaceHolder.visible()
            } else {
                txtEmpty.gone()
                rvEmptyplaceHolder.gone()
            }
            txtCount.text = count.toString()
            if (selectedBook == null) {
                containerAll.isSelected = true
                imgSel.gone()
            } else {
                containerAll.isSelected = false
                imgSel.visible()
            }
        }
    }

    fun setListener(listener: FolderSelectListener) {
        this.listener = listener
    }
}
