/*
 * Shows the user's folders in a refreshable list and lets them open, create, rename and delete
 * folders through popups. The folder list and total count are first taken from the static cache on
 * WordsFragment. If that cache is null, a refresh asks the presenter to load them.
 * requestAllFolderCallback fills the adapter and writes the result back to that cache. Dialog
 * listeners call the presenter, and its delete and update callbacks are sent out as event-bus
 * messages rather than changing this list.
 */
package com.elvivan.galvafen.ui.function.folder

import Router.navigateFromAdapter
import app.aop.ClickThrottle
import event.JEventBus
import app.popup.animation.showSimplePopup

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityFolderManagerBinding
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.galvafen.widget.dialog.AddFolderXpop
import com.elvivan.galvafen.widget.dialog.EditFolderXpop
import com.elvivan.galvafen.widget.dialog.NewSmartXpop
import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.PromptBookBean

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.base.activity.BaseBindingActivity

@AndroidEntryPoint
@Route(path = "/galvafen/activity/FolderManagerActivity")
class FolderManagerActivity :
    Hilt_FolderManagerActivity<ActivityFolderManagerBinding, FolderManagerContract.FolderManagerView, FolderManagerPresenterImpl>(),
    FolderManagerContract.FolderManagerView {

    /**
     * Injected by ARouter from the "isCreate" extra; a value of 1 opens the create dialog as soon
     * as the screen is built, and any other value does nothing.
     */
    @JvmField
    @Autowired(name = "isCreate")
    var isCreate = 0

    private val mAdapter by lazy {
        FolderManagerAdapter().apply {
            // Opens the folder pager for the tapped row, passing that row's folder name and id.
            setOnItemClickListener { _, _, position ->
                this@apply.navigateFromAdapter(
                    "/galvafen/activity/FolderPagerActivity",
                    bundleOf(
                        "folderName" to this@apply.getItem(position).folderName,
                        "folderId" to this@apply.getItem(position).id
                    ))
            }

            // Only the row's more icon reacts; it loads that row's folder into the edit popup
            // before showing it.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.img_more) {
                    mEditFolderXpop.setBean(this.getItem(position))
                    showSimplePopup(this@FolderManagerActivity, mEditFolderXpop)
                }
            }
        }
    }

    /**
     * Shared by create and rename; its listener chooses between them by whether a bean was set on
     * it.
     */
    private val mAddFolderXpop by lazy {
        AddFolderXpop(this).apply {
            setConfirmClick(AddFolderListener(this@FolderManagerActivity))
        }
    }

    private val mEditFolderXpop by lazy {
        EditFolderXpop(this).apply {
            setListener(EditFolderListener(this@FolderManagerActivity))
        }
    }

    private val mDeleteConfirmXpop by lazy {
        NewSmartXpop(
            this,
            "是否要删除此台本夹",
            "删除台本夹后，台本夹中的全部台本也会被删除",
            "取消",
            "确认删除",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // view
            addOnClickListener(txtCreateFolder)
            ImmersionBar.with(this@FolderManagerActivity, false).apply {
                titleBar(consTitle)
                init()
            }

            // adapter
            mRecyclerView.adapter = mAdapter

            // init
            txtCount.text = WordsFragment.allWordsCount.toString()

            // listener
            initListener()

            // reuse the folder list cached by WordsFragment, otherwise load it
            if (WordsFragment.foldList != null) {
                // Feeds the cached list through the normal callback, so the adapter, count and
                // empty view are set the same way as after a load.
                requestAllFolderCallback(FolderFatherBean().also {
                    it.list = WordsFragment.foldList!!
                    it.totalBookCount = WordsFragment.allWordsCount
                })
            } else {
                // autoRefresh fires the listener registered in initListener, which asks the
                // presenter for the list, so initListener has to run before this line.
                mSmartRefreshLayout.autoRefresh()
            }

            // opened to create a folder: show the create dialog right away
            if (isCreate == 1) {
                // Posted with a 300 ms delay on the list view, so the popup opens after onCreate
                // has returned.
                mRecyclerView.postDelayed({
                    // Clearing the bean makes AddFolderListener create a new folder instead of
                    // renaming one left from an earlier edit.
                    mAddFolderXpop.setBean(null)
                    showSimplePopup(this@FolderManagerActivity, mAddFolderXpop)
                }, 300)
            }
        }
    }

    /**
     * Also stops the refresh animation and refreshes the WordsFragment cache, so a later visit can
     * skip loading.
     */
    override fun requestAllFolderCallback(fatherBean: FolderFatherBean) {
        mAdapter.setList(fatherBean.list)
        mAdapter.setEmptyView(R.layout.empty_data)
        mBinding.txtCount.text = fatherBean.totalBookCount.toString()
        mBinding.mSmartRefreshLayout.finishRefresh()
        WordsFragment.allWordsCount = fatherBean.totalBookCount
        WordsFragment.foldList = fatherBean.list
    }

    /**
     * Ends the refresh animation on failure too, otherwise the spinner would keep running.
     */
    override fun showFailed(message: String) {
        super.showFailed(message)
        mBinding.mSmartRefreshLayout.finishRefresh()
    }

    /**
     * The list on this screen is not changed here; receivers of the event get the deleted folder.
     */
    override fun requestDeleteWordCallback(bean: PromptBookBean) {
        postEventBus(JEventBus("FOLDER_HAVE_DELETE", bean))
    }

    override fun requestUpdateFolderCallback(bean: PromptBookBean) {
        postEventBus(JEventBus("FOLDER_HAVE_CHANGE", bean))
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.txt_create_folder) {
            mAddFolderXpop.setBean(null)
            showSimplePopup(this, mAddFolderXpop)
        }
    }

    //<editor-fold desc="listener">
    private fun initListener() {
        mBinding.mSmartRefreshLayout.setOnRefreshListener {
            // The result comes back through requestAllFolderCallback on success or showFailed on
            // error.
            mPresenter.refreshFolderList()
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    class AddFolderListener(private val activity: FolderManagerActivity) : AddFolderXpop.OnConfirmListener {
        override fun onConfirm(folderName: String, bean: PromptBookBean?) {
            // A null bean means the popup was opened for a new folder; otherwise the folder with
            // bean.id is renamed to the entered name.
            if (bean == null) {
                activity.mPresenter.createFolder(folderName)
            } else {
                activity.mPresenter.updateFolder(folderName, bean.id)
            }

        }
    }

    class EditFolderListener(private val activity: FolderManagerActivity) : EditFolderXpop.EditFolderListener {
        /**
         * onSave opens the delete confirmation, while onDelete below opens the name dialog for the
         * same folder.
         */
        override fun onSave(bean: PromptBookBean) {
            // The confirm handler is replaced on each call so it captures the folder chosen now;
            // result 0 deletes it and 1 only closes the dialog.
            activity.mDeleteConfirmXpop.setConfirmClick {
                when (it) {
                    0 -> activity.mPresenter.deleteFolder(bean)
                    1 -> activity.mDeleteConfirmXpop.dismiss()
                }
            }
            showSimplePopup(activity, activity.mDeleteConfirmXpop)
        }

        override fun onDelete(bean: PromptBookBean) {
            // Setting the bean puts the add popup into rename mode for this folder.
            activity.mAddFolderXpop.setBean(bean)
            showSimplePopup(activity, activity.mAddFolderXpop)
        }
    }
    //</editor-fold>
}
