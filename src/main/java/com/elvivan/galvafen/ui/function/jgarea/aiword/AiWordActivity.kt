/*
 * Shows a pageable list of prompt-book entries, both folders and words, and lets the user open,
 * edit, move or delete them through a set of lazily built popups. Every popup and list action ends
 * in a call on mPresenter, and the results come back through the WordBookContract.WordListView
 * callbacks below, which update the adapter. When mFromDigitalScript is true the screen acts as a
 * picker: menus and the create button are hidden, and tapping a word posts its content on the
 * event bus and closes the screen. Reloads reset pageNum to 1 and call requestRenameWord with
 * empty arguments, and several event-bus tags trigger the same reload.
 */
package com.elvivan.galvafen.ui.function.jgarea.aiword

import app.aop.ClickThrottle
import event.EventMessage
import app.popup.animation.showDefaultPopup
import app.popup.animation.showSimplePopup
import Router.navigate
import Router.navigateFromAdapter
import Router.navigateFromView
import app.cover2.ToastHelper
import Router.GroupUtils
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityGalvaFenBinding
import com.elvivan.galvafen.ui.tab.home.son.words.HomePromptBookListAdapter
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.galvafen.widget.dialog.AddFolderXpop
import com.elvivan.galvafen.widget.dialog.AddWordXpop
import com.elvivan.galvafen.widget.dialog.EditFolderXpop
import com.elvivan.galvafen.widget.dialog.EditWordXpop
import com.elvivan.galvafen.widget.dialog.NewSmartXpop
import com.elvivan.galvafen.widget.dialog.SwitchToFolderXpop
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.utils.MyMMKVUtil
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean

