/*
 * Pages through the prompt-book entries of one folder via WordsFolderPresenter and shows them in a
 * HomePromptBookListAdapter. The folder id and name come in as routed intent extras, and the id
 * goes with every list load and every jump to the edit screen. The item menu opens an edit popup
 * whose actions call the presenter to delete or move an entry. The presenter's callbacks then drop
 * that row from the adapter and post an event bus message, while messages from other screens
 * either reload the list or remove a moved entry.
 */
package com.elvivan.galvafen.ui.function.words.folder

import app.aop.ClickThrottle
import Router.navigate
import Router.navigateFromAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityFolderPagerBinding
import com.elvivan.galvafen.ui.tab.home.son.words.HomePromptBookListAdapter
import com.elvivan.galvafen.widget.dialog.EditWordXpop
import com.elvivan.galvafen.widget.dialog.NewSmartXpop
import com.elvivan.module.bean.PromptBookBean
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import me.charity.core.base.mvp.BasePagingBean
import app.popup.animation.showSimplePopup
import app.cover2.ToastHelper

@AndroidEntryPoint
@Route(path = "/galvafen/activity/FolderPagerActivity")
class FolderPagerActivity :
    Hilt_FolderPagerActivity<ActivityFolderPagerBinding, WordsFolderContract.View, WordsFolderPresenter>(),
    WordsFolderContract.View {

    /**
     * Filled from the "folderName" extra by the injector below, and onCreate shows it as the
     * title; it stays empty when the extra is absent.
     */
    @Autowired(name = "folderName")
    @JvmField
    var mFolderName: String = ""

    /**
     * Filled from the "folderId" extra; every list load and every navigation to the edit screen
     * carries this id.
     */
    @Autowired(name = "folderId")
    @JvmField
    var mFolderId: String = ""

    private val mAdapter: HomePromptBookListAdapter by lazy {
        HomePromptBookListAdapter(true).apply {
            // The menu icon opens the edit popup with the tapped item and the whole current list,
            // and tapping the row body opens the edit screen prefilled with the item's id, title
            // and content plus this folder's id.
            setOnItemChildClickListener { _, view, position ->
                val bean = getItem(position)
                when (view.id) {
                    R.id.iv_menu -> {
                        mEditWordXpop.setData(bean, data)
                        showSimplePopup(this@FolderPagerActivity, mEditWordXpop)
                    }
                    R.id.constraint_item -> {
                        navigateFromAdapter(
                            "/galvafen/activity/WordsEditActivity", bundleOf(
                                "id" to bean.id,
                                "title" to bean.title,
                                "content" to bean.content,
                                "folderId" to mFolderId
                            )
                        )
                    }
                }
            }
        }
    }

    val mDeleteConfirmXpop: NewSmartXpop by lazy {
        NewSmartXpop(this, "是否要删除此台本", "删除的台本不可恢复，是否确认删除", "取消", "确认删除")
    }

    private val mEditWordXpop: EditWordXpop by lazy {
        EditWordXpop(this, 1).apply {
            setListener(object : EditWordXpop.EditWordListener {
                override fun onMoveOut(bean: PromptBookBean) {
                    // The confirm handler is replaced on every call so it captures the entry just
                    // chosen; the popup reports 0 to delete that entry and 1 to close.
                    mDeleteConfirmXpop.setConfirmClick {
                        when (it) {
                            0 ->
                                mPresenter.deleteWord(bean)
                            1 ->
                                mDeleteConfirmXpop.dismiss()
                        }
                    }
                    showSimplePopup(this@FolderPagerActivity, mDeleteConfirmXpop)
                }

                override fun onMoveIn(
                    bean: PromptBookBean,
                    list: List<PromptBookBean>
                ) {
                    // Passes the fixed folder id "0" to the presenter, and the list argument is
                    // not used.
                    mPresenter.moveToFolder(bean, "0")
                }
            })
        }
    }

    private fun initListener() {
        // Page 1 loads with an empty cursor, and later pages pass the id of the adapter's last
        // item as the cursor, e.g. with 20 rows loaded the id of row 19.
        registerRefreshLoadMoreListener(mBinding.refreshLayout) { pageNum ->
            if (pageNum == 1) {
                mPresenter.loadWordList("", mFolderId)
            } else {
                mPresenter.loadWordList(mAdapter.getItem(mAdapter.data.lastIndex).id, mFolderId)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    @Throws(NoSuchMethodException::class)
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.type == "add_words_success") {
            // Resetting pageNum to 1 makes requestWordListCallback treat the response as a first
            // page, clearing the no-more-data flag and scrolling to the top.
            pageNum = 1
            mPresenter.loadWordList("", mFolderId)
        } else if (messageEvent.type == "switch_folder_success_search") {
            // Every row whose id matches the moved entry is removed, not just the first.
            val bean = messageEvent.data as PromptBookBean
            // Walk backwards so a removal does not disturb the positions still to be checked
            for (index in mAdapter.data.indices.reversed()) {
                if (bean.id == mAdapter.data[index].id) {
                    mAdapter.removeAt(index)
                }
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.iv_create_new) {
            navigate("/galvafen/activity/WordsEditActivity", bundleOf("folderId" to mFolderId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.createNewImage, mBinding.searchImage)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.titleView)
        immersionBar.init()
        mBinding.titleView.setText(mFolderName)
        mBinding.recyclerView.adapter = mAdapter
        initListener()
        // Runs last so the adapter and the refresh listener are already attached when the first
        // page is requested.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun requestWordListCallback(bean: BasePagingBean<PromptBookBean>?) {
        // Only a first-page response resets the footer's no-more-data state and scrolls back to
        // the top, before setPagingData handles the result.
        if (pageNum == 1) {
            mBinding.refreshLayout.setNoMoreData(false)
            mBinding.recyclerView.scrollToPosition(0)
        }
        setPagingData(mBinding.refreshLayout, mAdapter, bean)
        mAdapter.setEmptyView(R.layout.empty_data)
    }

    /**
     * Runs after the presenter deletes the entry: other screens are told through
     * FOLDER_HAVE_DELETE, then the row is dropped locally without a reload.
     */
    override fun requestDeleteWordCallback(bean: PromptBookBean) {
        postEventBus(MessageEvent("FOLDER_HAVE_DELETE"))
        mAdapter.remove(bean)
        ToastHelper.showToast("删除成功")
    }

    /**
     * Moving an entry out of the folder removes its row here and posts switch_folder_success for
     * other screens.
     */
    override fun requestSwitchToFolderCallback(bean: PromptBookBean) {
        mAdapter.remove(bean)
        postEventBus(MessageEvent("switch_folder_success"))
        ToastHelper.showToast("移除成功")
    }
}
