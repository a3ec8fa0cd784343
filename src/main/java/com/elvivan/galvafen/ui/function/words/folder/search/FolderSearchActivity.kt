/*
 * Search screen for prompt-book words. The search key on the keyboard sends the trimmed keyword to
 * the presenter, and its callbacks fill a paged list through the adapter. Tapping a row either
 * opens another screen through the router or opens an edit popup, which can lead on to a
 * folder-switch popup. Both popups call back into the presenter, whose delete, move and update
 * callbacks change the list and post event-bus messages. The last submitted keyword is kept in one
 * field and reused by refresh, load-more and event-driven reloads.
 */
package com.elvivan.galvafen.ui.function.words.folder.search

import Router.navigateFromAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityFolderSearchBinding
import com.elvivan.galvafen.ui.tab.home.son.words.HomePromptBookListAdapter
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.galvafen.widget.dialog.EditWordXpop
import com.elvivan.galvafen.widget.dialog.SwitchToFolderXpop
import com.elvivan.module.bean.PromptBookBean
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import Router.hide
import Router.show
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean
import app.popup.animation.showSimplePopup
import app.cover2.ToastHelper
import Router.isTouchOutside

/**
 * 搜索页
 */
@AndroidEntryPoint
@Route(path = "/galvafen/activity/FolderSearchActivity")
class FolderSearchActivity  : Hilt_FolderSearchActivity<ActivityFolderSearchBinding, WordFolderSearchContract.WordFolderSearchView, WordFolderSearchPresenter>(),
  WordFolderSearchContract.WordFolderSearchView {


  private val mAdapter: HomePromptBookListAdapter by lazy {
    HomePromptBookListAdapter().apply {
      // Each branch below reads the tapped row: the row body opens the word editor with its id,
      // title and content, and the folder label opens that folder's pager. The menu icon loads the
      // row and the adapter's whole list into the edit popup before showing it.
      setOnItemChildClickListener { adapter, view, position ->
        val item = getItem(position)
        when (view.id) {
          R.id.constraint_item -> {
            navigateFromAdapter(
                this, "/galvafen/activity/WordsEditActivity", bundleOf(
                "id" to item.id,
                "title" to item.title,
                "content" to item.content
            ))
          }
          R.id.txt_fold_name ->
            navigateFromAdapter(this, "/galvafen/activity/FolderPagerActivity", bundleOf(
                "folderName" to getItem(position).folderName,
                "folderId" to getItem(position).folderId
            ))
          R.id.iv_menu -> {
            mEditWordXpop.setData(item, data)
            this@FolderSearchActivity.showSimplePopup(mEditWordXpop)

          }
        }
      }

    }
  }

  private val mEditWordXpop: EditWordXpop by lazy {
    EditWordXpop(this).apply {
      setListener(object : EditWordXpop.EditWordListener {
        // Moving a word out goes straight to the presenter; moving it in first asks which folder
        // to use, offering the folders held in WordsFragment.foldList.
        override fun onMoveOut(bean: PromptBookBean) {
          mPresenter.selectWord(bean)
        }

        override fun onMoveIn(bean: PromptBookBean, adapterData: List<PromptBookBean>) {
          LogUtils.d("没数据么", "0000", adapterData.size)
          mSwitchToFolderXpop.setBookData(bean, WordsFragment.foldList)
          this@FolderSearchActivity.showSimplePopup(mSwitchToFolderXpop)
        }
      })
    }
  }

  /**
   * This is set on every search-key press, even when the trimmed text is empty. For example,
   * searching "cat" and then editing the box to "dog" without pressing search still makes later
   * refreshes query "cat".
   */
  private var keyWordHistory = ""

  override fun isRegisterEventBus(): Boolean {
    return true
  }

  override fun isCreateBaseTitleBar() = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    addOnClickListener(mBinding.cancelSearchText, mBinding.clearImage)
    // Focus is requested at once so that typing can start as soon as the screen opens.
    mBinding.searchEditText.requestFocus()
    mBinding.recyclerView.adapter = mAdapter
    initListener()
  }

  private fun initListener() {
    mBinding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        val keyWord = mBinding.searchEditText.text.toString().trim()
        keyWordHistory = keyWord
        if (TextUtils.isEmpty(keyWord)) {
          ToastHelper.showToast("请输入搜索关键词")
        } else {
          // Setting pageNum to 1 makes requestWordListCallback treat the reply as a new first
          // page.
          pageNum = 1
          mPresenter.searchWords(keyWord, "", "")
          KeyboardUtils.hideSoftInput(this)
        }
      }
      // Returning false leaves the editor action unconsumed, so the system still runs its own
      // handling after this one.
      return@setOnEditorActionListener false
    }

    mBinding.searchEditText.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        // The clear icon shows only while the box holds text, so clearing the text also hides the
        // icon.
        if (s.toString().isNotEmpty()) {
          mBinding.clearImage.show()
        } else {
          mBinding.clearImage.hide()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    // 1 为刷新，其余为加载更多
    registerRefreshLoadMoreListener(mBinding.refreshLayout) {
      when (it) {
        1 -> {
          mPresenter.searchWords(keyWordHistory, "", "")
        }
        else -> {
          // Load-more passes the id of the last loaded item as the cursor for the next page, and
          // it does nothing while the list is empty.
          if (mAdapter.data.isNotEmpty()) {
            val bean = mAdapter.getItem(mAdapter.data.lastIndex)
            mPresenter.searchWords(keyWordHistory, bean.id, "")
          }
        }
      }
    }
  }

  @ClickThrottle
  override fun onClick(v: View) {
    super.onClick(v)

    when (v.id) {
      R.id.tv_search_cancel -> {
        finish()
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0)
      }
      R.id.clear -> {
        mBinding.searchEditText.setText("")
      }
    }
  }

  override fun requestWordListCallback(bean: BasePagingBean<PromptBookBean>?) {
    // On a first page, the no-more-data flag is reset and the list scrolls to the top, so older
    // results do not leave the view half-scrolled.
    if (pageNum == 1) {
      mBinding.refreshLayout.setNoMoreData(false)
      mBinding.recyclerView.scrollToPosition(0)
    }

    setPagingData(mBinding.refreshLayout, mAdapter, bean)
    // Load-more is switched on only when the list has at least one item.
    mBinding.refreshLayout.setEnableLoadMore(mAdapter.data.size > 0)
    mAdapter.setEmptyView(R.layout.empty_data_fixation)
  }

  override fun requestSearchCallback(list: List<PromptBookBean>) {
    mAdapter.setList(list)
  }

  override fun requestDeleteWordCallback(bean: PromptBookBean) {
    mAdapter.remove(bean)
    // Other screens learn of the deletion through this event.
    postEventBus(MessageEvent("switch_folder_success_search", bean))
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
      // A press outside the focused view hides the keyboard and drops focus. The event is still
      // passed on, so that tap reaches its target.
      if (isTouchOutside(currentFocus, ev)) {
        KeyboardUtils.hideSoftInput(this)
        mBinding.searchEditText.clearFocus()
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun messageEventBusMain(messageEvent: MessageEvent) {
    super.messageEventBusMain(messageEvent)
    when (messageEvent.type) {
      "add_words_success",
      "FOLDER_HAVE_CHANGE",
      "FOLDER_HAVE_DELETE" -> {
        // Any of these three changes reruns the last search from page one.
        pageNum = 1
        mPresenter.searchWords(keyWordHistory, "", "")
      }
    }
  }


  //======================== 弹窗使用的接口 ========================\\

  internal val mSwitchToFolderXpop: SwitchToFolderXpop by lazy {
    SwitchToFolderXpop(this).apply {
      setListener(object : SwitchToFolderXpop.PromptSelectListener {
        override fun onSelected(bean: PromptBookBean, folderId: String) {
          // The chosen folder id goes to the presenter, whose reply comes back through the two
          // callbacks below.
          mPresenter.renameWord(bean, folderId)
        }
      })
    }
  }

  override fun requestUpdateFolderCallback(removeBean: PromptBookBean, newBean: PromptBookBean) {
    // The updated word takes the old entry's place at the top of the list, at position 0.
    mAdapter.remove(removeBean)
    mAdapter.addData(0, newBean)
    postEventBus(MessageEvent("search_update_foldername", newBean))
  }

  override fun requestSwitchToFolderCallback(removeBean: PromptBookBean, newBean: PromptBookBean) {
    // Removal is announced first, then the list is reloaded from page one.
    postEventBus(MessageEvent("switch_folder_success_search", removeBean))
    pageNum = 1
    mPresenter.searchWords(keyWordHistory, "", "")
  }

}