@Route(path = "/galvafen/activity/AiWordActivity")
@AndroidEntryPoint
class AiWordActivity :
    Hilt_AiWordActivity<ActivityGalvaFenBinding, WordBookContract.WordListView, AiWordPresenter>(),
    WordBookContract.WordListView {

    /**
     * The generated ARouter injector fills this from the intent extra of the same name; false
     * means the normal browse and edit mode.
     */
    @Autowired(name = "fromDigitalScript")
    @JvmField
    var mFromDigitalScript: Boolean = false

    /**
     * Built on first access in onCreate; its click handler reaches the popup fields lazily, so
     * each popup is created only the first time it is needed.
     */
    private val mAdapter by lazy {
        HomePromptBookListAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val bean = getItem(position)
                when (view.id) {
                    R.id.constraint_item -> {
                        // In picker mode a tapped folder does nothing, and only a word sends its
                        // content back before the activity closes.
                        if (mFromDigitalScript) {
                            if (!bean.isFolder()) {
                                postEventBus(EventMessage("digital_script_apply_from_ai", bean.content))
                                finish()
                            }
                        } else {
                            // Folders open with the whole bean in the bundle, while words pass
                            // only their id, title and content to the editor.
                            if (bean.isFolder()) {
                                navigateFromAdapter(
                                    "/galvafen/activity/FolderPagerActivity",
                                    bundleOf("bean" to bean)
                                )
                            } else {
                                navigateFromAdapter(
                                    "/galvafen/activity/WordsEditActivity",
                                    bundleOf("id" to bean.id, "title" to bean.title, "content" to bean.content)
                                )
                            }
                        }

                    }

                    R.id.iv_menu -> {
                        if (bean.isFolder()) {
                            mEditFolderXpop.setBean(bean)
                            showDefaultPopup(this@AiWordActivity, mEditFolderXpop)
                        } else {
                            // The editor also receives the adapter's full data list as its second
                            // argument.
                            mEditWordXpop.setData(bean, data)
                            showDefaultPopup(this@AiWordActivity, mEditWordXpop)
                        }
                    }

                }
            }
        }
    }

    // 编辑文件夹
    private val mEditFolderXpop by lazy {
        EditFolderXpop(this).apply {
            setListener(object : EditFolderXpop.EditFolderListener {
                override fun onSave(bean: PromptBookBean) {
                    mPresenter.requestSaveWord(bean)
                }

                override fun onDelete(bean: PromptBookBean) {
                    mAddFolderXpop.setBean(bean)
                    showDefaultPopup(this@AiWordActivity, mAddFolderXpop)
                }

            })
        }
    }
    /**
     * One dialog is shared by all deletions; onMoveOut replaces its confirm handler each time it
     * opens, so the handler captures the bean chosen at that moment.
     */
    private val mDeleteConfirmXpop by lazy {
        NewSmartXpop(
            context = this,
            title = "温馨提示",
            des = "此操作将会删除此台本，请再次确认是否删除",
            leftStr = "取消",
            rightStr = "确认"
        )
    }

    // 编辑AI提示词
    private val mEditWordXpop by lazy {
        EditWordXpop(this).apply {
            setListener(object : EditWordXpop.EditWordListener {
                override fun onMoveOut(bean: PromptBookBean) {
                    mDeleteConfirmXpop.setConfirmClick {
                        when (it) {
                            // Button index 0 requests the deletion without dismissing the dialog
                            // here, while 1 only dismisses it.
                            0 -> {
                                mPresenter.requestDeleteWord(bean)
                            }

                            1 -> {
                                mDeleteConfirmXpop.dismiss()
                            }
                        }
                    }
                    showSimplePopup(this@AiWordActivity, mDeleteConfirmXpop)
                }

                override fun onMoveIn(bean: PromptBookBean, list: List<PromptBookBean>) {
                    LogUtils.d("没数据么", "0000", list.size)
                    // The folder choices come from WordsFragment.foldList, not from the list
                    // parameter, which is only logged.
                    mSwitchToFolderXpop.setBookData(bean, WordsFragment.foldList)
                    showDefaultPopup(this@AiWordActivity, mSwitchToFolderXpop)
                }

            })
        }
    }

    // 移动到文件夹
    private val mSwitchToFolderXpop by lazy {
        SwitchToFolderXpop(this).apply {
            setListener(object : SwitchToFolderXpop.PromptSelectListener {
                // A move is sent as requestAddWord with the word's own id, title and content plus
                // the chosen folder id.
                override fun onSelected(bean: PromptBookBean, folderId: String) {
                    mPresenter.requestAddWord(
                        bean.id,
                        bean.title,
                        bean.content,
                        folderId
                    )
                }
            })
        }
    }

    private val mAddFolderXpop by lazy {
        AddFolderXpop(this).apply {
            setConfirmClick(object : AddFolderXpop.OnConfirmListener {
                override fun onConfirm(folderName: String, bean: PromptBookBean?) {
                    if (bean == null) {
                        mPresenter.requestDeleteFolder(folderName)
                    } else {
                        mPresenter.requestCreateFolder(folderName, bean.id)
                    }
                }
            })
        }
    }

    // 新增word
    private val mAddXpop by lazy {
        AddWordXpop(this).apply {
            // Choice 1 opens the word editor; any other value opens the shared folder popup.
            setClick {
                if (it == 1) {
                    navigateFromView("/galvafen/activity/WordsEditActivity")
                } else {
                    showDefaultPopup(this@AiWordActivity, mAddFolderXpop)
                }
            }
        }
    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        super.messageEventBusMain(messageEvent)
        // Every tag handled here triggers the same reload from page 1; add_words_success also
        // shows a toast.
        when (messageEvent.tag) {
            "search_update_foldername", "switch_folder_success_search" -> {
                pageNum = 1
                mPresenter.requestRenameWord("", "")
            }

            "switch_folder_success" -> {
                pageNum = 1
                mPresenter.requestRenameWord("", "")
            }

            "add_words_success" -> {
                pageNum = 1
                mPresenter.requestRenameWord("", "")
                // The toast is posted 800 ms later on the create button's view, so it appears
                // after the reload has started.
                mBinding.ivCreateNew.postDelayed({
                    ToastHelper.showToast("保存成功")
                }, 800)
            }
        }
    }

    /**
     * Does the same first-page reload as the event-bus handler.
     */
    override fun needRefresh() {
        pageNum = 1
        mPresenter.requestRenameWord("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.ivCreateNew)
        immersionBar {
            titleBar(mBinding.consTitle)
        }
        // Picker mode hides the item menus and the create button, leaving only tap-to-apply.
        mAdapter.menuHidden = mFromDigitalScript
        GroupUtils.setVisible(mBinding.ivCreateNew, !mFromDigitalScript)
        mBinding.recyclerView.adapter = mAdapter
        initListener()


        // A cached page from MMKV, if there is one, is rendered at once through the normal list
        // callback, and then the list is requested again.
        MyMMKVUtil.loadPromptBookPage()?.let {
            requestWordListCallback(it)
        }
        mPresenter.requestRenameWord("", "")
    }

    private fun initListener() {
        // 1 means refresh, anything else means load the next page
        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout) { type ->
            if (type == 1) {
                // Refresh passes an empty first argument, while load more passes the id of the
                // last item in the adapter, so the next page is requested relative to what is
                // already shown.
                mPresenter.requestRenameWord("", "")
            } else {
                val lastBean = mAdapter.getItem(mAdapter.data.lastIndex)
                mPresenter.requestRenameWord(lastBean.id, "")
            }
        }
    }

    /**
     * The deleted item is removed from the adapter directly instead of reloading the list, and
     * aiwords_change_update is posted to event-bus subscribers.
     */
    override fun requestDeleteWordCallback(bean: PromptBookBean) {
        mAdapter.remove(bean)
        ToastHelper.showToast("删除成功")
        postEventBus(EventMessage("aiwords_change_update"))
    }

    override fun requestSaveFolderCallback() {
    }

    override fun requestWordListCallback(bean: BasePagingBean<PromptBookBean>?) {
        // On a first-page result, the no-more-data flag is cleared and the list scrolls to the top
        // before the data is applied.
        if (pageNum == 1) {
            mBinding.smartRefreshLayout.setNoMoreData(false)
            mBinding.recyclerView.scrollToPosition(0)
        }
        setPagingData(mBinding.smartRefreshLayout, mAdapter, bean)
        // Load more stays off while the adapter is empty, so the load-more branch in initListener,
        // which reads the last item, runs only when there is at least one item.
        mBinding.smartRefreshLayout.setEnableLoadMore(mAdapter.data.size > 0)
        //  处理提示文案
        mAdapter.setEmptyView(R.layout.empty_data_pull)
        // Posted after every list result, including the cached one rendered from onCreate.
        postEventBus(EventMessage("aiwords_change_update"))
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Unlike item taps, this opens the editor without a bundle.
            R.id.ivCreateNew -> {
                navigate("/galvafen/activity/WordsEditActivity")
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }


}
